// Server API stand-in.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryView;
import org.bukkit.inventory.ItemStack;

public class HumanEntity extends CommandSender {
    private InventoryView openInventory;

    public HumanEntity(String name) { super(name); }

    public InventoryView getOpenInventory() { return openInventory; }

    /**
     * Prints the title and each non-pane item instead of showing a window.
     */
    public InventoryView openInventory(Inventory inventory) {
        print(" menu: " + inventory.title());
        for (int slot = 0; slot < inventory.items().length; slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null && !item.getType().name().endsWith("GLASS_PANE")) {
                print(" slot " + slot + ": " + item);
            }
        }
        return openInventory = new InventoryView(inventory);
    }

    public void closeInventory() {
        if (openInventory != null) {
            print(" menu closed");
        }
        openInventory = null;
    }
}

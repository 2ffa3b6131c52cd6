/*
 * Builds shared pieces for the plugin's three-row, 27-slot menus: a border of gray glass panes and
 * an arrow item named Back.
 */
package me.david.havenHomes.gui;

import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public final class GuiUtils {

    // The outer ring of three rows is slots 0 to 9 and 17 to 26.
    public static void addGlassBorder(Inventory gui) {
        ItemStack glass = new ItemStack(Material.GRAY_STAINED_GLASS_PANE);
        ItemMeta meta = glass.getItemMeta();
        // A blank name, so the panes show no readable label.
        meta.setDisplayName(" ");
        glass.setItemMeta(meta);

        // Slots 10 to 16 stay free for buttons; the gui needs at least 27 slots, and one glass
        // stack fills each border slot.
        for (int slot = 0; slot < 27; slot++) {
            if (slot < 10 || slot > 16) {
                gui.setItem(slot, glass);
            }
        }
    }

    public static ItemStack createBackButton() {
        ItemStack back = new ItemStack(Material.ARROW);
        ItemMeta meta = back.getItemMeta();
        meta.setDisplayName(ChatColor.GRAY + "Back");
        back.setItemMeta(meta);
        return back;
    }
}

/*
 * Builds and opens a three-row confirmation menu for deleting one named home, with confirm, cancel
 * and back buttons.
 */
package me.david.havenHomes.gui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ConfirmDeleteGui {

    public void open(Player player, String homeName) {
        // The home name is kept only in the title; none of the buttons carry it.
        Inventory gui = Bukkit.createInventory(null, 27, "Confirm Delete: " + homeName);

        GuiUtils.addGlassBorder(gui);

        ItemStack confirm = new ItemStack(Material.LIME_WOOL);
        ItemMeta confirmMeta = confirm.getItemMeta();
        confirmMeta.setDisplayName(ChatColor.GREEN + "Confirm Delete");
        confirm.setItemMeta(confirmMeta);

        ItemStack cancel = new ItemStack(Material.RED_WOOL);
        ItemMeta cancelMeta = cancel.getItemMeta();
        cancelMeta.setDisplayName(ChatColor.RED + "Cancel");
        cancel.setItemMeta(cancelMeta);

        // Slots 11 and 15 sit in the middle row, and 22 is the centre of the bottom row.
        gui.setItem(11, confirm);
        gui.setItem(15, cancel);

        gui.setItem(22, GuiUtils.createBackButton());

        player.openInventory(gui);
    }
}

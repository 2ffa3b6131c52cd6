/*
 * Opens the main three-row menu, with Add Home, View Homes and Delete Home paper buttons spaced
 * across the middle row at slots 11, 13 and 15.
 */
package me.david.havenHomes.gui;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class HomesGui {

    public void open(Player player) {
        Inventory gui = Bukkit.createInventory(null, 27, "Haven Homes");

        // The border is drawn before the buttons, so any border item at those slots is replaced by
        // the later setItem calls.
        GuiUtils.addGlassBorder(gui);

        ItemStack addHome = new ItemStack(Material.PAPER);
        ItemMeta addMeta = addHome.getItemMeta();
        addMeta.setDisplayName(ChatColor.GREEN + "Add Home");
        // Custom model data values 1001 to 1003 let a resource pack draw each paper button
        // differently; ViewHomesGui reuses 1002 for its home entries.
        addMeta.setCustomModelData(1001);
        addHome.setItemMeta(addMeta);

        gui.setItem(11, addHome);

        ItemStack viewHomes = new ItemStack(Material.PAPER);
        ItemMeta viewMeta = viewHomes.getItemMeta();
        viewMeta.setDisplayName(ChatColor.AQUA + "View Homes");
        viewMeta.setCustomModelData(1002);
        viewHomes.setItemMeta(viewMeta);

        gui.setItem(13, viewHomes);

        ItemStack deleteHome = new ItemStack(Material.PAPER);
        ItemMeta deleteMeta = deleteHome.getItemMeta();
        deleteMeta.setDisplayName(ChatColor.RED + "Delete Home");
        deleteMeta.setCustomModelData(1003);
        deleteHome.setItemMeta(deleteMeta);

        gui.setItem(15, deleteHome);

        player.openInventory(gui);
    }
}

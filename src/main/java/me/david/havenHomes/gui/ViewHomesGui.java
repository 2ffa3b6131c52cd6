/*
 * Lists a player's homes in a three-row menu, reading them from the plugin's HomeManager and
 * placing one paper item per home, or a single barrier item when the player has none. Both layouts
 * put a back button in slot 22 before opening.
 */
package me.david.havenHomes.gui;

import java.util.List;

import me.david.havenHomes.HavenHomes;
import me.david.havenHomes.models.Home;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ViewHomesGui {

    private final HavenHomes plugin;

    public ViewHomesGui(HavenHomes plugin) {
        this.plugin = plugin;
    }

    public void open(Player player) {
        Inventory gui = Bukkit.createInventory(null, 27, "View Homes");

        GuiUtils.addGlassBorder(gui);

        List<Home> playerHomes = plugin.getHomeManager().getHomes(player.getUniqueId());

        // The empty case returns early after adding the back button, so the home loop never runs.
        if (playerHomes.isEmpty()) {
            ItemStack item = new ItemStack(Material.BARRIER);
            ItemMeta meta = item.getItemMeta();
            meta.setDisplayName(ChatColor.RED + "No homes to delete");
            item.setItemMeta(meta);

            gui.setItem(13, item);
            gui.setItem(22, GuiUtils.createBackButton());
            player.openInventory(gui);
            return;
        }

        // Homes fill slots 10 to 16 in list order and the loop stops once slot reaches 17, so at
        // most seven are shown; with nine homes, the eighth and ninth get no item.
        int slot = 10;

        for (Home home : playerHomes) {
            ItemStack homeItem = new ItemStack(Material.PAPER);
            ItemMeta meta = homeItem.getItemMeta();
            meta.setDisplayName(ChatColor.AQUA + home.getName());
            meta.setCustomModelData(1002);
            homeItem.setItemMeta(meta);

            gui.setItem(slot, homeItem);

            slot++;

            if (slot >= 17) {
                break;
            }
        }

        gui.setItem(22, GuiUtils.createBackButton());

        player.openInventory(gui);
    }
}

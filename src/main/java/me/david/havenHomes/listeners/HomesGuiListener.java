/*
 * Routes clicks in the plugin's three menus, told apart by window title, and cancels each such
 * click first. The main menu starts naming a home in chat, or opens the home list in view or
 * delete mode. The list teleports to the clicked home or opens its confirm menu, and the confirm
 * menu deletes the home and saves. Both modes open the same list, so deletingPlayers carries the
 * mode from the main-menu click to the list click.
 */
package me.david.havenHomes.listeners;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import me.david.havenHomes.HavenHomes;
import me.david.havenHomes.gui.ConfirmDeleteGui;
import me.david.havenHomes.gui.HomesGui;
import me.david.havenHomes.gui.ViewHomesGui;
import me.david.havenHomes.models.Home;

import org.bukkit.ChatColor;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class HomesGuiListener implements Listener {

    private final HavenHomes plugin;
    // Players who opened View Homes from Delete Home.
    private final Set<UUID> deletingPlayers = new HashSet<>();

    public HomesGuiListener(HavenHomes plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onInventoryClick(InventoryClickEvent event) {
        String title = event.getView().getTitle();

        // The confirm title ends with the home name, so only its prefix is matched; any other
        // window is left alone.
        if (!title.equals("Haven Homes") && !title.equals("View Homes") && !title.startsWith("Confirm Delete: ")) {
            return;
        }

        // Nothing can be taken out of the plug-in's menus.
        event.setCancelled(true);

        Player player = (Player) event.getWhoClicked();
        UUID playerId = player.getUniqueId();
        int slot = event.getRawSlot();

        // Checked before the title, so slot 22 goes back to the main menu from all three menus.
        if (slot == 22) {
            new HomesGui().open(player);
        } else if (title.equals("Haven Homes")) {
            if (slot == 11) {
                player.closeInventory();
                plugin.getInputManager().startNamingHome(playerId);
                player.sendMessage(ChatColor.GREEN + "Type the name of your home in chat, or type cancel.");
            } else if (slot == 13) {
                // The mode set here or at slot 15 lasts until the next View or Delete choice, even
                // after a deletion.
                deletingPlayers.remove(playerId);
                new ViewHomesGui(plugin).open(player);
            } else if (slot == 15) {
                deletingPlayers.add(playerId);
                new ViewHomesGui(plugin).open(player);
            }
        } else if (title.equals("View Homes")) {
            // Homes fill slots 10 to 16 in list order.
            List<Home> homes = plugin.getHomeManager().getHomes(playerId);

            // Example: with two homes, slot 12 gives index 2, past the list, so the click does
            // nothing.
            if (slot < 10 || slot > 16 || slot - 10 >= homes.size()) {
                return;
            }

            Home home = homes.get(slot - 10);

            if (deletingPlayers.contains(playerId)) {
                new ConfirmDeleteGui().open(player, home.getName());
            } else {
                plugin.getTeleportManager().startTeleport(player, home.getLocation(), home.getName());
            }
        } else if (slot == 11) {
            // Example: the title Confirm Delete: Base gives Base.
            String homeName = title.substring("Confirm Delete: ".length());

            plugin.getHomeManager().deleteHome(playerId, homeName);
            // Saved right away, so the deletion survives a restart.
            plugin.getHomesFileManager().saveHomes();
            player.sendMessage(ChatColor.GREEN + "Deleted home " + homeName + ".");
            player.closeInventory();
        } else if (slot == 15) {
            new HomesGui().open(player);
        }
    }
}

/*
 * Turns the next chat message of a player in naming mode into a new home at the player's current
 * location. That chat is cancelled and handled again on the main thread, where the trimmed text is
 * checked in turn against the cancel word, emptiness, length, the max-homes limit and duplicates
 * before the home is added and saved to file.
 */
package me.david.havenHomes.listeners;

import java.util.UUID;

import me.david.havenHomes.HavenHomes;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.scheduler.BukkitRunnable;

public class ChatInputListener implements Listener {

    private final HavenHomes plugin;

    public ChatInputListener(HavenHomes plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerChat(AsyncPlayerChatEvent event) {
        UUID playerId = event.getPlayer().getUniqueId();

        if (!plugin.getInputManager().isNamingHome(playerId)) {
            return;
        }

        // Cancelled before rescheduling, because the event completes once this handler returns and
        // a later cancel would have no effect.
        event.setCancelled(true);

        // Homes change only on the main thread; chat comes on another.
        if (!Bukkit.isPrimaryThread()) {
            new BukkitRunnable() {
                @Override
                public void run() {
                    // The rerun starts over from the top, so naming mode is checked again on the
                    // main thread.
                    onPlayerChat(event);
                }
            }.runTask(plugin);
            return;
        }

        // Leading and trailing spaces are dropped, so "  Base " becomes "Base".
        String homeName = event.getMessage().trim();

        if (homeName.equalsIgnoreCase("cancel")) {
            plugin.getInputManager().stopNamingHome(playerId);
            event.getPlayer().sendMessage(ChatColor.RED + "Home creation cancelled.");
            return;
        }

        // Empty, too-long and duplicate names leave the player in naming mode so the next message
        // is tried again; only the cancel word, the limit and success end it.
        if (homeName.isEmpty()) {
            event.getPlayer().sendMessage(ChatColor.RED + "Home name cannot be empty.");
            return;
        }

        if (homeName.length() > 24) {
            event.getPlayer().sendMessage(ChatColor.RED + "Home name must be 24 characters or less.");
            return;
        }

        int maxHomes = plugin.getConfig().getInt("max-homes");

        if (plugin.getHomeManager().getHomeCount(playerId) >= maxHomes) {
            event.getPlayer().sendMessage(ChatColor.RED + "You have reached the max home limit of " + maxHomes + ".");
            plugin.getInputManager().stopNamingHome(playerId);
            return;
        }

        if (plugin.getHomeManager().hasHome(playerId, homeName)) {
            event.getPlayer().sendMessage(ChatColor.RED + "You already have a home named " + homeName + ".");
            return;
        }

        plugin.getHomeManager().addHome(playerId, homeName, event.getPlayer().getLocation());
        plugin.getHomesFileManager().saveHomes();
        plugin.getInputManager().stopNamingHome(playerId);

        event.getPlayer().sendMessage(ChatColor.GREEN + "Created home " + homeName + ".");
    }
}

/*
 * Cancels a player's pending teleport through the teleport manager when a move event changes x, y
 * or z.
 */
package me.david.havenHomes.listeners;

import me.david.havenHomes.HavenHomes;

import org.bukkit.Location;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

public class TeleportCancelListener implements Listener {

    private final HavenHomes plugin;

    public TeleportCancelListener(HavenHomes plugin) {
        this.plugin = plugin;
    }

    @EventHandler
    public void onPlayerMove(PlayerMoveEvent event) {
        Location from = event.getFrom();
        // Coordinates are compared exactly, so any change in position counts, however small.
        Location to = event.getTo();

        // Turning the head alone changes only yaw and pitch, and does not cancel.
        if (from.getX() != to.getX() || from.getY() != to.getY() || from.getZ() != to.getZ()) {
            // Called on every such move, whether or not a teleport is pending.
            plugin.getTeleportManager().cancelTeleport(event.getPlayer());
        }
    }
}

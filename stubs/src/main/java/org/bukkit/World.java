// Server API stand-in.
package org.bukkit;

import org.bukkit.entity.Player;

public record World(String getName) {

    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        for (Player player : Bukkit.getServer().getOnlinePlayers()) {
            if (player.getWorld() == this) {
                player.print(" particle: " + particle + " x" + count + " at " + location);
            }
        }
    }
}

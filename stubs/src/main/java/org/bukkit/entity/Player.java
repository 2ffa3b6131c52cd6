// Server API stand-in.
package org.bukkit.entity;

import java.util.UUID;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.World;

public class Player extends HumanEntity {
    private Location location;

    public Player(String name, Location location) {
        super(name);
        this.location = location;
    }

    // As on an offline-mode server.
    public UUID getUniqueId() { return UUID.nameUUIDFromBytes(("OfflinePlayer:" + getName()).getBytes()); }
    public Location getLocation() { return location; }
    public World getWorld() { return location.getWorld(); }
    // Stand-in only.
    public void move(Location location) { this.location = location; }

    public boolean isOnline() { return Bukkit.getServer().getPlayerExact(getName()) == this; }

    /**
     * Always succeeds and prints; Bukkit's returns false when the teleport is cancelled.
     */
    public boolean teleport(Location location) {
        move(location);
        print(" teleport: " + location);
        return true;
    }

    public void playSound(Location location, Sound sound, float volume, float pitch) { print(" sound: " + sound); }

    /**
     * Prints instead; the timings are ignored.
     */
    public void sendTitle(String title, String subtitle, int fadeIn, int stay, int fadeOut) {
        print(" title: " + title + " | " + subtitle);
    }
}

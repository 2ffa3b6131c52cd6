// Server API stand-in.
package org.bukkit;

public record World(String getName) {

    /**
     * Prints instead of showing particles.
     */
    public void spawnParticle(Particle particle, Location location, int count, double offsetX, double offsetY, double offsetZ, double extra) {
        System.out.println(getName + " particle: " + particle + " x" + count + " at " + location);
    }
}

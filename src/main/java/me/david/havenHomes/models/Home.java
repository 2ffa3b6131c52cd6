/*
 * Holds a home's name and Location in final fields, read through the two getters when homes are
 * listed, saved or teleported to.
 */
package me.david.havenHomes.models;

import org.bukkit.Location;

public class Home {

    private final String name;
    private final Location location;

    public Home(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public String getName() {
        return name;
    }

    public Location getLocation() {
        return location;
    }
}

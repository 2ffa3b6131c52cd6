/*
 * Keeps every player's homes in memory as an ordered list per player UUID. Lookups, checks, counts
 * and deletes all go through getHomes and match names case-sensitively, so "Base" and "base" are
 * different homes.
 */
package me.david.havenHomes.managers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import me.david.havenHomes.models.Home;

import org.bukkit.Location;

public class HomeManager {

    private final Map<UUID, List<Home>> homes = new HashMap<>();

    public void addHome(UUID playerId, String homeName, Location location) {
        // Creates the player's list on first use; no duplicate check happens here, and the chat
        // listener calls hasHome before adding.
        homes.putIfAbsent(playerId, new ArrayList<>());

        homes.get(playerId).add(new Home(homeName, location));
    }

    public List<Home> getHomes(UUID playerId) {
        // A player with no entry gets a new empty list that is not stored, so deleteHome for that
        // player changes nothing in the map.
        return homes.getOrDefault(playerId, new ArrayList<>());
    }

    public boolean hasHome(UUID playerId, String homeName) {
        for (Home home : getHomes(playerId)) {
            if (home.getName().equals(homeName)) {
                return true;
            }
        }

        return false;
    }

    public Home getHome(UUID playerId, String homeName) {
        for (Home home : getHomes(playerId)) {
            if (home.getName().equals(homeName)) {
                return home;
            }
        }

        return null;
    }

    public void deleteHome(UUID playerId, String homeName) {
        getHomes(playerId).removeIf(home -> home.getName().equals(homeName));
    }

    public int getHomeCount(UUID playerId) {
        return getHomes(playerId).size();
    }

    public Map<UUID, List<Home>> getAllHomes() {
        // Returns the live map, so changes made through it affect this manager.
        return homes;
    }

    public void clearHomes() {
        homes.clear();
    }
}

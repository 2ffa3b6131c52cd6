package me.david.havenHomes.managers;

import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

/**
 * Holds the players whose next chat message names a home. It is a set, so starting twice is
 * harmless.
 */
public class InputManager {

    private final Set<UUID> namingHomePlayers = new HashSet<>();

    public void startNamingHome(UUID playerId) {
        namingHomePlayers.add(playerId);
    }

    public void stopNamingHome(UUID playerId) {
        namingHomePlayers.remove(playerId);
    }

    public boolean isNamingHome(UUID playerId) {
        return namingHomePlayers.contains(playerId);
    }
}

/*
 * Tracks which players are currently typing a home name in chat.
 */
package me.david.havenHomes.managers;

import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

public class InputManager {

    /**
     * A concurrent set, because the chat listener reads it from the asynchronous chat thread.
     */
    private final Set<UUID> namingHomePlayers = ConcurrentHashMap.newKeySet();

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

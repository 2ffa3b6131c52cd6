/*
 * Runs delayed home teleports with a countdown. startTeleport schedules a repeating task and
 * records it by player UUID; the task shows a title and plays a sound each second, then teleports
 * when the count runs out; cancelTeleport stops it and forgets it. Every path that ends a task
 * also removes its map entry, so there is at most one pending teleport per player and
 * isTeleporting stays accurate.
 */
package me.david.havenHomes.managers;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import me.david.havenHomes.HavenHomes;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.Particle;
import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.scheduler.BukkitRunnable;
import org.bukkit.scheduler.BukkitTask;

public class TeleportManager {

    private final HavenHomes plugin;
    private final Map<UUID, BukkitTask> pendingTeleports = new HashMap<>();

    public TeleportManager(HavenHomes plugin) {
        this.plugin = plugin;
    }

    public void startTeleport(Player player, Location destination, String homeName) {
        UUID playerId = player.getUniqueId();

        // A second request while one is pending is refused; the running task is not replaced.
        if (pendingTeleports.containsKey(playerId)) {
            player.sendMessage(ChatColor.RED + "You are already teleporting.");
            return;
        }

        int delay = plugin.getConfig().getInt("teleport-delay-seconds");

        player.closeInventory();
        player.sendMessage(ChatColor.GREEN + "Teleporting to " + ChatColor.AQUA + homeName + ChatColor.GREEN + " in " + delay + " seconds.");
        player.sendMessage(ChatColor.GRAY + "Move to cancel.");

        player.getWorld().spawnParticle(Particle.PORTAL, player.getLocation(), 80, 0.5, 1.0, 0.5, 0.1);

        BukkitRunnable runnable = new BukkitRunnable() {
            // Copied from delay when the task is built, then decremented after each countdown run.
            int secondsLeft = delay;

            @Override
            public void run() {
                // Removing the entry of a player who logged off keeps it from blocking a later
                // teleport.
                if (!player.isOnline()) {
                    pendingTeleports.remove(playerId);
                    cancel();
                    return;
                }

                // With a delay of 3, the runs at 0, 1 and 2 seconds show 3, 2 and 1, and the run
                // at 3 seconds teleports; a delay of 0 or less teleports on the first run.
                if (secondsLeft <= 0) {
                    pendingTeleports.remove(playerId);

                    player.teleport(destination);

                    player.getWorld().spawnParticle(Particle.PORTAL, player.getLocation(), 100, 0.5, 1.0, 0.5, 0.1);
                    player.playSound(player.getLocation(), Sound.ENTITY_ENDERMAN_TELEPORT, 1.0f, 1.0f);
                    player.sendTitle(
                            ChatColor.GREEN + "Teleported",
                            ChatColor.WHITE + homeName,
                            5,
                            30,
                            10
                    );
                    player.sendMessage(ChatColor.GREEN + "Teleported to home: " + ChatColor.AQUA + homeName);

                    cancel();
                    return;
                }

                // Fade-in 0, stay 20 and fade-out 0 ticks keep each number on screen for one
                // 20-tick period, until the next run replaces it.
                player.sendTitle(
                        ChatColor.AQUA + "Teleporting",
                        ChatColor.WHITE + String.valueOf(secondsLeft),
                        0,
                        20,
                        0
                );

                player.playSound(player.getLocation(), Sound.BLOCK_NOTE_BLOCK_PLING, 1.0f, 1.5f);

                secondsLeft--;
            }
        };

        // Starts with no initial delay and repeats every 20 ticks.
        BukkitTask task = runnable.runTaskTimer(plugin, 0L, 20L);
        pendingTeleports.put(playerId, task);
    }

    public void cancelTeleport(Player player) {
        UUID playerId = player.getUniqueId();
        BukkitTask task = pendingTeleports.get(playerId);

        if (task == null) {
            return;
        }

        // Players with nothing pending returned above without any title or message.
        task.cancel();
        pendingTeleports.remove(playerId);

        player.sendTitle(ChatColor.RED + "Cancelled", ChatColor.GRAY + "You moved.", 0, 30, 10);
        player.sendMessage(ChatColor.RED + "Teleport cancelled because you moved.");
    }

    public boolean isTeleporting(Player player) {
        return pendingTeleports.containsKey(player.getUniqueId());
    }
}

/*
 * Moves every player's homes between the home manager and homes.yml in the plugin's data folder.
 * saveHomes rebuilds the whole file on each call, writing a list of name, world and place maps
 * under each player's UUID. loadHomes reads that shape back and hands each home to the home
 * manager, looking up each world by name.
 */
package me.david.havenHomes.managers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import me.david.havenHomes.HavenHomes;
import me.david.havenHomes.models.Home;

import org.bukkit.Location;
import org.bukkit.configuration.file.YamlConfiguration;

// Each player's homes: name, world and place (x, y, z, yaw, pitch). A name may hold dots, so it
// is never part of a key.
public class HomesFileManager {

    private final HavenHomes plugin;
    private final File file;

    public HomesFileManager(HavenHomes plugin) {
        this.plugin = plugin;
        this.file = new File(plugin.getDataFolder(), "homes.yml");
    }

    public void loadHomes() {
        YamlConfiguration config = YamlConfiguration.loadConfiguration(file);

        for (String playerId : config.getKeys(false)) {
            for (Map<?, ?> home : config.getMapList(playerId)) {
                // Example: place [1.1, 70.3, -8.7, 33.3, -12.9] gives x, y and z, then yaw and
                // pitch as floats; each goes through Number because YAML may read a whole number
                // as an Integer.
                double[] place = ((List<?>) home.get("place")).stream().mapToDouble(n -> ((Number) n).doubleValue()).toArray();
                Location location = new Location(plugin.getServer().getWorld((String) home.get("world")),
                        place[0], place[1], place[2], (float) place[3], (float) place[4]);

                plugin.getHomeManager().addHome(UUID.fromString(playerId), (String) home.get("name"), location);
            }
        }
    }

    public void saveHomes() {
        YamlConfiguration config = new YamlConfiguration();

        plugin.getHomeManager().getAllHomes().forEach((playerId, homes) -> {
            List<Map<String, Object>> list = new ArrayList<>();

            for (Home home : homes) {
                Location location = home.getLocation();
                // TreeMap writes the keys as name, place, world every time; Map.of alone has no
                // fixed order.
                list.add(new TreeMap<>(Map.of("name", home.getName(), "world", location.getWorld().getName(),
                        "place", List.of(location.getX(), location.getY(), location.getZ(), location.getYaw(), location.getPitch()))));
            }

            config.set(playerId.toString(), list);
        });

        try {
            // A failed write is only logged, so the file may lag behind memory until a later save
            // succeeds.
            config.save(file);
        } catch (IOException e) {
            plugin.getLogger().severe("Could not save homes.yml: " + e.getMessage());
        }
    }
}

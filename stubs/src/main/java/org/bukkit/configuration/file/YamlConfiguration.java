// Server API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Map;

import org.yaml.snakeyaml.Yaml;

public class YamlConfiguration extends FileConfiguration {

    public static YamlConfiguration loadConfiguration(File file) {
        YamlConfiguration config = new YamlConfiguration();
        try {
            // Bad YAML throws here; Bukkit logs it and returns empty.
            Map<?, ?> loaded = new Yaml().load(Files.readString(file.toPath()));
            if (loaded != null) {
                loaded.forEach((key, value) -> config.values.put(String.valueOf(key), value));
            }
        } catch (IOException e) {
            // No file gives no keys.
        }
        return config;
    }
}

// Server API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;
import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.command.PluginCommand;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.Plugin;

public abstract class JavaPlugin implements Plugin {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private File dataFolder;
    private FileConfiguration config;

    // Stand-in only: what the loader hands over.
    public final void init(Iterable<String> commandNames, File dataFolder) {
        commandNames.forEach(name -> commands.put(name, new PluginCommand()));
        this.dataFolder = dataFolder;
    }

    public void onEnable() {}
    public void onDisable() {}

    public void saveDefaultConfig() {
        try {
            Files.createDirectories(dataFolder.toPath());
            if (!new File(dataFolder, "config.yml").exists()) {
                Files.copy(getClass().getResourceAsStream("/config.yml"), new File(dataFolder, "config.yml").toPath());
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Loads once and caches. Bukkit also sets the jar's config.yml as defaults, so a key missing
     * from the file reads differently there.
     */
    public FileConfiguration getConfig() {
        if (config == null) {
            config = YamlConfiguration.loadConfiguration(new File(dataFolder, "config.yml"));
        }
        return config;
    }

    public Server getServer() { return Bukkit.getServer(); }
    public PluginCommand getCommand(String name) { return commands.get(name); }
    public Logger getLogger() { return Logger.getLogger(dataFolder.getName()); }
    public File getDataFolder() { return dataFolder; }
}

/*
 * Wires the plugin together at server start: it writes the default config, builds the four
 * managers, loads saved homes, registers three event listeners and the homes command executor,
 * then saves homes again on shutdown. Listeners, the command and the GUIs receive this plugin
 * instance and reach shared state only through its getters, so they all work on the same manager
 * objects.
 */
package me.david.havenHomes;

import me.david.havenHomes.commands.HomesCommand;
import me.david.havenHomes.listeners.ChatInputListener;
import me.david.havenHomes.listeners.HomesGuiListener;
import me.david.havenHomes.listeners.TeleportCancelListener;
import me.david.havenHomes.managers.HomeManager;
import me.david.havenHomes.managers.HomesFileManager;
import me.david.havenHomes.managers.InputManager;
import me.david.havenHomes.managers.TeleportManager;

import org.bukkit.plugin.java.JavaPlugin;

public final class HavenHomes extends JavaPlugin {

    private HomeManager homeManager;
    private InputManager inputManager;
    private TeleportManager teleportManager;
    private HomesFileManager homesFileManager;

    @Override
    public void onEnable() {
        // Runs first so that later config reads such as max-homes and teleport-delay-seconds find
        // the bundled defaults on a fresh install.
        saveDefaultConfig();

        homeManager = new HomeManager();
        inputManager = new InputManager();
        teleportManager = new TeleportManager(this);
        homesFileManager = new HomesFileManager(this);
        // Called after homeManager exists and before the listeners and the command are registered.
        homesFileManager.loadHomes();

        getServer().getPluginManager().registerEvents(new HomesGuiListener(this), this);
        getServer().getPluginManager().registerEvents(new ChatInputListener(this), this);
        getServer().getPluginManager().registerEvents(new TeleportCancelListener(this), this);

        getCommand("homes").setExecutor(new HomesCommand(this));

        getLogger().info("HavenHomes has been enabled.");
    }

    @Override
    public void onDisable() {
        homesFileManager.saveHomes();
        getLogger().info("HavenHomes has been disabled.");
    }

    public HomeManager getHomeManager() {
        return homeManager;
    }

    public InputManager getInputManager() {
        return inputManager;
    }

    public TeleportManager getTeleportManager() {
        return teleportManager;
    }

    public HomesFileManager getHomesFileManager() {
        return homesFileManager;
    }
}

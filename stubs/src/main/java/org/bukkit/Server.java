// Server API stand-in, and the stand-in game server that README.md describes.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.FutureTask;

import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scheduler.BukkitTask;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final PluginManager pluginManager = new PluginManager();
    private final World world = new World("world");
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final List<BukkitTask> tasks = new ArrayList<>();
    private long currentTick;

    public PluginManager getPluginManager() { return pluginManager; }
    public World getWorld(String name) { return world.getName().equals(name) ? world : null; }
    public Player getPlayerExact(String name) { return players.get(name); }

    // Stand-in only: a task first runs on a later tick.
    public BukkitTask schedule(Runnable runnable, long delay, long period) {
        BukkitTask task = new BukkitTask(runnable, currentTick + Math.max(1, delay), period);
        tasks.add(task);
        return task;
    }

    /**
     * Bukkit's Server interface has no main. Here it loads the plugin class named in plugin.yml,
     * enables it, acts on each input line until stop or end of input, then disables it.
     */
    public static void main(String[] args) throws Exception {
        Server server = new Server();
        Bukkit.setServer(server);
        Map<String, Map<String, ?>> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        JavaPlugin plugin = (JavaPlugin) Class.forName(String.valueOf(description.get("main"))).getConstructor().newInstance();
        plugin.init(description.get("commands").keySet(), new File("plugins", String.valueOf(description.get("name"))));
        plugin.onEnable();

        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.equals("stop"); line = in.readLine()) {
            try {
                server.act(plugin, line.split(" ", 3));
            } catch (Exception e) {
                System.out.println("Error: " + (e.getCause() == null ? e : e.getCause()));
            }
        }
        plugin.onDisable();
    }

    /**
     * Not in Bukkit: a line starts with join, quit or tick, or with console or a player's name
     * followed by the action.
     */
    private void act(JavaPlugin plugin, String[] words) throws Exception {
        String rest = words.length > 2 ? words[2] : "";
        Player player = players.get(words[0]);

        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], new Location(world, 0, 64, 0, 0, 0)));
            System.out.println(words[1] + " joined");
        } else if (words[0].equals("quit")) {
            players.remove(words[1]);
            System.out.println(words[1] + " left");
        } else if (words[0].equals("tick")) {
            for (int i = Integer.parseInt(words[1]); i > 0; i--) {
                currentTick++;
                new ArrayList<>(tasks).forEach(task -> task.runIfDue(currentTick));
            }
        } else if (words[1].startsWith("/")) {
            String label = words[1].substring(1);
            CommandSender sender = words[0].equals("console") ? new CommandSender("console") : player;
            plugin.getCommand(label).execute(sender, label, rest.isEmpty() ? new String[0] : rest.split(" "));
        } else if (words[1].equals("chat")) {
            // Chat is fired off the main thread, and takes a tick.
            FutureTask<Boolean> chat = new FutureTask<>(() -> fire(new AsyncPlayerChatEvent(player, rest)));
            new Thread(chat).start();
            if (chat.get()) {
                players.values().forEach(each -> each.sendMessage("<" + player.getName() + "> " + rest));
            }
            act(plugin, new String[] {"tick", "1"});
        } else if (words[1].equals("click") && player.getOpenInventory() != null) {
            int slot = Integer.parseInt(rest);
            Inventory menu = player.getOpenInventory().getTopInventory();
            // A click left uncancelled on a filled slot takes out its item, so a menu that misses
            // a cancel shows in the output.
            if (fire(new InventoryClickEvent(player.getOpenInventory(), player, slot)) && menu.getItem(slot) != null) {
                player.print(" took " + menu.getItem(slot) + " out of the menu");
                menu.setItem(slot, null);
            }
        } else if (words[1].equals("move")) {
            double[] place = Arrays.stream(rest.split(" ")).mapToDouble(Double::parseDouble).toArray();
            Location from = player.getLocation();
            Location to = new Location(world, place[0], place[1], place[2],
                    place.length > 4 ? (float) place[3] : from.getYaw(), place.length > 4 ? (float) place[4] : from.getPitch());
            pluginManager.callEvent(new PlayerMoveEvent(player, from, to));
            player.move(to);
        } else {
            player.print(" can't " + words[1] + " now");
        }
    }

    private boolean fire(Event event) throws Exception {
        pluginManager.callEvent(event);
        return !event.isCancelled();
    }
}

// Server API stand-in.
package org.bukkit.command;

import org.bukkit.ChatColor;

public class CommandSender {
    private final String name;

    public CommandSender(String name) { this.name = name; }
    public String getName() { return name; }
    /**
     * Prints to stdout with colors stripped.
     */
    public void sendMessage(String message) { print(": " + message); }

    // Stand-in only.
    public void print(String text) { System.out.println(ChatColor.stripColor(name + text)); }
}

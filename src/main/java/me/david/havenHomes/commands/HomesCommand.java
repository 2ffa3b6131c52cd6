/*
 * Answers its command by opening a new HomesGui for a player; any other sender, such as the
 * console, gets a red players-only message instead.
 */
package me.david.havenHomes.commands;

import me.david.havenHomes.HavenHomes;
import me.david.havenHomes.gui.HomesGui;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class HomesCommand implements CommandExecutor {

    public HomesCommand(HavenHomes plugin) {
    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.RED + "Only players can use this command.");
            // True here too, so Bukkit does not print the command's usage text.
            return true;
        }

        new HomesGui().open((Player) sender);
        return true;
    }
}

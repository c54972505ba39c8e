/*
 * Clears everyone's chat by broadcasting 120 empty lines and then a framed notice naming who did
 * it. The console can always run it, while a player needs chatcontrol.clearchat. The menu's clear
 * slot runs this same command as the player, so the same permission applies there.
 */
package me.pelletec.chatcontrol;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ClearChatCommand implements CommandExecutor {

    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args ) {
        if (!(sender instanceof Player)) {
                // The 120 blank lines push earlier messages up out of the visible chat area. The
                // count alone sets how far back is pushed out.
                for (int i = 0; i < 120; i++) {
                    Bukkit.broadcastMessage("");
                }
            Bukkit.broadcastMessage(ChatColor.GREEN + "====================" + ChatColor.AQUA + "[ChatControl]" + ChatColor.GREEN + "====================");
            Bukkit.broadcastMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Chat has been cleared by " + ChatColor.YELLOW + "CONSOLE");
            Bukkit.broadcastMessage(ChatColor.GREEN + "===================================================");
            return true;
        } else {
            Player player = (Player) sender;
            if (player.hasPermission("chatcontrol.clearchat")) {
                for (int i = 0; i < 120; i++) {
                    Bukkit.broadcastMessage("");
                }
                Bukkit.broadcastMessage(ChatColor.GREEN + "====================" + ChatColor.AQUA + "[ChatControl]" + ChatColor.GREEN + "====================");
                // The notice names the player who ran the command, or CONSOLE in the other branch.
                Bukkit.broadcastMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Chat has been cleared by " + ChatColor.YELLOW + player.getName());
                Bukkit.broadcastMessage(ChatColor.GREEN + "===================================================");
            } else {
                // A player without the permission gets no message at all, because the command just
                // returns.
                return true;
            }

        }

        return true;
    }
}

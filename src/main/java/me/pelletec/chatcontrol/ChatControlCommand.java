/*
 * Handles the chatcontrol command. A player who gives no arguments and has chatcontrol.menu gets
 * the ChatControls inventory opened, and a player without that permission gets a refusal. The
 * console only gets a line on standard output.
 */
package me.pelletec.chatcontrol;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class ChatControlCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args ) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            // Sent before the argument and permission checks, so every player who runs the command
            // sees it, even when nothing opens.
            player.sendMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Opening ChatControls...");
            // When any arguments are given, nothing follows the opening message.
            if (args.length == 0) {
                if (player.hasPermission("chatcontrol.menu")) {
                    ChatMenuGUI chatmenu = new ChatMenuGUI();
                    chatmenu.ChatMenuUI(player);
                    } else {
                    player.sendMessage(ChatColor.DARK_RED + "You don't have enough permissions to execute that command!");
                    }
            }
            } else {
            System.out.println("[ChatCommand]:" + ChatColor.DARK_RED + "You must be a user to execute this command!");
        }
        // Returning true in every case keeps Bukkit from showing the command's usage text.
        return true;
    }
}

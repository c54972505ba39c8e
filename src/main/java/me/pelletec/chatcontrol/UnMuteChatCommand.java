/*
 * Unmutes chat by unregistering the shared mute listener from every event it was registered for,
 * then broadcasting a framed notice naming who did it. A player needs chatcontrol.unmutechat, but
 * the console needs no permission. Running this while chat is not muted still broadcasts the
 * notice.
 */
package me.pelletec.chatcontrol;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.HandlerList;

public class UnMuteChatCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args ) {
        if (sender instanceof Player) {
            Player player = (Player) sender;
            //Checks if the player has permission to the command
            if (player.hasPermission("chatcontrol.unmutechat")) {
                //Unregisters the MuteChatEvent
                HandlerList.unregisterAll(MuteChatCommand.muteListener);
                //Prints out the broadcast
                Bukkit.broadcastMessage(ChatColor.GREEN + "====================" + ChatColor.AQUA + "[ChatControl]" + ChatColor.GREEN + "====================");
                // Unlike muting, no blank lines are sent first, so earlier chat stays in view.
                Bukkit.broadcastMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Chat has been unmuted by " + ChatColor.YELLOW + player.getName());
                Bukkit.broadcastMessage(ChatColor.GREEN + "===================================================");
            } else {
                //Sends a message if they don't have permission
                player.sendMessage(ChatColor.RED + "You don't have enough permissions to execute this command!");
            }
        } else {
            //Same as above for the console, without the permission check
            HandlerList.unregisterAll(MuteChatCommand.muteListener);
            // The framed notice is the same as in the player branch, with CONSOLE as the name.
            Bukkit.broadcastMessage(ChatColor.GREEN + "====================" + ChatColor.AQUA + "[ChatControl]" + ChatColor.GREEN + "====================");
            Bukkit.broadcastMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Chat has been unmuted by " + ChatColor.YELLOW + "CONSOLE");
            Bukkit.broadcastMessage(ChatColor.GREEN + "===================================================");
        }
        // Returning true on every path, refusals included, keeps Bukkit from printing the usage
        // text.
        return true;
    }
}

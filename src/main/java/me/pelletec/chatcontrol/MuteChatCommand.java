/*
 * Mutes chat by registering the shared MuteChatEvent listener with Bukkit. That listener then
 * blocks messages from players without bypass until the unmute command unregisters it. The muter's
 * name goes into a static field, which the listener reads when it refuses a message. The console
 * may always mute, while a player needs chatcontrol.mutechat. The plugin passed to registerEvents
 * is set only by the one-argument constructor, which is the one Main uses.
 */
package me.pelletec.chatcontrol;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class MuteChatCommand implements CommandExecutor {

    /**
     * This is the owner given to registerEvents. It stays null in an instance built with the
     * no-argument constructor.
     */
    private Main plugin;
    public MuteChatCommand(Main plugin) {
        this.plugin = plugin;
    }
    /**
     * Leaves plugin unset. MuteChatEvent creates its own instance this way.
     */
    public MuteChatCommand() {
    }

    //Shows who muted the chat
    public static String chatmuter;

    //The listener that is registered while the chat is muted
    static final MuteChatEvent muteListener = new MuteChatEvent();


    @Override
    public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args ) {
        //Handles the console
        if (!(sender instanceof Player)) {
            //Registers the event
            Bukkit.getPluginManager().registerEvents(muteListener, plugin);
            // The listener reads this each time it blocks a message, so blocked players see
            // CONSOLE until someone mutes again. Unmuting does not change it.
            chatmuter = "CONSOLE";
            //Prints the broadcast
            for (int i = 0; i < 120; i++) {
                // Same 120 blank lines as the clear command, so muting also pushes earlier chat
                // out of view.
                Bukkit.broadcastMessage("");
            }
            Bukkit.broadcastMessage(ChatColor.GREEN +  "====================" + ChatColor.AQUA + "[ChatControl]" + ChatColor.GREEN + "====================");
            // The console notice has CONSOLE written into the text rather than taken from
            // chatmuter.
            Bukkit.broadcastMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Chat Has been muted by CONSOLE");
            Bukkit.broadcastMessage(ChatColor.GREEN + "===================================================");
            Bukkit.broadcastMessage("");
            Bukkit.broadcastMessage("");

            return true;
        } else {
            Player player = (Player) sender;
            //Checks if the player has permission to the command
            if (player.hasPermission("chatcontrol.mutechat")){
                //Registers the event MuteChat
                Bukkit.getPluginManager().registerEvents(muteListener, plugin);

                chatmuter = player.getName();
                //Prints out the broadcast
                Bukkit.broadcastMessage("");
                for (int i = 0; i < 120; i++) {
                    Bukkit.broadcastMessage("");
                }
                Bukkit.broadcastMessage(ChatColor.GREEN +  "====================" + ChatColor.AQUA + "[ChatControl]" + ChatColor.GREEN + "====================");
                Bukkit.broadcastMessage(ChatColor.GOLD + "" + ChatColor.BOLD + "Chat Has been muted by " + ChatColor.YELLOW + chatmuter);
                Bukkit.broadcastMessage(ChatColor.GREEN + "===================================================");
                Bukkit.broadcastMessage("");
                Bukkit.broadcastMessage("");
                return true;
            } else {
                //Sends a message if they don't have permission
                player.sendMessage(ChatColor.DARK_RED + "You don't have enough permissions to execute this command!");
                // A refused player gets a message, but the listener is not registered and
                // chatmuter keeps its old value.
                return true;
            }
        }
    }
}

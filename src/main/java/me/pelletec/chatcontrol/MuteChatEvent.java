/*
 * While registered, cancels each chat message from a player lacking chatcontrol.bypass and tells
 * that player who muted the chat, reading the name from MuteChatCommand's static field. Players
 * with bypass chat normally.
 */
package me.pelletec.chatcontrol;

import net.md_5.bungee.api.ChatColor;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

public class MuteChatEvent implements Listener {
    MuteChatCommand mutechat = new MuteChatCommand();

    @EventHandler
    public void onMuteChat(AsyncPlayerChatEvent e) {
        if (e.getPlayer() instanceof Player) {
            Player player = e.getPlayer();
            if (!player.hasPermission("chatcontrol.bypass")) {
                // AsyncPlayerChatEvent can fire off the main server thread. Here the handler only
                // reads the static name and messages the sender.
                player.sendMessage(ChatColor.GOLD + "Sorry, you cannot speak right now! Chat was muted by " + ChatColor.YELLOW + MuteChatCommand.chatmuter);
                // Cancelling stops the message from reaching any other player.
                e.setCancelled(true);
            } else if (!player.hasPermission("chatcontrol.bypass")) {
                player.sendMessage(ChatColor.GOLD + "Sorry, you cannot speak right now! Chat was muted by " + ChatColor.YELLOW + MuteChatCommand.chatmuter);
                e.setCancelled(true);
            }
        }
    }
}

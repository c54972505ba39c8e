// Stand-in for Bukkit's AsyncPlayerChatEvent: a player's chat line, broadcast unless cancelled.
package org.bukkit.event.player;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

/**
 * Only the player is kept; Bukkit's event also holds the message, format and recipients.
 */
public class AsyncPlayerChatEvent extends Event {
    private final Player player;

    public AsyncPlayerChatEvent(Player player) {
        this.player = player;
    }

    public Player getPlayer() {
        return player;
    }
}

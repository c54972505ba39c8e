/*
 * On enable, binds the four commands to their executors and registers the menu click listener. The
 * mute listener is registered later by the mute command, not here.
 */
package me.pelletec.chatcontrol;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("chatcontrol").setExecutor(new ChatControlCommand());
        // Only the mute command is given the plugin, because it needs it to register its chat
        // listener.
        getCommand("mutechat").setExecutor(new MuteChatCommand(this));
        getCommand("unmutechat").setExecutor(new UnMuteChatCommand());
        getCommand("clearchat").setExecutor(new ClearChatCommand());

        Bukkit.getPluginManager().registerEvents(new ChatControlListener(), this);
    }

    @Override
    public void onDisable() {

    }
}

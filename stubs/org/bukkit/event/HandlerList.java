// Stand-in for Bukkit's HandlerList: removes a listener from the running server.
package org.bukkit.event;

import java.util.Collections;

import org.bukkit.Bukkit;

public class HandlerList {
    public static void unregisterAll(Listener listener) {
        Bukkit.getPluginManager().listeners.removeAll(Collections.singleton(listener));
    }
}

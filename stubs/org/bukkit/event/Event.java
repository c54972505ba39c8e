// Stand-in for Bukkit's Event, with Cancellable folded in, since both events the plugin handles can be cancelled.
package org.bukkit.event;

public abstract class Event {
    private boolean cancelled;

    public boolean isCancelled() {
        return cancelled;
    }

    public void setCancelled(boolean cancel) {
        cancelled = cancel;
    }
}

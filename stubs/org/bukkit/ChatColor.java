// Stand-in for Bukkit's ChatColor: the colours the plugin uses, whose text is the served bungee colour code.
package org.bukkit;

public enum ChatColor {
    GOLD, BOLD, DARK_RED, DARK_GREEN, GREEN, AQUA, YELLOW, RED, GRAY;

    @Override
    public String toString() {
        return net.md_5.bungee.api.ChatColor.valueOf(name()).toString();
    }
}

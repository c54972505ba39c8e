// Stand-in for Bukkit's Material: the 1.13 materials the plugin's menu uses.
package org.bukkit;

public enum Material {
    EMERALD_BLOCK, REDSTONE_BLOCK, GLASS_PANE, BARRIER, IRON_BARS
}

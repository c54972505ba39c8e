// Stand-in for Bukkit's Player: a joined player with the permissions given at join and the inventory open before them.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.Bukkit;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class Player extends CommandSender {
    private final Set<String> permissions;
    private Inventory openInventory;

    public Player(String name, String... permissions) {
        super(name);
        this.permissions = new HashSet<>(Arrays.asList(permissions));
    }

    /**
     * Only the permissions given at join count here, while Bukkit also grants permissions through
     * operator status and permission defaults.
     */
    public boolean hasPermission(String permission) {
        return permissions.contains(permission);
    }

    public boolean performCommand(String command) {
        return Bukkit.getServer().dispatchCommand(this, command);
    }

    public Inventory getOpenInventory() {
        return openInventory;
    }

    public void openInventory(Inventory inventory) {
        openInventory = inventory;
        System.out.println(getName() + " opened \"" + ChatColor.stripColor(inventory.getTitle()) + "\":");
        for (int slot = 0; slot < inventory.getSize(); slot++) {
            ItemStack item = inventory.getItem(slot);
            if (item != null) {
                System.out.println("  " + slot + " " + item.getType() + " " + ChatColor.stripColor(item.getItemMeta().getDisplayName()));
            }
        }
    }

    public void closeInventory() {
        openInventory = null;
        System.out.println(getName() + " closed the inventory");
    }
}

// Stand-in for Bukkit's InventoryClickEvent: a player's click in a slot of an inventory, or outside any.
package org.bukkit.event.inventory;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;

public class InventoryClickEvent extends Event {
    private final Player whoClicked;
    private final Inventory inventory;
    private final Inventory clickedInventory;
    private final int slot;

    /**
     * Bukkit builds this event from an InventoryView and the click details, but this stub takes
     * both inventories directly.
     */
    public InventoryClickEvent(Player whoClicked, Inventory inventory, Inventory clickedInventory, int slot) {
        this.whoClicked = whoClicked;
        this.inventory = inventory;
        this.clickedInventory = clickedInventory;
        this.slot = slot;
    }

    public Player getWhoClicked() {
        return whoClicked;
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Inventory getClickedInventory() {
        return clickedInventory;
    }

    public ItemStack getCurrentItem() {
        return clickedInventory == null ? null : clickedInventory.getItem(slot);
    }

    public int getSlot() {
        return slot;
    }
}

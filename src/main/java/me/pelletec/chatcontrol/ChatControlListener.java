/*
 * Cancels every click while an inventory titled with ChatControls is involved, so the menu's items
 * can't be taken or moved. Clicks on items in the menu itself become commands run as the clicking
 * player: slot 12 mutes, slot 14 unmutes and slot 22 clears, while slot 18 closes the menu.
 * Because these go through performCommand, each command's own permission check still applies.
 */
package me.pelletec.chatcontrol;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class ChatControlListener implements Listener {

    @EventHandler
    public void onClick(InventoryClickEvent e) {
        Player player = (Player) e.getWhoClicked();

        // Clicks outside any inventory have no clicked inventory
        if ((e.getClickedInventory() != null && e.getClickedInventory().getTitle().contains("ChatControls")) || e.getInventory().getTitle().contains("ChatControls")) {

            // This is cancelled even for clicks in the player's own inventory below the open menu,
            // so shift-clicks can't push items into it.
            e.setCancelled(true);

            // Only clicks on an item in the top inventory act. The slot numbers must match the
            // positions set in ChatMenuGUI.
            if (e.getCurrentItem() != null && e.getInventory().equals(e.getClickedInventory())) {
                e.setCancelled(true);

                if (e.getSlot() == 12) {
                    player.performCommand("mutechat");
                }
                else if (e.getSlot() == 14) {
                    player.performCommand("unmutechat");
                }
                else if (e.getSlot() == 22) {
                    player.performCommand("clearchat");
                }
                else if(e.getSlot() == 18) {
                    player.closeInventory();
                }
            }
        }
    }
}

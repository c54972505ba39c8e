/*
 * Builds a 27-slot inventory of three rows titled ChatControls and opens it for the given player.
 * Four named items with grey lore sit at fixed slots: mute at 12, unmute at 14, close at 18 and
 * clear at 22. Every other slot holds iron bars with empty name and lore as filler.
 * ChatControlListener matches on this title and these slot numbers, so a change to either here
 * needs the same change there.
 */
package me.pelletec.chatcontrol;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;

public class ChatMenuGUI {
    /**
     * Each call builds new item stacks and a new inventory, and nothing is kept between calls.
     */
    public void ChatMenuUI(Player player) {
        // With a null owner the inventory belongs to no block or entity. The listener recognises
        // it only by its title, which still contains ChatControls after the colour codes.
        Inventory gui = Bukkit.createInventory(null, 27,ChatColor.GOLD + "" + ChatColor.BOLD + "ChatControls");

        ItemStack mc = new ItemStack(Material.EMERALD_BLOCK);
        ItemMeta mcMeta = mc.getItemMeta();
        // The empty string between the two ChatColor values turns the expression into string
        // concatenation.
        mcMeta.setDisplayName(ChatColor.BOLD + "" + ChatColor.DARK_GREEN + "Mute Chat");
        List<String> mcLore = new ArrayList<>();
        mcLore.add(ChatColor.GRAY + "Click this to Mute the chat.");
        mcMeta.setLore(mcLore);
        mc.setItemMeta(mcMeta);


        ItemStack umc = new ItemStack(Material.REDSTONE_BLOCK);
        ItemMeta umcMeta = umc.getItemMeta();
        umcMeta.setDisplayName(ChatColor.BOLD + "" + ChatColor.RED + "UnMute Chat");
        List<String> umcLore = new ArrayList<>();
        umcLore.add(ChatColor.GRAY + "Click this to UnMute the chat.");
        umcMeta.setLore(umcLore);
        umc.setItemMeta(umcMeta);

        ItemStack cc = new ItemStack(Material.GLASS_PANE);
        ItemMeta ccMeta = cc.getItemMeta();
        ccMeta.setDisplayName(ChatColor.BOLD + "" + ChatColor.AQUA + "Clear Chat");
        List<String> ccLore = new ArrayList<>();
        ccLore.add(ChatColor.GRAY + "Click this to clear the chat");
        ccMeta.setLore(ccLore);
        cc.setItemMeta(ccMeta);

        ItemStack exit = new ItemStack(Material.BARRIER);
        ItemMeta exitMeta = exit.getItemMeta();
        exitMeta.setDisplayName(ChatColor.BOLD + "" + ChatColor.RED + "Close Inventory");
        List<String> exitLore = new ArrayList<>();
        exitLore.add(ChatColor.GRAY + "Click to close");
        exitMeta.setLore(exitLore);
        exit.setItemMeta(exitMeta);

        ItemStack iron = new ItemStack(Material.IRON_BARS);
        ItemMeta ironMeta = iron.getItemMeta();
        ironMeta.setDisplayName("");
        List<String> ironLore = new ArrayList<>();
        ironLore.add("");
        ironMeta.setLore(ironLore);
        iron.setItemMeta(ironMeta);

        // Slots count 0 to 26 row by row, nine to a row. So 12 and 14 sit on either side of 13,
        // the middle row's centre, while 18 starts the bottom row and 22 is its centre (18 + 4).
        gui.setItem(12, mc);
        gui.setItem(14, umc);
        // One filler stack is placed in all 21 remaining slots.
        gui.setItem(0, iron);
        gui.setItem(1, iron);
        gui.setItem(2, iron);
        gui.setItem(3, iron);
        gui.setItem(4, iron);
        gui.setItem(5, iron);
        gui.setItem(6, iron);
        gui.setItem(7, iron);
        gui.setItem(8, iron);
        gui.setItem(9, iron);
        gui.setItem(10, iron);
        gui.setItem(11, iron);
        gui.setItem(13, iron);
        gui.setItem(15, iron);
        gui.setItem(16, iron);
        gui.setItem(17, iron);
        gui.setItem(18, exit);
        gui.setItem(19, iron);
        gui.setItem(20, iron);
        gui.setItem(21, iron);
        gui.setItem(22, cc);
        gui.setItem(23, iron);
        gui.setItem(24, iron);
        gui.setItem(25, iron);
        gui.setItem(26, iron);

        player.openInventory(gui);

    }


}

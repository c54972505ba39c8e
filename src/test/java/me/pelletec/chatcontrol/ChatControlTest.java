/*
 * Drives the ChatControl plugin end to end through the stub server. Each test builds a fresh
 * Server, which reads plugin.yml and creates and enables the main class, then replays
 * console-style lines and menu clicks. Each sender's received list is read back to check
 * permission refusals, the mute, unmute and clear broadcasts, the mute block and its bypass, and
 * the menu's layout and clicks.
 */
package me.pelletec.chatcontrol;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Collections;

import net.md_5.bungee.api.ChatColor;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.ItemStack;
import org.junit.Before;
import org.junit.Test;

public class ChatControlTest {
    private Server server;
    private Player ann;
    private Player bob;

    @Before
    public void start() throws Exception {
        // Each test gets a new Server, which points the static Bukkit handle at itself and enables
        // a newly created plugin.
        server = new Server();
        // Ann holds every permission except bypass, while Bob holds none, so Bob is refused each
        // command.
        ann = server.join("Ann", "chatcontrol.menu", "chatcontrol.mutechat", "chatcontrol.unmutechat", "chatcontrol.clearchat");
        bob = server.join("Bob");
    }

    /** What the sender received since the last call, colour codes left out. */
    private static String take(CommandSender sender) {
        // An empty list joins to "", so assertEquals("", take(p)) proves that nothing arrived.
        String seen = ChatColor.stripColor(String.join("\n", sender.received));
        sender.received.clear();
        return seen;
    }

    private static String item(Inventory inventory, int slot) {
        // Gives the material, a space, then the uncoloured name, such as "BARRIER Close
        // Inventory"; an empty slot throws a NullPointerException.
        return inventory.getItem(slot).getType() + " " + ChatColor.stripColor(inventory.getItem(slot).getItemMeta().getDisplayName());
    }

    @Test
    public void loadDeclaresTheFourCommandsAndRegistersTheMenuListener() {
        for (String command : new String[] {"chatcontrol", "mutechat", "unmutechat", "clearchat"}) {
            // This is true even for Bob: dispatchCommand gives false only for a command that
            // plugin.yml does not declare, and otherwise it returns the executor's result, which
            // here is true even when the command is refused.
            assertTrue(command, bob.performCommand(command));
        }
        assertEquals(ChatControlListener.class, server.getPluginManager().listeners.get(0).getClass());
    }

    @Test
    public void menuOpensOnlyForAPlayerWithThePermission() {
        // The first word names a joined player and the rest starts with a slash, so the line runs
        // as Ann's command.
        server.run("Ann /chatcontrol");
        Inventory menu = ann.getOpenInventory();
        assertEquals("ChatControls", ChatColor.stripColor(menu.getTitle()));
        assertEquals(27, menu.getSize());
        assertEquals("EMERALD_BLOCK Mute Chat", item(menu, 12));
        assertEquals("REDSTONE_BLOCK UnMute Chat", item(menu, 14));
        assertEquals("BARRIER Close Inventory", item(menu, 18));
        assertEquals("GLASS_PANE Clear Chat", item(menu, 22));
        // The name on the last item strips to an empty string, which leaves only the trailing
        // space.
        assertEquals("IRON_BARS ", item(menu, 26));

        server.run("Bob /chatcontrol");
        assertNull(bob.getOpenInventory());
        // Only the end is checked, so any lines sent before the refusal do not matter.
        assertTrue(take(bob).endsWith("You don't have enough permissions to execute that command!"));

        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // No player is named chatcontrol, so the line runs from the console, whose reply shows
        // only on standard output; the finally block restores System.out even if the run fails.
        System.setOut(new PrintStream(printed, true));
        try {
            server.run("chatcontrol");
        } finally {
            System.setOut(out);
        }
        assertTrue(printed.toString().contains("You must be a user to execute this command!"));
    }

    @Test
    public void muteNeedsThePermissionAndNamesWhoMuted() {
        server.run("Bob /mutechat");
        assertEquals("You don't have enough permissions to execute this command!", take(bob));
        // Bob's refused mute left chat open, so his line reaches Ann unchanged.
        server.run("Bob hello");
        assertEquals("<Bob> hello", take(ann));

        server.run("Ann /mutechat");
        assertTrue(take(bob).contains("Chat Has been muted by Ann"));
        // The first word is no player's name, so the console runs the line under the name CONSOLE.
        server.run("mutechat");
        assertTrue(take(bob).contains("Chat Has been muted by CONSOLE"));
    }

    @Test
    public void mutedChatReachesNobodyUnlessTheSpeakerBypasses() {
        server.join("Cat", "chatcontrol.bypass");
        server.run("mutechat");
        // These calls discard the mute broadcast, so the next reads hold only the result of the
        // chat.
        take(ann);
        take(bob);
        server.run("Bob hello");
        // The blocked speaker is told who muted the chat, and Ann receives nothing.
        assertEquals("Sorry, you cannot speak right now! Chat was muted by CONSOLE", take(bob));
        assertEquals("", take(ann));
        server.run("Cat hi");
        assertEquals("<Cat> hi", take(bob));
    }

    @Test
    public void unmuteNeedsThePermissionAndLetsChatThroughAgain() {
        server.run("Ann /mutechat");
        server.run("Bob /unmutechat");
        // Bob's list also holds Ann's earlier mute broadcast, so only the end is checked.
        assertTrue(take(bob).endsWith("You don't have enough permissions to execute this command!"));
        take(ann);
        server.run("Bob hello");
        assertEquals("", take(ann));

        server.run("Ann /unmutechat");
        assertTrue(take(bob).contains("Chat has been unmuted by Ann"));
        server.run("Bob hello");
        // Ann's list starts with her own unmute broadcast.
        assertTrue(take(ann).endsWith("<Bob> hello"));

        server.run("mutechat");
        server.run("unmutechat");
        assertTrue(take(bob).contains("Chat has been unmuted by CONSOLE"));
        server.run("Bob hello");
        assertTrue(take(ann).endsWith("<Bob> hello"));
    }

    @Test
    public void clearSendsBlankLinesThenWhoCleared() {
        server.run("Bob /clearchat");
        // Bob's refusal goes only to Bob, so Ann has received nothing.
        assertTrue(ann.received.isEmpty());

        server.run("Ann /clearchat");
        // Bob first receives 120 empty lines; the line at index 121 is checked, and the one at
        // index 120 is not.
        assertEquals(Collections.nCopies(120, ""), bob.received.subList(0, 120));
        assertEquals("Chat has been cleared by Ann", ChatColor.stripColor(bob.received.get(121)));
        bob.received.clear();
        server.run("clearchat");
        assertEquals(Collections.nCopies(120, ""), bob.received.subList(0, 120));
        assertEquals("Chat has been cleared by CONSOLE", ChatColor.stripColor(bob.received.get(121)));
    }

    @Test
    public void menuClicksAreCancelledAndRunTheirCommands() {
        server.run("Ann /chatcontrol");
        // click returns whether the event was cancelled; clicks outside the menu and on the empty
        // slot 0 are cancelled.
        assertTrue(server.click(ann, "outside"));
        assertTrue(server.click(ann, "0"));
        Inventory own = new Inventory(36, "Inventory");
        own.setItem(12, new ItemStack(Material.EMERALD_BLOCK));
        // While the menu is open, a click in a different inventory must not run the mute, even
        // though slot 12 there holds the same material.
        server.getPluginManager().callEvent(new InventoryClickEvent(ann, ann.getOpenInventory(), own, 12));
        assertEquals("", take(bob));

        // Slots 12, 14 and 22 run mute, unmute and clear as Ann.
        assertTrue(server.click(ann, "12"));
        assertTrue(take(bob).contains("Chat Has been muted by Ann"));
        assertTrue(server.click(ann, "14"));
        assertTrue(take(bob).contains("Chat has been unmuted by Ann"));
        assertTrue(server.click(ann, "22"));
        assertTrue(take(bob).contains("Chat has been cleared by Ann"));

        assertTrue(server.click(ann, "18"));
        assertNull(ann.getOpenInventory());
    }
}

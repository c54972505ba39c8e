// Stand-in for the Minecraft server and its console: loads plugin.yml, enables the plugin and reads console lines.
package org.bukkit;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.inventory.Inventory;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

/**
 * Server is a class here, while in Bukkit it is an interface that the server software implements.
 */
public class Server {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new LinkedHashMap<>();
    private final CommandSender console = new CommandSender("CONSOLE");
    private final PluginManager pluginManager = new PluginManager();
    private final JavaPlugin plugin;

    public Server() throws ReflectiveOperationException {
        Bukkit.server = this;
        Map<String, Object> description = new Yaml().load(Server.class.getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
            commands.put((String) name, new PluginCommand());
        }
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        // Bukkit calls onLoad before onEnable, but this stub calls only onEnable.
        plugin.onEnable();
        System.out.println("Enabled " + description.get("name") + " " + description.get("version") + " with " + commands.keySet());
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line; (line = in.readLine()) != null; ) {
            if (line.trim().isEmpty()) {
                continue;
            }
            try {
                server.run(line);
            } catch (RuntimeException e) {
                System.out.println("Error: " + e);
            }
        }
        server.plugin.onDisable();
    }

    /** Runs one console line: join NAME [PERMISSION ...], NAME /COMMAND, NAME click SLOT|outside, NAME TEXT, or COMMAND. */
    public void run(String line) {
        String[] words = line.trim().split(" +");
        Player player = players.get(words[0]);
        String rest = line.trim().substring(words[0].length()).trim();
        if (words[0].equals("join")) {
            join(words[1], Arrays.copyOfRange(words, 2, words.length));
        } else if (player == null) {
            dispatchCommand(console, line);
        } else if (rest.startsWith("/")) {
            player.performCommand(rest.substring(1));
        } else if (words.length == 3 && words[1].equals("click")) {
            click(player, words[2]);
        } else {
            chat(player, rest);
        }
    }

    public Player join(String name, String... permissions) {
        Player player = new Player(name, permissions);
        players.put(name, player);
        System.out.println(name + " joined");
        return player;
    }

    public boolean dispatchCommand(CommandSender sender, String commandLine) {
        String[] words = commandLine.trim().split(" +");
        PluginCommand command = commands.get(words[0].toLowerCase());
        if (command == null) {
            sender.sendMessage("Unknown command or player: " + words[0]);
            return false;
        }
        return command.execute(sender, words[0], Arrays.copyOfRange(words, 1, words.length));
    }

    /** Clicks a slot of the inventory open before the player, or "outside" any; returns whether it was cancelled. */
    public boolean click(Player player, String slot) {
        Inventory open = player.getOpenInventory();
        if (open == null) {
            System.out.println(player.getName() + " has no inventory open");
            return false;
        }
        boolean outside = slot.equals("outside");
        InventoryClickEvent event = new InventoryClickEvent(player, open, outside ? null : open, outside ? -1 : Integer.parseInt(slot));
        pluginManager.callEvent(event);
        System.out.println(player.getName() + "'s click was " + (event.isCancelled() ? "cancelled" : "not cancelled"));
        return event.isCancelled();
    }

    public void chat(Player player, String message) {
        // Bukkit's chat event also carries the message, format and recipients, which listeners can
        // change; this stub passes only the player.
        AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player);
        pluginManager.callEvent(event);
        if (!event.isCancelled()) {
            broadcastMessage("<" + player.getName() + "> " + message);
        }
    }

    /**
     * This returns nothing, unlike Bukkit's broadcastMessage, which returns how many players
     * received the message.
     */
    public void broadcastMessage(String message) {
        for (Player player : players.values()) {
            player.sendMessage(message);
        }
        console.sendMessage(message);
    }

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    public PluginCommand getPluginCommand(String name) {
        return commands.get(name);
    }
}

// Stand-in for Bukkit's Command: the command handed to an executor.
package org.bukkit.command;

/**
 * Empty here; Bukkit's Command also carries a name, aliases, usage and permission.
 */
public class Command {
}

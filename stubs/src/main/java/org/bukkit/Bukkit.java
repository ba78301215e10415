// Bukkit API stand-in.
// Holds the server that standin.StandInServer drives: one world, the players, plugin.yml's commands.
package org.bukkit;

import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scheduler.BukkitScheduler;
import org.bukkit.scoreboard.ScoreboardManager;

public final class Bukkit {

	public static final World WORLD = new World("world");
	public static final Map<String, Player> PLAYERS = new LinkedHashMap<String, Player>();
	public static final Map<String, Command> COMMANDS = new HashMap<String, Command>();
	private static final PluginManager pluginManager = new PluginManager();
	private static final BukkitScheduler scheduler = new BukkitScheduler();
	private static final ScoreboardManager scoreboardManager = new ScoreboardManager();
	private static final CommandSender console = new CommandSender() {

		public void sendMessage(String message) {
			show("console", message);
		}

		public boolean hasPermission(String name) {
			return true;
		}
	};

	/** Prints what a player, the console or "all" see. */
	public static void show(String who, String what) {
		System.out.println("[" + who + "] " + what);
	}

	public static World getWorld(String name) {
		return WORLD.getName().equals(name) ? WORLD : null;
	}

	public static Collection<? extends Player> getOnlinePlayers() {
		return PLAYERS.values();
	}

	public static int broadcastMessage(String message) {
		show("all", message);
		return PLAYERS.size();
	}

	public static CommandSender getConsoleSender() {
		return console;
	}

	public static PluginManager getPluginManager() {
		return pluginManager;
	}

	public static BukkitScheduler getScheduler() {
		return scheduler;
	}

	public static ScoreboardManager getScoreboardManager() {
		return scoreboardManager;
	}

	public static Inventory createInventory(InventoryHolder owner, int size, String title) {
		return new Inventory(owner, size, title);
	}

	public static Command getPluginCommand(String name) {
		return COMMANDS.get(name.toLowerCase());
	}

	public static boolean dispatchCommand(CommandSender sender, String commandLine) {
		String[] words = commandLine.split(" ");
		// Only commands in COMMANDS are known, whereas Bukkit would also find its built-in
		// commands such as version.
		Command command = getPluginCommand(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return false;
		}
		String[] args = new String[words.length - 1];
		System.arraycopy(words, 1, args, 0, args.length);
		return command.execute(sender, words[0], args);
	}
}

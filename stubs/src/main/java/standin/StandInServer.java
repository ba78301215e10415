// Minecraft server stand-in: loads the plug-in and does the host's part, no more. It reads one
// action a line (the README lists them) and prints what each one sees as "[who] what".
package standin;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.event.weather.WeatherChangeEvent;
import org.bukkit.plugin.java.JavaPlugin;

public final class StandInServer {

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		FileConfiguration description = YamlConfiguration.loadConfiguration(new InputStreamReader(
				StandInServer.class.getClassLoader().getResourceAsStream("plugin.yml"), StandardCharsets.UTF_8));
		for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) {
			Bukkit.COMMANDS.put((String) name, new Command((String) name, description.getString("commands." + name + ".usage")));
		}
		JavaPlugin plugin = (JavaPlugin) Class.forName(description.getString("main")).newInstance();
		plugin.init(new File("plugins", description.getString("name")));
		plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8));
		for (String line; (line = in.readLine()) != null && !line.trim().equals("stop");) {
			try {
				act(line.trim().split(" +"));
				// Every task scheduled during the action runs here, whatever its delay, whereas
				// Bukkit runs it only once that many ticks have passed.
				Bukkit.getScheduler().awaitTasks();
			} catch (Exception e) {
				Bukkit.show("console", "error: " + e);
			}
		}
		plugin.onDisable();
	}

	private static void act(String[] words) {
		Player player = Bukkit.PLAYERS.get(words[0]);
		if (words.length > 1 && words[1].startsWith("/") && (player != null || words[0].equals("console"))) {
			String command = String.join(" ", words).substring(words[0].length() + 2);
			Bukkit.dispatchCommand(player != null ? player : Bukkit.getConsoleSender(), command);
			return;
		}
		// quit and hit name a player who must be online.
		Player target = Bukkit.PLAYERS.get(words[words.length - 1]);
		String action = (player == null || words.length < 2 ? words[0] : words[1]) + " " + words.length;
		if (target == null && action.matches("quit 2|hit 3")) {
			action = "offline";
		}
		switch (action) {
		case "join 2":
			// Each joining player starts at 0, 64, 0 in the one world, not at a saved position or
			// the world spawn as on a real server.
			Player joined = new Player(words[1], new Location(Bukkit.WORLD, 0, 64, 0));
			Bukkit.PLAYERS.put(words[1], joined);
			PlayerJoinEvent join = new PlayerJoinEvent(joined, "§e" + words[1] + " joined the game");
			fire(words[1], join);
			if (join.getJoinMessage() != null) {
				Bukkit.broadcastMessage(join.getJoinMessage());
			}
			break;
		case "quit 2":
			PlayerQuitEvent quit = new PlayerQuitEvent(target, "§e" + words[1] + " left the game");
			fire(words[1], quit);
			if (quit.getQuitMessage() != null) {
				Bukkit.broadcastMessage(quit.getQuitMessage());
			}
			Bukkit.PLAYERS.remove(words[1]);
			break;
		case "weather 1":
			fire("all", new WeatherChangeEvent());
			break;
		case "at 7":
			Location to = new Location(Bukkit.WORLD, Double.parseDouble(words[2]), Double.parseDouble(words[3]), Double.parseDouble(words[4]));
			to.setYaw(Float.parseFloat(words[5]));
			to.setPitch(Float.parseFloat(words[6]));
			// The position is set directly and no move event is fired, unlike a real server, where
			// a player's movement fires PlayerMoveEvent.
			player.setLocation(to);
			break;
		case "right 3":
		case "left 3":
			Action click = words[1].equals("right") ? Action.RIGHT_CLICK_AIR : Action.LEFT_CLICK_AIR;
			fire(words[0], new PlayerInteractEvent(player, click, player.getInventory().getItem(Integer.parseInt(words[2]))));
			break;
		case "click 3":
			fire(words[0], new InventoryClickEvent(player, player.getOpenInventory(), Integer.parseInt(words[2])));
			break;
		case "drop 3":
			fire(words[0], new PlayerDropItemEvent(player));
			break;
		case "break 2":
			fire(words[0], new BlockBreakEvent());
			break;
		case "place 2":
			fire(words[0], new BlockPlaceEvent());
			break;
		case "hurt 2":
			fire(words[0], new EntityDamageEvent(player));
			break;
		case "hit 3":
			fire(words[0], new EntityDamageByEntityEvent(target));
			break;
		case "hunger 2":
			fire(words[0], new FoodLevelChangeEvent(player));
			break;
		case "regain 2":
			fire(words[0], new EntityRegainHealthEvent(player));
			break;
		default:
			Bukkit.show("console", "unknown action, or NAME is not online: see the README");
		}
	}

	private static void fire(String who, Event event) {
		Bukkit.getPluginManager().callEvent(event);
		if (event.isCancelled()) {
			Bukkit.show(who, "cancelled");
		}
	}
}

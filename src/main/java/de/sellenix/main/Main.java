/*
 * Bootstraps the plugin: on enable it stores the singleton, loads config-derived strings into
 * Data, opens the warp store, binds command executors and event listeners, and logs a start
 * banner. Other classes reach this shared state through getInstance, getData and
 * getLocationManager, so they only work after onEnable has run. The class also listens for joins
 * itself and gives each joining player a personal sidebar scoreboard showing rank, forum and
 * TeamSpeak text taken from Data. Two create helpers build single named items.
 */
package de.sellenix.main;

import de.sellenix.classes.DevCMD;
import de.sellenix.classes.Listener_BlockBreak;
import de.sellenix.classes.Listener_BlockPlace;
import de.sellenix.classes.Listener_Click;
import de.sellenix.classes.Listener_Damage;
import de.sellenix.classes.Listener_Drop;
import de.sellenix.classes.Listener_Food;
import de.sellenix.classes.Listener_Hider;
import de.sellenix.classes.Listener_Interact;
import de.sellenix.classes.Listener_InvClick;
import de.sellenix.classes.Listener_Join;
import de.sellenix.classes.Listener_Leave;
import de.sellenix.classes.Listener_Weather;
import de.sellenix.command.HealCMD;
import de.sellenix.fly.Listener_Fly;
import de.sellenix.manager.LocationManager;
import de.sellenix.warp.CMD_setwarp;
import de.sellenix.warp.CMD_warp;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;
import org.bukkit.inventory.meta.ItemMeta;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.scoreboard.ScoreboardManager;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Main extends JavaPlugin implements Listener{
	
	/**
	 * Assigned in onEnable and null before that, so any getInstance caller that runs earlier gets
	 * no plugin.
	 */
	private static Main instance;
	
	Data data;
	LocationManager locationManager;
	
	public static Main getInstance() {
		return instance;
	}
	
	public void onEnable() {
		// copyDefaults merges keys from the bundled config.yml into the loaded config so paths
		// missing from the file resolve to their defaults, and Data.translate needs every path it
		// reads to return a string.
		getConfig().options().copyDefaults(true);
		getConfig().options().copyHeader(true);
		saveDefaultConfig();
		File cfgf = new File("plugins/Community", "config.yml");
		if(!(cfgf.exists())) {
			saveDefaultConfig();
		}
		// instance must be assigned before new Data(), because the Data constructor reads the
		// config through Main.getInstance().
		instance = this;
		data = new Data();
		locationManager = new LocationManager();
		
		this.getCommand("setwarp").setExecutor(new CMD_setwarp());
		this.getCommand("warp").setExecutor(new CMD_warp());
		
		Bukkit.getConsoleSender().sendMessage("§8§l--------------------");
		Bukkit.getConsoleSender().sendMessage(data.pr + "§e§lPlugin gestartet!");
		Bukkit.getConsoleSender().sendMessage(data.pr + "§a§lPlugin by §bExampleDev");
		Bukkit.getConsoleSender().sendMessage("§8§l--------------------");
		getCommand("dev").setExecutor(new DevCMD());
		getCommand("heal").setExecutor(new HealCMD());
		Bukkit.getPluginManager().registerEvents(new Listener_Join(),this);
		Bukkit.getPluginManager().registerEvents(new Listener_Leave(),this);
		Bukkit.getPluginManager().registerEvents(new Listener_Interact(),this);
		Bukkit.getPluginManager().registerEvents(new Listener_Hider(),this);
		Bukkit.getPluginManager().registerEvents(new Listener_Food(),this);
		Bukkit.getPluginManager().registerEvents(new Listener_Damage(),this);
		new Listener_Click();
		Bukkit.getPluginManager().registerEvents(new Listener_InvClick(),this);
		Bukkit.getPluginManager().registerEvents(new Listener_Drop(),this);
		Bukkit.getPluginManager().registerEvents(new Listener_Fly(),this);
		Bukkit.getPluginManager().registerEvents(new Listener_BlockBreak(),this);
		Bukkit.getPluginManager().registerEvents(new Listener_BlockPlace(),this);
		Bukkit.getPluginManager().registerEvents(new Listener_Weather(),this);
		// Registers this class as well, so onJoin receives PlayerJoinEvent.
		Bukkit.getPluginManager().registerEvents(this, this);
	}
	
	public void onDisable() {
		Bukkit.getConsoleSender().sendMessage("§8§l--------------------");
		Bukkit.getConsoleSender().sendMessage(data.pr + "§3§lPlugin gestoppt!");
		Bukkit.getConsoleSender().sendMessage("§8§l--------------------");
	}
	
	
	public Data getData() {
		return data;
	}
	
	public LocationManager getLocationManager() {
		return locationManager;
	}
	
	@SuppressWarnings("deprecation")
	public ItemStack create(Material mat, String display) {
		ItemStack it = new ItemStack(mat, 1);
		ItemMeta meta = it.getItemMeta();
		meta.setDisplayName(display);
		it.setItemMeta(meta);
		return it;
	}
	
	/**
	 * Same as the two-argument create, but also sets the stack's damage/data value; sort is cast
	 * to short, so 14 stays 14 while 65536 wraps to 0.
	 */
	public ItemStack create(Material mat, String display , int sort) {
		@SuppressWarnings("deprecation")
		ItemStack it = new ItemStack(mat, 1, (short) sort);
		ItemMeta meta = it.getItemMeta();
		meta.setDisplayName(display);
		it.setItemMeta(meta);
		return it;
	}
	
	@EventHandler
	public void onJoin(PlayerJoinEvent event) {
		
		Player player = event.getPlayer();
		
		this.sendScoreboard(player);
		
	}
	
	@SuppressWarnings("deprecation")
	public void sendScoreboard(Player player) {
		ScoreboardManager sm = Bukkit.getScoreboardManager();
		Scoreboard board = sm.getNewScoreboard();
		Objective score = board.registerNewObjective("sidebar", "sidebar");
		score.setDisplayName(data.sb_title);
		score.setDisplaySlot(DisplaySlot.SIDEBAR);
		// Each entry text holds one score, so the spacer rows use different near-invisible texts
		// ("§a", "" and "§b"), and the §r and §1 prefixes keep the forum and TeamSpeak rows
		// distinct as well.
		score.getScore("§a").setScore(9);
		score.getScore("§8§l➥ §cDein Rang:").setScore(8);
		// Groups are tested from the highest rank down and the first match wins, so a player in
		// both Admin and Gold shows Admin; a player in none of these groups shows Spieler.
		if(PermissionsEx.getUser(player).inGroup("Owner")) {
			score.getScore("§7» §4Owner").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("SrDeveloper")) {
			score.getScore("§7» §bSrDeveloper").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("Developer")) {
			score.getScore("§7» §bDeveloper").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("Admin")) {
			score.getScore("§7» §cAdmin").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("SrModerator")) {
			score.getScore("§7» §cSrMod").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("Moderator")) {
			score.getScore("§7» §cMod").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("Supporter")) {
			score.getScore("§7» §bSupporter").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("Premium+")) {
			score.getScore("§7» §5Premium+").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("YouTuber")) {
			score.getScore("§7» §5YouTuber").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("Diamant")) {
			score.getScore("§7» §3Diamant").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("Gold")) {
			score.getScore("§7» §6Gold").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("Legend")) {
			score.getScore("§7» §dLegend").setScore(7);
		}else if(PermissionsEx.getUser(player).inGroup("Premium")) {
			score.getScore("§7» §6Permium").setScore(7);
		}else {
			score.getScore("§7» §7Spieler").setScore(7);
		}
		score.getScore("").setScore(6);
		score.getScore("§8§l➥ §cForum:").setScore(5);
		score.getScore("§r" + data.forum).setScore(4);
		score.getScore("§b").setScore(3);
		score.getScore("§8§l➥ §cTeamSpeak:").setScore(2);	
		score.getScore("§1" + data.ts).setScore(1);
		// Replaces whatever scoreboard the player was showing before.
		player.setScoreboard(board);
	}
}

// Bukkit API stand-in.
// What the player would see is printed through Bukkit.show; permissions come from PermissionsEx.
package org.bukkit.entity;

import java.util.Comparator;
import java.util.Map;

import net.md_5.bungee.api.chat.BaseComponent;
import net.md_5.bungee.api.chat.ClickEvent;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.CommandSender;
import org.bukkit.inventory.Inventory;
import org.bukkit.inventory.InventoryHolder;
import org.bukkit.scoreboard.DisplaySlot;
import org.bukkit.scoreboard.Objective;
import org.bukkit.scoreboard.Scoreboard;

import ru.tehkode.permissions.bukkit.PermissionsEx;

public class Player implements Entity, CommandSender, InventoryHolder {

	private final String name;
	private final Inventory inventory = new Inventory(this, 36, "container.inventory");
	private final Spigot spigot = new Spigot();
	private Inventory openInventory;
	private Location location;
	private double health = 20;
	private int foodLevel = 20;
	private boolean allowFlight, flying;

	public Player(String name, Location location) {
		this.name = name;
		this.location = location;
	}

	public class Spigot {

		public void sendMessage(BaseComponent component) {
			ClickEvent click = component.getClickEvent();
			Player.this.sendMessage(component.toPlainText() + (click == null ? "" : " <" + click.getValue() + ">"));
		}
	}

	public String getDisplayName() {
		return name;
	}

	public void sendMessage(String message) {
		Bukkit.show(name, message);
	}

	public boolean hasPermission(String permission) {
		// Asks PermissionsEx, whereas Bukkit's Player checks its own permission attachments and
		// operator status.
		return PermissionsEx.getUser(this).has(permission);
	}

	public Spigot spigot() {
		return spigot;
	}

	public Location getLocation() {
		return location;
	}

	/** For the stand-in server: a walk, not a teleport. */
	public void setLocation(Location location) {
		this.location = location;
	}

	public boolean teleport(Location location) {
		this.location = location;
		Bukkit.show(name, "teleported to " + location);
		return true;
	}

	public double getHealth() {
		return health;
	}

	public void setHealth(double health) {
		// There is no range check here, while Bukkit throws for health below zero or above the
		// maximum.
		this.health = health;
		Bukkit.show(name, "health " + health);
	}

	public int getFoodLevel() {
		return foodLevel;
	}

	public void setFoodLevel(int foodLevel) {
		this.foodLevel = foodLevel;
		Bukkit.show(name, "food " + foodLevel);
	}

	public Inventory getInventory() {
		return inventory;
	}

	public Inventory getOpenInventory() {
		// Falls back to the player's own inventory and returns an Inventory, where Bukkit returns
		// an InventoryView.
		return openInventory == null ? inventory : openInventory;
	}

	public void openInventory(Inventory inventory) {
		openInventory = inventory;
		Bukkit.show(name, "opened " + inventory.getTitle() + ", " + inventory.getSize() + " slots");
		for (int slot = 0; slot < inventory.getSize(); slot++) {
			if (inventory.getItem(slot) != null) {
				Bukkit.show(name, "  " + slot + ": " + inventory.getItem(slot));
			}
		}
	}

	public void setScoreboard(Scoreboard scoreboard) {
		Objective sidebar = scoreboard.getObjective(DisplaySlot.SIDEBAR);
		Bukkit.show(name, "sidebar " + sidebar.getDisplayName());
		sidebar.scores.entrySet().stream().sorted(Map.Entry.comparingByValue(Comparator.reverseOrder()))
				.forEach(line -> Bukkit.show(name, "  " + line.getValue() + " " + line.getKey()));
	}

	public void hidePlayer(Player player) {
		// Only prints, and nothing records who is hidden, unlike Bukkit.
		Bukkit.show(name, "hides " + player.getDisplayName());
	}

	public void showPlayer(Player player) {
		Bukkit.show(name, "sees " + player.getDisplayName());
	}

	public boolean getAllowFlight() {
		return allowFlight;
	}

	public void setAllowFlight(boolean flight) {
		allowFlight = flight;
		Bukkit.show(name, flight ? "flight allowed" : "flight not allowed");
	}

	public void setFlying(boolean value) {
		flying = value;
	}
}

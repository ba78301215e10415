// Bukkit API stand-in.
package org.bukkit.inventory;

import java.util.Arrays;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;

public class Inventory {

	private final InventoryHolder holder;
	private final ItemStack[] items;
	private final String title;

	public Inventory(InventoryHolder holder, int size, String title) {
		this.holder = holder;
		this.items = new ItemStack[size];
		this.title = title;
	}

	public String getTitle() {
		return title;
	}

	public int getSize() {
		return items.length;
	}

	public ItemStack getItem(int slot) {
		return items[slot];
	}

	public void setItem(int slot, ItemStack item) {
		items[slot] = item;
		// Bukkit prints nothing here; in this code a player's own inventory reports each change.
		if (holder instanceof Player) {
			Bukkit.show(((Player) holder).getDisplayName(), "slot " + slot + ": " + (item == null ? "empty" : item));
		}
	}

	public void clear() {
		Arrays.fill(items, null);
	}
}

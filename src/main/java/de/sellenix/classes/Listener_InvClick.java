/*
 * Cancels every inventory click, in any inventory, so players can't move or take items anywhere.
 */
package de.sellenix.classes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Listener_InvClick implements Listener {

	@EventHandler
	public void on(InventoryClickEvent e) {
		e.setCancelled(true);
	}
	
}

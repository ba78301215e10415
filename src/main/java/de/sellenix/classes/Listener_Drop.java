package de.sellenix.classes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerDropItemEvent;

/**
 * Nothing can be dropped, so the hotbar items from joining stay.
 */
public class Listener_Drop implements Listener {

	@EventHandler
	public void on(PlayerDropItemEvent e) {
		e.setCancelled(true);
	}

}

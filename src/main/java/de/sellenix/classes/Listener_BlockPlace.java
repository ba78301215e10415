package de.sellenix.classes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockPlaceEvent;

/**
 * No block can be placed in the lobby.
 */
public class Listener_BlockPlace implements Listener {

	@EventHandler
	public void on(BlockPlaceEvent e) {
		e.setCancelled(true);
	}

}

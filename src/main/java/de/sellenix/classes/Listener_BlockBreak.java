package de.sellenix.classes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.BlockBreakEvent;

/**
 * No block can be broken in the lobby.
 */
public class Listener_BlockBreak implements Listener {

	@EventHandler
	public void on(BlockBreakEvent e) {
		e.setCancelled(true);
	}

}

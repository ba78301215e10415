/*
 * Replaces the default quit message with a custom one naming the player, with the getData().pr
 * value in front.
 */
package de.sellenix.classes;

import de.sellenix.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

public class Listener_Leave implements Listener {

	@EventHandler
	public void on(PlayerQuitEvent e) {
		Player p = e.getPlayer();
		e.setQuitMessage(Main.getInstance().getData().pr + " §cDer Spieler " + "§5" + p.getDisplayName() + " §chat das Spiel verlassen!");
	}
}

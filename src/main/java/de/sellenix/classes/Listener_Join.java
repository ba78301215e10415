/*
 * On join, hides the default join message and, five ticks later, broadcasts a custom one and
 * resets the player's inventory to three named hotbar items.
 */
package de.sellenix.classes;

import de.sellenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

public class Listener_Join implements Listener {

	
	@EventHandler
	public void on(PlayerJoinEvent e) {
		// Declared final so the scheduled Runnable can capture it.
		final Player p = e.getPlayer();
		e.setJoinMessage(null);
		// Runs on the main thread after 5 ticks, about a quarter second at 20 ticks per second.
		Bukkit.getScheduler().scheduleSyncDelayedTask(Main.getInstance(), new Runnable() {
			@Override
			public void run() {
				Bukkit.broadcastMessage(Main.getInstance().getData().pr + " §cDer Spieler " + "§5" + p.getDisplayName() + " §chat das Spiel §abetreten§c!");
				// Clearing first leaves only the three items below in the inventory.
				p.getInventory().clear();
				// This name must match the check in Listener_Interact for right clicks to open the
				// compass menu.
				p.getInventory().setItem(1, Main.getInstance().create(Material.COMPASS, "§8§l➥ §c§lKompass §7[§8Rechtsklick§7]"));
				p.getInventory().setItem(4, Main.getInstance().create(Material.FEATHER, "§8§l➥ §c§lFlugstab §7[§8Rechtsklick§7]"));
				p.getInventory().setItem(7, Main.getInstance().create(Material.BLAZE_POWDER, "§8§l➥ §c§lSpieler Verstecken §7[§8Linksklick §7/ §8Rechtsklick§7]"));
			}
		}, 5L);
	}}

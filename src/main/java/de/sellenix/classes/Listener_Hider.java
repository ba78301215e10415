/*
 * Toggles whether a player sees the other online players when they interact while holding the item
 * with the matching display name, whether they left- or right-click. The hiding list remembers who
 * currently has the others hidden.
 */
package de.sellenix.classes;

import de.sellenix.main.Main;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerInteractEvent;

public class Listener_Hider implements Listener {

	// The players who have hidden the others.
	private final List<Player> hiding = new ArrayList<Player>();

	@EventHandler
	public void on(PlayerInteractEvent e) {
		if(e.getItem() == null) {
			return;
		}
		// Same name as the blaze powder from Listener_Join; left and right clicks both switch.
		if("§8§l➥ §c§lSpieler Verstecken §7[§8Linksklick §7/ §8Rechtsklick§7]".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
			Player p = e.getPlayer();
			// remove returns true only for a player who was hiding, so hide becomes false and the
			// loop shows the others again.
			boolean hide = !hiding.remove(p);
			for(Player other : Bukkit.getOnlinePlayers()) {
				if(other == p) {
					continue;
				}
				if(hide) {
					p.hidePlayer(other);
				}else {
					p.showPlayer(other);
				}
			}
			if(hide) {
				hiding.add(p);
				p.sendMessage(Main.getInstance().getData().pr + "§cAlle Spieler sind jetzt versteckt!");
			}else {
				p.sendMessage(Main.getInstance().getData().pr + "§aAlle Spieler sind wieder sichtbar!");
			}
		}
	}
}

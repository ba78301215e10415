/*
 * Switches flight on or off for a player who right-clicks, in the air or at a block, while holding
 * the item with the matching display name. A left click with it does nothing, and no state is kept
 * beyond the player's own allowFlight flag.
 */
package de.sellenix.fly;

import de.sellenix.main.Main;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;

public class Listener_Fly implements Listener {

	@EventHandler
	public void on(PlayerInteractEvent e) {
		if(e.getItem() == null) {
			return;
		}
		// Same name as the feather from Listener_Join; only right clicks switch flight.
		if("§8§l➥ §c§lFlugstab §7[§8Rechtsklick§7]".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
			if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
				Player p = e.getPlayer();
				if(p.getAllowFlight()) {
					p.setAllowFlight(false);
					// Ends any flight in progress as well as the permission to fly.
					p.setFlying(false);
					p.sendMessage(Main.getInstance().getData().pr + "§cDu kannst nun nicht mehr fliegen!");
				}else {
					p.setAllowFlight(true);
					p.sendMessage(Main.getInstance().getData().pr + "§aDu kannst nun fliegen!");
				}
			}
		}
	}
}

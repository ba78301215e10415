/*
 * Turns clicks in the compass menu into warp commands: the clicked item's display name picks the
 * warp, and the command runs as the clicking player. The constructor registers the listener
 * itself, so creating one instance is enough to hook it in.
 */
package de.sellenix.classes;

import de.sellenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.inventory.InventoryClickEvent;

public class Listener_Click implements Listener {

	public Listener_Click() {
		Bukkit.getPluginManager().registerEvents(this, Main.getInstance());
	}
	
	@EventHandler
	public void on(InventoryClickEvent e) {
		if(e.getInventory() == null) {
			return;
		}
		// Clicks on empty slots have no current item and are ignored here.
		if(e.getCurrentItem() == null) {
			return;
		}
		if(e.getClickedInventory().getTitle().equalsIgnoreCase("§6§lKompass")) {
			// Cancelled before the name check, so no item, filler panes included, can be taken out
			// of the menu.
			e.setCancelled(true);
			String display = e.getCurrentItem().getItemMeta().getDisplayName();
			// These names must equal, ignoring case, the ones Listener_Interact gives the menu
			// items; any other name, such as a filler pane's empty one, ends in the else branch.
			if(display.equalsIgnoreCase("§8§l➥ §c§lBühne")) {
				Bukkit.dispatchCommand((Player) e.getWhoClicked(), "warp Buehne");
			} else if (display.equalsIgnoreCase("§8§l➥ §e§lSpawn")) {
			    Bukkit.dispatchCommand((Player) e.getWhoClicked(), "warp Spawn");
			} else if (display.equalsIgnoreCase("§8§l➥ §c§lJump & Run")) {
			    Bukkit.dispatchCommand((Player) e.getWhoClicked(), "warp Jump");
			} else if (display.equalsIgnoreCase("§8§l➥ §c§lScreenBoxen")) {
			    Bukkit.dispatchCommand((Player) e.getWhoClicked(), "warp ScreenBoxen");
			} else {
				return;
			}
		}
	}}

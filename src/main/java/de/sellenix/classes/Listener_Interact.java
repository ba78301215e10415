/*
 * Opens the compass menu when a player right-clicks while holding the compass item. The menu is a
 * fresh 36-slot inventory built on each click, filled with unnamed glass panes around four named
 * items placed by slot index. Its title and the item names are the keys Listener_Click matches to
 * pick a warp, so both classes must change together.
 */
package de.sellenix.classes;

import de.sellenix.main.Main;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.inventory.Inventory;

public class Listener_Interact implements Listener {

	@EventHandler
	public void on(PlayerInteractEvent e) {
		// getItem is null when the hand is empty, so nothing is read from it.
		if(e.getItem() == null) {
			return;
		}else {
		// The constant is on the left, so a null display name yields false instead of throwing;
		// the name matches the one Listener_Join puts in hotbar slot 1.
		if("§8§l➥ §c§lKompass §7[§8Rechtsklick§7]".equalsIgnoreCase(e.getItem().getItemMeta().getDisplayName())) {
			// Only right clicks, on air or on a block, open the menu; left clicks are ignored.
			if(e.getAction().equals(Action.RIGHT_CLICK_AIR) || e.getAction().equals(Action.RIGHT_CLICK_BLOCK)) {
				// 36 slots make four rows of nine; the title must equal the one Listener_Click
				// checks, or clicks in this menu won't warp.
				Inventory inv = Bukkit.createInventory(null, 36, "§6§lKompass");
				inv.setItem(0, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(1, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(2, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(3, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(4, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(5, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(6, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(7, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(8, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(9, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(10, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(11, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(12, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    // Slot 13 is row 1, column 4 counted from zero (13 / 9 = 1, 13 % 9 = 4), the
			    // middle of the second row.
			    inv.setItem(13, Main.getInstance().create(Material.NETHER_STAR, "§8§l➥ §e§lSpawn"));
				inv.setItem(14, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(15, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(16, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(17, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(18, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(19, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(20, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    // Slots 21 to 23 are columns 3 to 5 of the third row, its middle three; their
			    // names are matched in Listener_Click.
			    inv.setItem(21, Main.getInstance().create(Material.CHEST, "§8§l➥ §c§lScreenBoxen"));
			    inv.setItem(22, Main.getInstance().create(Material.BEACON, "§8§l➥ §c§lBühne"));
			    inv.setItem(23, Main.getInstance().create(Material.DIAMOND_BOOTS, "§8§l➥ §c§lJump & Run"));
			    inv.setItem(24, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(25, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(26, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(27, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(28, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(29, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(30, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(31, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(32, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(33, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(34, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    inv.setItem(35, Main.getInstance().create(Material.STAINED_GLASS_PANE, ""));
			    // Each right click opens a new inventory object; this class keeps no reference to
			    // it.
			    e.getPlayer().openInventory(inv);
			}
		}
	}}
}

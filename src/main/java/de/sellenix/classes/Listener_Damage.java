/*
 * Cancels every entity damage event. Since EntityDamageByEntityEvent extends EntityDamageEvent,
 * such hits reach both handlers and are cancelled twice.
 */
package de.sellenix.classes;

import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.EntityDamageEvent;

public class Listener_Damage implements Listener {
	
	@EventHandler
	public void on(EntityDamageByEntityEvent e) {
		e.setCancelled(true);
	}
	
	@EventHandler
	public void on(EntityDamageEvent e) {
		e.setCancelled(true);
	}
	

}

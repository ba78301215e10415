// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Keeps no damager, cause or damage, unlike Bukkit's event.
 */
public class EntityDamageByEntityEvent extends EntityDamageEvent {

	public EntityDamageByEntityEvent(Entity entity) {
		super(entity);
	}
}

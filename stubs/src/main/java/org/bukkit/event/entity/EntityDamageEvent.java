// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Keeps no damage cause or amount, unlike Bukkit's event.
 */
public class EntityDamageEvent extends EntityEvent {

	public EntityDamageEvent(Entity entity) {
		super(entity);
	}
}

// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Keeps no amount or reason, unlike Bukkit's event.
 */
public class EntityRegainHealthEvent extends EntityEvent {

	public EntityRegainHealthEvent(Entity entity) {
		super(entity);
	}
}

// Bukkit API stand-in.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

/**
 * Keeps no food level, unlike Bukkit's event.
 */
public class FoodLevelChangeEvent extends EntityEvent {

	public FoodLevelChangeEvent(Entity entity) {
		super(entity);
	}
}

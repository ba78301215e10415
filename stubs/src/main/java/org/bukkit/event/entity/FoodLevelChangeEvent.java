// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class FoodLevelChangeEvent extends EntityEvent {

	public FoodLevelChangeEvent(Entity entity) {
		super(entity);
	}
}

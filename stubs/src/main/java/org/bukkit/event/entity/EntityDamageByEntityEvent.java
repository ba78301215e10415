// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.event.entity;

import org.bukkit.entity.Entity;

public class EntityDamageByEntityEvent extends EntityDamageEvent {

	public EntityDamageByEntityEvent(Entity entity) {
		super(entity);
	}
}

/*
 * Freezes food levels and blocks every health regain by cancelling both events; the instanceof
 * Entity checks hold for any non-null entity, so nothing gets through.
 */
package de.sellenix.classes;

import org.bukkit.entity.Entity;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityRegainHealthEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;

public class Listener_Food implements Listener {

    @EventHandler
    public void onFoodLevelChange(FoodLevelChangeEvent e) {
        if (e.getEntity() instanceof Entity){
            e.setCancelled(true);
        }
    }

    @EventHandler
    public void onRegeneration(EntityRegainHealthEvent e) {
            if (e.getEntity() instanceof Entity){
                e.setCancelled(true);
            }
        }
}

// Stand-in for the Bukkit API, which no registry serves.
package org.bukkit.event.block;

import org.bukkit.event.Event;

public class BlockPlaceEvent extends Event {
}

// Bukkit API stand-in.
package org.bukkit;

public enum Material {
	BEACON, BLAZE_POWDER, CHEST, COMPASS, DIAMOND_BOOTS, FEATHER, NETHER_STAR, STAINED_GLASS_PANE
}

/*
 * Persists named warp points in warps.yml. setLocation writes a location's world, block
 * coordinates and optionally its facing under the warp name and saves the file, getLocation
 * rebuilds a Location from those keys, and warpPlayer teleports a player to it.
 */
package de.sellenix.manager;

import java.io.File;
import java.io.IOException;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.entity.Player;

public class LocationManager {
	
	public File f;
	public FileConfiguration cfg;
	
	public LocationManager() {
		this.f = new File("plugins/Community", "warps.yml");
		this.cfg = YamlConfiguration.loadConfiguration(f);
	}
	
	public void setLocation(Location loc, String warpName, boolean direction) {
		cfg.set(warpName + ".world", loc.getWorld().getName());
		// Only block coordinates are stored, so a position at x 10.7 is saved and restored as 10.
		cfg.set(warpName + ".x", loc.getBlockX());
		cfg.set(warpName + ".y", loc.getBlockY());
		cfg.set(warpName + ".z", loc.getBlockZ());
		if (direction) {
		cfg.set(warpName + ".yaw", loc.getYaw());
		cfg.set(warpName + ".pitch", loc.getPitch());
		}
	    savecfg();
	}
	
	public Location getLocation(String locName, boolean direction) {
		String w = (String) cfg.get(locName + ".world");
		// A missing world key means there is no such warp, which the caller receives as null.
		if (w == null) {
			return null;
		}
		int x = cfg.getInt(locName + ".x");
		int y = cfg.getInt(locName + ".y");
		int z = cfg.getInt(locName + ".z");
		
		Location loc = new Location(Bukkit.getWorld(w), x, y, z);
		if (direction) {
		float  yaw=(float) cfg.getDouble(locName +".yaw");
		float pitch=(float) cfg.getDouble(locName +".pitch");
		loc.setYaw(yaw);
		loc.setPitch(pitch);
		}
		return loc;
		
	}
	
	public void delLocation(String locName) {
		cfg.set(locName+".world",null);
		cfg.set(locName+".x",null);
		cfg.set(locName+".y",null);
		cfg.set(locName+".z",null);
		cfg.set(locName+".yaw",null);
		cfg.set(locName+".pitch",null);
	}
	
	public void warpPlayer(Player player, String warpName) {
		if (cfg.get(warpName) != null) {
		// Direction is passed as false here, so players arrive facing yaw 0 and pitch 0 even when
		// the warp stored a facing.
		Location loc = this.getLocation(warpName, false);
		player.teleport(loc);
		}
	}
	public void savecfg() {
		try {
			cfg.save(f);
		}catch (IOException e) {
			e.printStackTrace();
		}
	}

}

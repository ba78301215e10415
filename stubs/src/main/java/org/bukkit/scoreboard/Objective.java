// Bukkit API stand-in.
package org.bukkit.scoreboard;

import java.util.LinkedHashMap;
import java.util.Map;

public class Objective {

	public final Map<String, Integer> scores = new LinkedHashMap<String, Integer>();
	/**
	 * Null until set; Bukkit starts it at the objective's name.
	 */
	private String displayName;
	private DisplaySlot displaySlot;

	public String getDisplayName() {
		return displayName;
	}

	public void setDisplayName(String displayName) {
		this.displayName = displayName;
	}

	public DisplaySlot getDisplaySlot() {
		return displaySlot;
	}

	public void setDisplaySlot(DisplaySlot slot) {
		displaySlot = slot;
	}

	public Score getScore(String entry) {
		return new Score(this, entry);
	}
}

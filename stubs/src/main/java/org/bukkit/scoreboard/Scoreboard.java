// Bukkit API stand-in.
package org.bukkit.scoreboard;

public class Scoreboard {

	private Objective objective;

	public Objective registerNewObjective(String name, String criteria) {
		// Ignores name and criteria and replaces any earlier objective; Bukkit throws on a reused
		// name.
		return objective = new Objective();
	}

	public Objective getObjective(DisplaySlot slot) {
		return objective != null && objective.getDisplaySlot() == slot ? objective : null;
	}
}

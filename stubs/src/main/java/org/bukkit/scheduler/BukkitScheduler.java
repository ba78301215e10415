// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final List<Runnable> pending = new ArrayList<Runnable>();
	private int lastId;

	/** The stand-in has no ticks: the task runs on the main thread once the current action is done. */
	public int scheduleSyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		pending.add(task);
		return ++lastId;
	}

	/** For the stand-in server: runs every task scheduled so far. */
	public void awaitTasks() {
		while (!pending.isEmpty()) {
			pending.remove(0).run();
		}
	}
}

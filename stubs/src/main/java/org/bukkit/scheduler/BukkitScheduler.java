// Bukkit API stand-in.
package org.bukkit.scheduler;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import org.bukkit.plugin.Plugin;

public class BukkitScheduler {

	private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(task -> {
		Thread thread = new Thread(task, "scheduler");
		thread.setDaemon(true);
		return thread;
	});
	private final List<Future<?>> pending = new ArrayList<Future<?>>();
	private int lastId;

	/** Runs the task after the delay, a tick being 50 ms. */
	public int scheduleAsyncDelayedTask(Plugin plugin, Runnable task, long delay) {
		pending.add(timer.schedule(task, delay * 50, TimeUnit.MILLISECONDS));
		return ++lastId;
	}

	/** For the stand-in server: waits for every task scheduled so far. */
	public void awaitTasks() throws Exception {
		for (Future<?> task : pending) {
			task.get();
		}
		pending.clear();
	}
}

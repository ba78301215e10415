// Bukkit API stand-in.
// Every event here can be cancelled; the plug-in cancels only those that Bukkit lets it.
package org.bukkit.event;

public abstract class Event {

	private boolean cancelled;

	public boolean isCancelled() {
		return cancelled;
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}

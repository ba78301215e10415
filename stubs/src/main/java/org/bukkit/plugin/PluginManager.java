// Bukkit API stand-in.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import org.bukkit.Bukkit;
import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

public class PluginManager {

	private final List<Consumer<Event>> handlers = new ArrayList<Consumer<Event>>();

	/** Each @EventHandler method gets every event that its parameter type takes. */
	public void registerEvents(Listener listener, Plugin plugin) {
		// The plugin argument is ignored, and handlers run in registration order rather than by
		// Bukkit's EventPriority.
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(event -> {
					if (method.getParameterTypes()[0].isInstance(event)) {
						try {
							method.invoke(listener, event);
						} catch (ReflectiveOperationException e) {
							Bukkit.show("console", "Could not pass " + event.getClass().getSimpleName() + " to "
									+ listener.getClass().getSimpleName() + ": " + e.getCause());
						}
					}
				});
			}
		}
	}

	public void callEvent(Event event) {
		for (Consumer<Event> handler : handlers) {
			handler.accept(event);
		}
	}
}

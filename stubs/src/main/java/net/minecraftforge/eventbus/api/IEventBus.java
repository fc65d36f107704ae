// Stand-in for Forge's IEventBus: listeners are found on registered classes (static methods) or objects (instance methods).
package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public class IEventBus {
	private record Listener(Class<?> eventType, Type genericType, EventPriority priority, boolean receiveCanceled, Consumer<Event> call) {
	}

	private final List<Listener> listeners = new ArrayList<>();

	public void register(Object target) {
		boolean isClass = target instanceof Class<?>;
		Class<?> type = isClass ? (Class<?>) target : target.getClass();
		for (Method method : type.getDeclaredMethods()) {
			SubscribeEvent subscribe = method.getAnnotation(SubscribeEvent.class);
			// A @SubscribeEvent method without exactly one parameter is silently skipped here,
			// where Forge throws IllegalArgumentException.
			if (subscribe == null || Modifier.isStatic(method.getModifiers()) != isClass || method.getParameterCount() != 1)
				continue;
			method.setAccessible(true);
			Type param = method.getGenericParameterTypes()[0];
			Type generic = param instanceof ParameterizedType p ? p.getActualTypeArguments()[0] : null;
			Object receiver = isClass ? null : target;
			add(new Listener(method.getParameterTypes()[0], generic, subscribe.priority(), subscribe.receiveCanceled(), event -> {
				try {
					method.invoke(receiver, event);
				} catch (java.lang.reflect.InvocationTargetException e) {
					if (e.getCause() instanceof RuntimeException re)
						throw re;
					throw new RuntimeException(e.getCause());
				} catch (IllegalAccessException e) {
					throw new RuntimeException(e);
				}
			}));
		}
	}

	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(EventPriority priority, boolean receiveCanceled, Class<T> eventType, Consumer<T> consumer) {
		// A GenericEvent type is accepted here, and its listener then gets events of every generic
		// type; Forge's addListener rejects generic event types, which must go through
		// addGenericListener.
		add(new Listener(eventType, null, priority, receiveCanceled, event -> consumer.accept((T) event)));
	}

	private void add(Listener listener) {
		listeners.add(listener);
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	/** Sends the event to its listeners; true when it ends up cancelled. */
	public boolean post(Event event) {
		for (Listener listener : new ArrayList<>(listeners)) {
			if (!listener.eventType.isInstance(event))
				continue;
			if (listener.genericType != null && event instanceof GenericEvent<?> generic) {
				Type wanted = listener.genericType instanceof ParameterizedType p ? p.getRawType() : listener.genericType;
				if (!wanted.equals(generic.getGenericType()))
					continue;
			}
			if (event.isCanceled() && !listener.receiveCanceled)
				continue;
			listener.call.accept(event);
		}
		return event.isCanceled();
	}
}

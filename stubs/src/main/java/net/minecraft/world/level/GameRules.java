// Stand-in for Minecraft's GameRules: a level's rule values, one for every rule registered with m_46189_, each starting at its default.
package net.minecraft.world.level;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

public class GameRules {
	private static final Map<String, Key<?>> RULES = new LinkedHashMap<>();
	private final Map<Key<?>, Object> values = new HashMap<>();

	public static synchronized <T> Key<T> m_46189_(String name, Category category, Type<T> type) {
		if (RULES.containsKey(name))
			throw new IllegalStateException("Duplicate game rule registration for " + name);
		Key<T> key = new Key<>(type);
		RULES.put(name, key);
		return key;
	}

	/** The rules registered so far, by name, in the order they were registered. */
	public static synchronized Map<String, Key<?>> rules() {
		return Collections.unmodifiableMap(new LinkedHashMap<>(RULES));
	}

	/** The rule's value in this level; a rule registered after the level was made starts at its default. */
	@SuppressWarnings("unchecked")
	public <T> T getRule(Key<T> key) {
		return (T) values.computeIfAbsent(key, k -> k.type.factory.get());
	}

	public boolean m_46207_(Key<BooleanValue> key) {
		return getRule(key).get();
	}

	public boolean getBoolean(Key<BooleanValue> key) {
		return m_46207_(key);
	}

	public enum Category {
		PLAYER, SPAWNING, MISC
	}

	public static final class Key<T> {
		private final Type<T> type;

		Key(Type<T> type) {
			this.type = type;
		}
	}

	public static class Type<T> {
		private final Supplier<T> factory;

		Type(Supplier<T> factory) {
			this.factory = factory;
		}
	}

	public static class BooleanValue {
		private boolean value;

		BooleanValue(boolean value) {
			this.value = value;
		}

		public static Type<BooleanValue> m_46250_(boolean defaultValue) {
			return new Type<>(() -> new BooleanValue(defaultValue));
		}

		public boolean get() {
			return value;
		}

		/** Sets the rule, as the gamerule command does. */
		public void set(boolean value) {
			this.value = value;
		}
	}
}

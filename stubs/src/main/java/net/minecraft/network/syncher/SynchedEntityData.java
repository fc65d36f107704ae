// Stand-in for Minecraft's SynchedEntityData: an entity's synced values, defined once per key and then read and set.
package net.minecraft.network.syncher;

import java.util.HashMap;
import java.util.Map;

public class SynchedEntityData {
	private static final Map<Class<?>, Integer> nextIdByClass = new HashMap<>();
	private final Map<Integer, Object> values = new HashMap<>();

	public SynchedEntityData(Object entity) {
	}

	/** A new key for the class; ids go on from those of its superclasses. */
	public static synchronized <T> EntityDataAccessor<T> m_135353_(Class<?> owner, EntityDataSerializer<T> serializer) {
		int id = nextIdByClass.getOrDefault(owner, idsUsedAbove(owner.getSuperclass()));
		nextIdByClass.put(owner, id + 1);
		return new EntityDataAccessor<>(id, serializer);
	}

	private static int idsUsedAbove(Class<?> type) {
		for (Class<?> c = type; c != null; c = c.getSuperclass())
			if (nextIdByClass.containsKey(c))
				return nextIdByClass.get(c);
		return 0;
	}

	public <T> void m_135372_(EntityDataAccessor<T> key, T value) {
		if (values.containsKey(key.id()))
			throw new IllegalArgumentException("Duplicate id value for " + key.id() + "!");
		values.put(key.id(), value);
	}

	@SuppressWarnings("unchecked")
	public <T> T m_135370_(EntityDataAccessor<T> key) {
		if (!values.containsKey(key.id()))
			throw new NullPointerException("No synced value defined for id " + key.id());
		return (T) values.get(key.id());
	}

	public <T> T get(EntityDataAccessor<T> key) {
		return m_135370_(key);
	}

	public <T> void set(EntityDataAccessor<T> key, T value) {
		m_135381_(key, value);
	}

	/**
	 * Unlike Minecraft, setting a value here never marks it dirty for sending or calls the
	 * entity's onSyncedDataUpdated, and the constructor ignores the entity it is given.
	 */
	public <T> void m_135381_(EntityDataAccessor<T> key, T value) {
		m_135370_(key);
		values.put(key.id(), value);
	}
}

// Stand-in for Forge's IForgeRegistry: names to values and back, for one kind of game object.
package net.minecraftforge.registries;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.tags.ITagManager;

public class IForgeRegistry<T> {
	private final ResourceLocation name;
	private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
	private final Map<T, ResourceLocation> keys = new LinkedHashMap<>();

	private final ResourceLocation defaultKey;

	public IForgeRegistry(ResourceLocation name) {
		this(name, null);
	}

	/** A registry whose look-up of an unknown id gives the entry under the default id, as the item and block registries give air. */
	public IForgeRegistry(ResourceLocation name, ResourceLocation defaultKey) {
		this.name = name;
		this.defaultKey = defaultKey;
	}

	public <V extends T> V register(ResourceLocation key, V value) {
		if (values.containsKey(key))
			throw new IllegalStateException("Duplicate registration " + key + " in " + name);
		values.put(key, value);
		keys.put(value, key);
		return value;
	}

	public ResourceLocation getKey(T value) {
		return keys.get(value);
	}

	public ITagManager<T> tags() {
		return new ITagManager<>();
	}

	/** The entries, in the order they were registered. */
	public Collection<T> getValues() {
		return Collections.unmodifiableCollection(values.values());
	}

	public T getValue(ResourceLocation key) {
		T value = values.get(key);
		return value == null && defaultKey != null ? values.get(defaultKey) : value;
	}
}

// Stand-in for Minecraft's Registry: the entries of one data registry (such as damage types) by key.
package net.minecraft.core;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.Level;

public class Registry<T> {
	/** The dimensions' registry key under the older game versions' name. */
	public static final ResourceKey<Registry<Level>> DIMENSION_REGISTRY = Registries.f_256858_;
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> entries = new LinkedHashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	/**
	 * A key that is already present is replaced here, where the game's registries refuse a
	 * duplicate key.
	 */
	public void register(ResourceKey<T> key, T value) {
		entries.put(key.m_135782_(), new Holder.Reference<>(key, value));
	}

	public Holder.Reference<T> m_246971_(ResourceKey<T> key) {
		Holder.Reference<T> holder = entries.get(key.m_135782_());
		if (holder == null)
			throw new IllegalStateException("Missing key in " + this.key + ": " + key);
		return holder;
	}

	public Holder.Reference<T> getHolderOrThrow(ResourceKey<T> key) {
		return m_246971_(key);
	}

	public T m_7745_(ResourceLocation id) {
		Holder.Reference<T> holder = entries.get(id);
		return holder == null ? null : holder.m_203334_();
	}

	public T m_6246_(ResourceKey<T> key) {
		return m_7745_(key.m_135782_());
	}

	public ResourceLocation m_7981_(T value) {
		for (Map.Entry<ResourceLocation, Holder.Reference<T>> entry : entries.entrySet())
			if (entry.getValue().m_203334_() == value)
				return entry.getKey();
		return null;
	}
}

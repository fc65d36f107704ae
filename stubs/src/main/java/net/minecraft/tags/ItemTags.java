// Stand-in for Minecraft's ItemTags: names item tags and holds which items each tag contains (empty until something is added to it).
package net.minecraft.tags;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemTags {
	private static final ResourceKey<?> ITEM_REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("item"));
	private static final Map<TagKey<Item>, Set<Item>> CONTENTS = new HashMap<>();

	public static TagKey<Item> create(ResourceLocation name) {
		return new TagKey<>(ITEM_REGISTRY, name);
	}

	/** The items in the tag. */
	public static Set<Item> contents(TagKey<Item> tag) {
		return Collections.unmodifiableSet(CONTENTS.getOrDefault(tag, Set.of()));
	}

	public static void add(TagKey<Item> tag, Item item) {
		CONTENTS.computeIfAbsent(tag, t -> new LinkedHashSet<>()).add(item);
	}
}

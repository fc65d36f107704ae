// Stand-in for Minecraft's ItemTags: names item tags and holds which items each tag contains, read from data/<namespace>/tags/items/<name>.json on the class path (empty when there is none).
package net.minecraft.tags;

import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class ItemTags {
	private static final ResourceKey<?> ITEM_REGISTRY = ResourceKey.createRegistryKey(new ResourceLocation("item"));
	private static final Map<TagKey<Item>, Set<Item>> CONTENTS = new HashMap<>();

	public static TagKey<Item> create(ResourceLocation name) {
		return new TagKey<>(ITEM_REGISTRY, name);
	}

	/** The items in the tag: the registered items its data file lists, read the first time the tag is asked for. */
	public static Set<Item> contents(TagKey<Item> tag) {
		return Collections.unmodifiableSet(CONTENTS.computeIfAbsent(tag, ItemTags::read));
	}

	private static Set<Item> read(TagKey<Item> tag) {
		Set<Item> items = new LinkedHashSet<>();
		String file = RegistryAccess.dataFiles("items").get(tag.location());
		if (file != null)
			for (Matcher value = Pattern.compile("\"([a-z0-9_.-]+:[a-z0-9_./-]+)\"").matcher(file.substring(file.indexOf("\"values\""))); value.find();) {
				ResourceLocation id = new ResourceLocation(value.group(1));
				Item item = ForgeRegistries.ITEMS.getValue(id);
				if (item != null && id.equals(ForgeRegistries.ITEMS.getKey(item)))
					items.add(item);
			}
		return items;
	}
}

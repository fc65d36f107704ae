// Stand-in for Forge's ITagManager: a registry's tags by key; the stand-in keeps item tags only, in ItemTags.
package net.minecraftforge.registries.tags;

import java.util.List;
import java.util.Set;

import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class ITagManager<T> {
	@SuppressWarnings("unchecked")
	public ITag<T> getTag(TagKey<T> key) {
		Set<Item> items = ItemTags.contents((TagKey<Item>) (TagKey<?>) key);
		return new ITag<>((List<T>) List.copyOf(items));
	}
}

// Stand-in for Minecraft's ItemProperties: the client's named item properties (numbers an item's model switches on), such as the shield's "blocking".
package net.minecraft.client.renderer.item;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class ItemProperties {
	private static final Map<Item, Map<ResourceLocation, ClampedItemPropertyFunction>> properties = new HashMap<>();

	static {
		register(Items.f_42740_, new ResourceLocation("blocking"), (stack, level, entity, seed) -> entity != null && entity.m_21254_() ? 1.0F : 0.0F);
	}

	public static void register(Item item, ResourceLocation name, ClampedItemPropertyFunction property) {
		properties.computeIfAbsent(item, i -> new HashMap<>()).put(name, property);
	}

	public static ClampedItemPropertyFunction m_117829_(Item item, ResourceLocation name) {
		Map<ResourceLocation, ClampedItemPropertyFunction> ofItem = properties.get(item);
		return ofItem == null ? null : ofItem.get(name);
	}
}

// Stand-in for Minecraft's Item: a kind of item; its id is its key in ForgeRegistries.ITEMS.
package net.minecraft.world.item;

import net.minecraft.world.level.ItemLike;

public class Item implements ItemLike {
	@Override
	public Item m_5456_() {
		return this;
	}
}

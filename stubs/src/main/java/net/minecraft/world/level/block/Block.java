// Stand-in for Minecraft's Block: a kind of block; its id is its key in ForgeRegistries.BLOCKS.
package net.minecraft.world.level.block;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

public class Block implements ItemLike {
	/** The item registered under the block's own id, if there is one. */
	@Override
	public Item m_5456_() {
		Item item = ForgeRegistries.ITEMS.getValue(ForgeRegistries.BLOCKS.getKey(this));
		return item instanceof BlockItem ? item : Blocks.AIR_ITEM;
	}
}

// Stand-in for Minecraft's BlockItem: the item form of a block.
package net.minecraft.world.item;

import net.minecraft.world.level.block.Block;

public class BlockItem extends Item {
	private final Block block;

	public BlockItem(Block block, Item.Properties properties) {
		super(properties);
		this.block = block;
	}

	/** The game's own blocks are registered with default item properties. */
	public BlockItem(Block block) {
		this(block, new Item.Properties());
	}

	public Block getBlock() {
		return block;
	}
}

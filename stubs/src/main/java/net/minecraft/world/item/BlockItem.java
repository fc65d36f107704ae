// Stand-in for Minecraft's BlockItem: the item form of a block, which places it.
package net.minecraft.world.item;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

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

	/** Places the block as a player does: the state the block chooses for the context goes in the level, the block is told who placed it, and one item is used up unless the player builds instantly. */
	public InteractionResult place(BlockPlaceContext context) {
		BlockState state = block.m_5573_(context);
		if (state == null || !context.level().m_7731_(context.pos(), state, 11))
			return InteractionResult.FAIL;
		Player player = context.player();
		block.m_6402_(context.level(), context.pos(), state, player, context.stack());
		if (player == null || !player.m_150110_().f_35937_)
			context.stack().m_41774_(1);
		return InteractionResult.m_19078_(context.level().m_5776_());
	}
}

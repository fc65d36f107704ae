// Stand-in for Minecraft's BlockPlaceContext: a block being placed, and by whom.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.Direction;
import net.minecraft.world.entity.player.Player;

public class BlockPlaceContext {
	@Nullable
	private final Player player;

	public BlockPlaceContext(@Nullable Player player) {
		this.player = player;
	}

	/** The horizontal direction the placing player faces; north without a player. */
	public Direction m_8125_() {
		return player == null ? Direction.NORTH : player.m_6350_();
	}
}

// Stand-in for Minecraft's BlockPlaceContext: a block being placed: by whom, with which stack in which hand, where.
package net.minecraft.world.item.context;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

public class BlockPlaceContext {
	private final Level level;
	@Nullable
	private final Player player;
	private final InteractionHand hand;
	private final ItemStack stack;
	private final BlockHitResult hit;

	/** Placing at the place the hit names. */
	public BlockPlaceContext(Level level, @Nullable Player player, InteractionHand hand, ItemStack stack, BlockHitResult hit) {
		this.level = level;
		this.player = player;
		this.hand = hand;
		this.stack = stack;
		this.hit = hit;
	}

	/** The horizontal direction the placing player faces; north without a player. */
	public Direction m_8125_() {
		return player == null ? Direction.NORTH : player.m_6350_();
	}

	public Level level() {
		return level;
	}

	@Nullable
	public Player player() {
		return player;
	}

	public InteractionHand hand() {
		return hand;
	}

	public ItemStack stack() {
		return stack;
	}

	public BlockPos pos() {
		return hit.m_82425_();
	}
}

// Stand-in for Minecraft's ServerPlayerGameMode: the game mode a server player plays in, and how the server carries out the player's right-clicks with an item and on a block.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
	private GameType gameMode = GameType.SURVIVAL;

	public GameType m_9290_() {
		return gameMode;
	}

	public GameType getGameModeForPlayer() {
		return gameMode;
	}

	public void setGameMode(GameType gameMode) {
		this.gameMode = gameMode;
	}

	/** A right-click with the stack in the hand: nothing while the item cools down; else the item is used, and the hand holds the stack it gives back when that is another stack or the count changed. */
	public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
		if (gameMode == GameType.SPECTATOR || stack.isEmpty() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		int count = stack.m_41613_();
		InteractionResultHolder<ItemStack> result = stack.m_41720_().m_7203_(level, player, hand);
		ItemStack after = result.m_19095_();
		if (after != stack || after.m_41613_() != count)
			player.m_21008_(hand, after.isEmpty() ? ItemStack.f_41583_ : after);
		return result.m_19089_();
	}

	/** A right-click on a block: the block is used, unless the player sneaks with something in hand; what the block does not take goes to the held item (unless it cools down), whose stack keeps its count in creative mode. */
	public InteractionResult useItemOn(ServerPlayer player, Level level, InteractionHand hand, BlockHitResult hit) {
		BlockPos pos = hit.m_82425_();
		BlockState state = level.m_8055_(pos);
		if (gameMode == GameType.SPECTATOR)
			return InteractionResult.PASS;
		boolean holding = !player.m_21205_().isEmpty() || !player.m_21206_().isEmpty();
		if (!(player.m_6144_() && holding)) {
			InteractionResult used = state.m_60734_().m_6227_(state, level, pos, player, hand, hit);
			if (used.m_19077_())
				return used;
		}
		ItemStack stack = player.m_21120_(hand);
		if (stack.isEmpty() || player.m_36335_().m_41519_(stack.m_41720_()))
			return InteractionResult.PASS;
		int count = stack.m_41613_();
		InteractionResult result = stack.m_41720_().m_6225_(new UseOnContext(player, hand, hit));
		if (gameMode == GameType.CREATIVE)
			stack.m_41764_(count);
		return result;
	}
}

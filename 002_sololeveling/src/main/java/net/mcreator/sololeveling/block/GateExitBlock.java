/*
 * A block that runs GateExitUpdateTickProcedure on a repeating cycle with delay 10 and runs
 * ExitOnBlockRightClickedProcedure when a player uses it. The cycle starts from m_6807_, and each
 * server-side run through m_213897_ asks for the next with the same delay, so removing either
 * m_186460_ call stops the repeat.
 */
package net.mcreator.sololeveling.block;

import net.mcreator.sololeveling.procedures.ExitOnBlockRightClickedProcedure;
import net.mcreator.sololeveling.procedures.GateExitUpdateTickProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

public class GateExitBlock extends Block {
	public GateExitBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56742_).m_60913_(1.0F, 10.0F));
	}

	/**
	 * This is the first request of the chain; the superclass hook runs before it.
	 */
	@Override
	public void m_6807_(BlockState blockstate, Level world, BlockPos pos, BlockState oldState, boolean moving) {
		super.m_6807_(blockstate, world, pos, oldState, moving);
		world.m_186460_(pos, this, 10);
	}

	/**
	 * Every run hands the server level and the block's coordinates to the procedure, then requests
	 * the following run 10 ticks later.
	 */
	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		super.m_213897_(blockstate, world, pos, random);
		int x = pos.m_123341_();
		int y = pos.m_123342_();
		int z = pos.m_123343_();
		GateExitUpdateTickProcedure.execute(world, x, y, z);
		world.m_186460_(pos, this, 10);
	}

	/**
	 * There is no side check, so the procedure runs wherever this hook is called, and the result
	 * is SUCCESS whatever the procedure did.
	 */
	@Override
	public InteractionResult m_6227_(BlockState blockstate, Level world, BlockPos pos, Player entity, InteractionHand hand, BlockHitResult hit) {
		super.m_6227_(blockstate, world, pos, entity, hand, hit);
		ExitOnBlockRightClickedProcedure.execute(world, entity);
		return InteractionResult.SUCCESS;
	}
}

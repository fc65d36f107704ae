/*
 * Declares a block that, once placed, hands its world and position to
 * ElevatorPulleyBlockIsPlacedByProcedure.
 */
package net.mcreator.sololeveling.block;

import net.mcreator.sololeveling.procedures.ElevatorPulleyBlockIsPlacedByProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class ElevatorPulleyBlock extends Block {
	public ElevatorPulleyBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56743_).m_60913_(1.0F, 10.0F));
	}

	/**
	 * The superclass hook runs first, then the procedure gets only the world and the three integer
	 * coordinates; the placing entity and the item stack are not passed on.
	 */
	@Override
	public void m_6402_(Level world, BlockPos pos, BlockState blockstate, LivingEntity entity, ItemStack itemstack) {
		super.m_6402_(world, pos, blockstate, entity, itemstack);
		ElevatorPulleyBlockIsPlacedByProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}
}

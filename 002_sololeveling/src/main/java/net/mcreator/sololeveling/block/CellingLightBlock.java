/*
 * Declares a block whose shape is a thin plate under its top face, 3 to 13 on x and z and 14 to 16
 * on y in the 0–16 box grid.
 */
package net.mcreator.sololeveling.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.VoxelShape;

public class CellingLightBlock extends Block {
	public CellingLightBlock() {
		// The state lambda gives 15 for every state, and the m_60924_ predicate is false
		// everywhere.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(1.0F, 10.0F).m_60953_(s -> 15).m_60955_().m_60924_((bs, br, bp) -> false));
	}

	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return m_49796_(3.0, 14.0, 3.0, 13.0, 16.0, 13.0);
	}
}

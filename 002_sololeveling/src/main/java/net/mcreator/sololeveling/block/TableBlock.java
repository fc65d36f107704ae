/*
 * A table-shaped block whose shape is a top slab on four legs.
 */
package net.mcreator.sololeveling.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class TableBlock extends Block {
	public TableBlock() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56736_).m_60913_(1.0F, 10.0F).m_60955_().m_60924_((bs, br, bp) -> false));
	}

	/**
	 * Joins five boxes on the 0–16 grid: the top covers the full width from y 14 to 16, and each
	 * leg is a 2×2 column from y 0 to 14 in one corner, for example 0–2 on x and z for the first
	 * leg.
	 */
	public VoxelShape m_5940_(BlockState state, BlockGetter world, BlockPos pos, CollisionContext context) {
		return Shapes.m_83124_(m_49796_(0.0, 14.0, 0.0, 16.0, 16.0, 16.0), m_49796_(0.0, 0.0, 0.0, 2.0, 14.0, 2.0), m_49796_(14.0, 0.0, 0.0, 16.0, 14.0, 2.0), m_49796_(14.0, 0.0, 14.0, 16.0, 14.0, 16.0),
				m_49796_(0.0, 0.0, 14.0, 2.0, 14.0, 16.0));
	}
}

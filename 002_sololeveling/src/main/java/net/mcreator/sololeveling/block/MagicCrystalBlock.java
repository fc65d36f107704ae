/*
 * Defines a block type whose behaviour comes entirely from settings fixed in its constructor.
 */
package net.mcreator.sololeveling.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class MagicCrystalBlock extends Block {
	public MagicCrystalBlock() {
		// The final setting's predicate returns false for every state, level and position it is
		// given.
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56744_).m_60913_(1.0F, 10.0F).m_60955_().m_60924_((bs, br, bp) -> false));
	}
}

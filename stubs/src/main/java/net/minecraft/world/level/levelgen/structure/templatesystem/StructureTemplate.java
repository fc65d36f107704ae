// Stand-in for Minecraft's StructureTemplate: the blocks a structure file holds, placed into a level; no template file is read here (the mod's are art not in the tree), so a template holds no blocks and placing it places nothing, as the game does for a missing one.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;

public class StructureTemplate {
	/** placeInWorld: puts the template's blocks at the place given; false, as there are none to place. */
	public boolean m_230328_(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		return false;
	}
}

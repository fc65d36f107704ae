/*
 * Sets air, with flag 3, in a box around (x, y, z): x offsets -300 to 299, y offsets -1 to 12 and
 * z offsets -300 to -1. That is 600 × 14 × 300 blocks.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ClearWholeGateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		boolean found = false;
		double energy = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		sx = -300;
		for (int index0 = 0; index0 < (int) (600); index0++) {
			sy = -1;
			for (int index1 = 0; index1 < (int) (14); index1++) {
				sz = -300;
				for (int index2 = 0; index2 < (int) (300); index2++) {
					world.setBlock(BlockPos.containing(x + sx, y + sy, z + sz), Blocks.AIR.defaultBlockState(), 3);
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
	}
}

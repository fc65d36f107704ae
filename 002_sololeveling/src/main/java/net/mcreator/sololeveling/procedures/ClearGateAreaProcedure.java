/*
 * Sets a 12 by 7 by 12 box, x to x+11, y+1 to y+7 and z to z+11, to Blocks.f_50016_'s default
 * state: 1008 block writes with flag 3.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ClearGateAreaProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		for (int sx = 0; sx < 12; sx++) {
			for (int sy = 1; sy < 8; sy++) {
				for (int sz = 0; sz < 12; sz++) {
					world.m_7731_(BlockPos.m_274561_(x + sx, y + sy, z + sz), Blocks.f_50016_.m_49966_(), 3);
				}
			}
		}
	}
}

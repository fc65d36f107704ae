/*
 * On placement at x, y, z, sets default-state blocks at y-1, y-2 and y-5 using flag 3, leaving y-3
 * and y-4 untouched.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class ElevatorPulleyBlockIsPlacedByProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		world.m_7731_(BlockPos.m_274561_(x, y - 1, z), Blocks.f_50184_.m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(x, y - 2, z), Blocks.f_50141_.m_49966_(), 3);
		world.m_7731_(BlockPos.m_274561_(x, y - 5, z), Blocks.f_50387_.m_49966_(), 3);
	}
}

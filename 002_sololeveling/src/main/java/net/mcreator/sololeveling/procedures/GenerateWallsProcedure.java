/*
 * Scans a 500 by 500 area around x and z, column by column. Wherever the block under the surface
 * qualifies, it copies that block into any empty horizontal neighbour, working downward. Heights
 * come from the surface heightmap, which is read again at each use, so blocks placed for earlier
 * columns can change the results for later ones.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;

public class GenerateWallsProcedure {
	public static void execute(LevelAccessor world, double x, double z) {
		Direction bdirection = Direction.NORTH;
		double Xpos = 0;
		double Zpos = 0;
		double Ypos = 0;
		boolean hit_block = false;
		Xpos = x - 250;
		Zpos = z - 250;
		for (int index0 = 0; index0 < 500; index0++) {
			Xpos = x - 250;
			Zpos = Zpos + 1;
			for (int index1 = 0; index1 < 500; index1++) {
				Xpos = Xpos + 1;
				// A column qualifies when the block just below its surface is not empty, or when
				// the blocks 4 and 5 below the surface are both not empty.
				if (!(world.m_46859_(BlockPos.m_274561_(Xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ((int) Xpos), ((int) Zpos)) - 1, Zpos))
						|| !world.m_46859_(BlockPos.m_274561_(Xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ((int) Xpos), ((int) Zpos)) - 4, Zpos))
								&& !world.m_46859_(BlockPos.m_274561_(Xpos, world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ((int) Xpos), ((int) Zpos)) - 5, Zpos)))) {
					bdirection = Direction.NORTH;
					// Four turns about the Y axis, starting from NORTH, bring bdirection to each
					// horizontal neighbour in turn.
					for (int index2 = 0; index2 < 4; index2++) {
						if (world.m_46859_(BlockPos.m_274561_(Xpos + bdirection.m_122429_(),
								world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ((int) Xpos), ((int) Zpos)) - 1, Zpos + bdirection.m_122431_()))) {
							Ypos = world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ((int) Xpos), ((int) Zpos)) - 1;
							hit_block = false;
							// Extend the surface block downwards into the gap beside it
							for (int index3 = 0; index3 < 14; index3++) {
								// Filling stops below y 58, or once the next block down is
								// occupied or passes the final check. A surface at 70 starts
								// filling at 69 and reaches 58 after 12 blocks, before the 14-step
								// limit.
								if (Ypos >= 58 && !hit_block) {
									world.m_7731_(BlockPos.m_274561_(Xpos + bdirection.m_122429_(), Ypos, Zpos + bdirection.m_122431_()), world.m_8055_(BlockPos.m_274561_(Xpos,
											world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, ((int) Xpos), ((int) Zpos)) - 1, Zpos)),
											3);
									Ypos = Ypos - 1;
									if (!world.m_46859_(BlockPos.m_274561_(Xpos + bdirection.m_122429_(), Ypos, Zpos + bdirection.m_122431_())) || world
											.m_8055_(BlockPos.m_274561_(Xpos + bdirection.m_122429_(), Ypos, Zpos + bdirection.m_122431_())).m_60815_()) {
										hit_block = true;
									}
								}
							}
						}
						bdirection = bdirection.m_175362_(Direction.Axis.Y);
					}
				}
			}
		}
	}
}

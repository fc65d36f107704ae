/*
 * Raises curved ribs of blocks from a 12 by 12 grid of cells that starts 10 blocks above the given
 * point and extends along +x and +z. For each cell, every horizontal side whose neighbour is empty
 * at three stacked heights gets an 11-block column. The column runs downward and bows out toward
 * that side. The four corner cells also get solid posts one and two blocks out.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class GenerateWallsNewProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z) {
		Direction bdirection = Direction.NORTH;
		double Xpos = 0;
		double Ypos = 0;
		double Zpos = 0;
		double rep = 0;
		double round = 0;
		double check = 0;
		double check_2 = 0;
		Xpos = x;
		Ypos = y + 10;
		Zpos = z;
		check_2 = 1;
		for (int index0 = 0; index0 < 12; index0++) {
			check = 1;
			for (int index1 = 0; index1 < 12; index1++) {
				for (Direction direction : Direction.Plane.HORIZONTAL) {
					if (world.m_46859_(BlockPos.m_274561_(Xpos + direction.m_122429_(), Ypos + 1, Zpos + direction.m_122431_()))
							&& world.m_46859_(BlockPos.m_274561_(Xpos + direction.m_122429_(), Ypos, Zpos + direction.m_122431_()))
							&& world.m_46859_(BlockPos.m_274561_(Xpos + direction.m_122429_(), Ypos - 1, Zpos + direction.m_122431_()))) {
						rep = 0;
						// Place a curved column of 11 blocks downwards
						for (int index2 = 0; index2 < 11; index2++) {
							// round runs from pi/11 to pi as rep goes from 0 to 10. The sideways
							// reach sin(round)*5 therefore peaks near 5 (at rep 4 it is about
							// 4.95) and falls to 0 at the bottom. There the -1 term pulls the
							// block one step back toward the cell.
							round = 3.141592653589793 * ((rep + 1) / 11);
							// This copy adds a random -1 or 0 to the reach, which roughens the
							// curve; the copy below adds nothing, so each layer has a smooth and a
							// jittered block.
							world.m_7731_(
									BlockPos.m_274561_(
											Xpos + direction.m_122429_() * (Math.sin(round) * 5 + Mth.m_216271_(RandomSource.m_216327_(), -1, 0))
													+ direction.m_122429_() * -1,
											Ypos - rep, Zpos + direction.m_122431_() * (Math.sin(round) * 5 + Mth.m_216271_(RandomSource.m_216327_(), -1, 0))
													+ direction.m_122431_() * -1),
									Blocks.f_50069_.m_49966_(), 3);
							// check counts cells along z and check_2 counts them along x, both
							// starting at 1, so this condition holds only at the four corner cells
							// of the grid.
							if (check == 1 && (check_2 == 1 ||check_2 == 12) || check == 12 && (check_2 == 1 ||check_2 == 12)) {
								world.m_7731_(BlockPos.m_274561_(Xpos + direction.m_122429_(), Ypos - rep, Zpos + direction.m_122431_()),
										Blocks.f_50069_.m_49966_(), 3);
								world.m_7731_(BlockPos.m_274561_(Xpos + direction.m_122429_() * 2, Ypos - rep, Zpos + direction.m_122431_() * 2),
										Blocks.f_50069_.m_49966_(), 3);
							}
							world.m_7731_(
									BlockPos.m_274561_(Xpos + direction.m_122429_() * Math.sin(round) * 5 + direction.m_122429_() * -1, Ypos - rep,
											Zpos + direction.m_122431_() * Math.sin(round) * 5 + direction.m_122431_() * -1),
									Blocks.f_50069_.m_49966_(), 3);
							rep = rep + 1;
						}
					}
				}
				Zpos = Zpos + 1;
				check = check + 1;
			}
			check_2 = check_2 + 1;
			Xpos = Xpos + 1;
			Zpos = z;
		}
	}
}

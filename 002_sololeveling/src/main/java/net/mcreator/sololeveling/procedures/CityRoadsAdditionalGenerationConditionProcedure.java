/*
 * Decides whether a city road may generate at column x, z. It returns true only in the overworld,
 * within 600 blocks of world spawn, when x or z lies strictly inside a 7-block strip repeated
 * every 50 blocks from spawn, and when the GENERATE_CITY game rule is on.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModGameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class CityRoadsAdditionalGenerationConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double z) {
		boolean can = false;
		double rep = 0;
		double distance = 0;
		distance = Math.sqrt(Math.pow(world.getLevelData().getXSpawn() - x, 2) + Math.pow(world.getLevelData().getZSpawn() - z, 2));
		rep = -12;
		if (!(distance < 600 && (world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.OVERWORLD)) {
			can = false;
		} else {
			for (int index0 = 0; index0 < (int) 24; index0++) {
				rep = rep + 1;
				// rep runs from -11 to 12. With spawn X 0 and x 103, rep 2 gives 100 < 103 < 107,
				// so it matches.
				if (rep * 50 + world.getLevelData().getXSpawn() < x && rep * 50 + 7 + world.getLevelData().getXSpawn() > x) {
					can = true;
				}
			}
			rep = -12;
			for (int index1 = 0; index1 < (int) 24; index1++) {
				rep = rep + 1;
				if (rep * 50 + world.getLevelData().getZSpawn() < z && rep * 50 + 7 + world.getLevelData().getZSpawn() > z) {
					can = true;
				}
			}
		}
		if (!world.getLevelData().getGameRules().getBoolean(SoloLevelingModGameRules.GENERATE_CITY))
			can = false;
		return can;
	}
}

/*
 * Decides whether a city may generate at x,z. It is allowed only within 600 blocks horizontally of
 * world spawn, in the overworld, where the city-roads condition returns false, and only while the
 * GENERATE_CITY game rule is on.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModGameRules;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.WorldGenLevel;

public class CityConditionProcedure {
	public static boolean execute(LevelAccessor world, double x, double z) {
		double distance = 0;
		boolean can = false;
		// For spawn at 0,0 with x=400 and z=500, the distance is about 640, so no city.
		distance = Math.sqrt(Math.pow((world.getLevelData().getXSpawn() - x), 2) + Math.pow((world.getLevelData().getZSpawn() - z), 2));
		// An accessor that is neither a Level nor a WorldGenLevel is treated as the overworld.
		if ((distance < 600) && (((world instanceof Level _lvl ? _lvl.dimension() : world instanceof WorldGenLevel _wgl ? _wgl.getLevel().dimension() : Level.OVERWORLD) == Level.OVERWORLD)
				&& (!(CityRoadsAdditionalGenerationConditionProcedure.execute(world, x, z))))) {
			can = true;
		} else {
			can = false;
		}
		// The game rule overrides the result above whenever it is off.
		if (!(world.getLevelData().getGameRules().getBoolean(SoloLevelingModGameRules.GENERATE_CITY))) {
			can = false;
		}
		return can;
	}
}

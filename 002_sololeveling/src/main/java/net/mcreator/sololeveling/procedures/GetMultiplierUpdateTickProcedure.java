/*
 * Reads the world-wide update_tick_skip map variable and returns it plus one; for example, 0 gives
 * 1 and 3 gives 4.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetMultiplierUpdateTickProcedure {

	public static double execute(LevelAccessor world) {
		double multiplayer = 0;
		multiplayer = (SoloLevelingModVariables.MapVariables.get(world).update_tick_skip) + 1;
		return multiplayer;
	}

}

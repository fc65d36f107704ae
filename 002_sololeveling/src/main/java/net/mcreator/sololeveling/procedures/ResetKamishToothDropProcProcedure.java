/*
 * Clears the world-wide kamish_tooth flag and then calls syncData on the map variables.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ResetKamishToothDropProcProcedure {
	public static void execute(LevelAccessor world) {
		SoloLevelingModVariables.MapVariables.get(world).kamish_tooth = false;
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

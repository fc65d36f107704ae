/*
 * Sets the world's kamish_timer map variable to 1 and syncs the map variables so clients receive
 * the new value.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class BreakKamishGateProcProcedure {
	public static void execute(LevelAccessor world) {
		SoloLevelingModVariables.MapVariables.get(world).kamish_timer = 1;
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

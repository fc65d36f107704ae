/*
 * Clears the world-wide kamish_gate and kamish_spawn flags, calling syncData after each of the two
 * writes.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ResetKamishProcProcedure {
	public static void execute(LevelAccessor world) {
		SoloLevelingModVariables.MapVariables.get(world).kamish_gate = false;
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		SoloLevelingModVariables.MapVariables.get(world).kamish_spawn = false;
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

/*
 * Sets the world-wide dropped_keys count back to 0 and clears monarch_of_beginning_spawned,
 * calling syncData after each of the two writes.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ResetSpawnedKeysProcProcedure {
	public static void execute(LevelAccessor world) {
		SoloLevelingModVariables.MapVariables.get(world).dropped_keys = 0;
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		SoloLevelingModVariables.MapVariables.get(world).monarch_of_beginning_spawned = false;
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

/*
 * Clears the world-wide IceMonarchAttack flag and then calls syncData on the map variables.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ResetIceMonarchProcProcedure {
	public static void execute(LevelAccessor world) {
		SoloLevelingModVariables.MapVariables.get(world).IceMonarchAttack = false;
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

/*
 * When the giant effect ends, sets the shared tusk_size back to 1 and syncs the map data.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GiantEffectEffectExpiresProcedure {
	public static void execute(LevelAccessor world) {
		SoloLevelingModVariables.MapVariables.get(world).tusk_size = 1;
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

/*
 * Returns the world-wide tusk_size map variable that the giant effect grows and resets.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class GetTuskSizeProcedure {
	public static double execute(LevelAccessor world) {
		return (SoloLevelingModVariables.MapVariables.get(world).tusk_size);
	}
}

/*
 * Returns the XP needed at the player's current level, computed as level * (10 + floor(level/4)).
 * The per-level cost rises by one every four levels.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetNeededXPProcedure {

	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// For example, level 6 gives 6*(10+1)=66, and level 0 needs 0.
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level
				* (10 + Math.floor(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level
								/ 4));
	}

}

/*
 * Permits the necromancer class only when quest_start is at most 3 and the world's shared
 * shadow_monarch map variable is still false, so that one world-level flag can close this class
 * regardless of the player's own quest_start.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CanClassNecromancerProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_start <= 3 && !(SoloLevelingModVariables.MapVariables.get(world).shadow_monarch);
	}
}

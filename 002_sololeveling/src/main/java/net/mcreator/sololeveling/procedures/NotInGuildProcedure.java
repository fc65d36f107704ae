/*
 * Reports whether the entity's guild_name equals the string "NONE"; a null entity yields false.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NotInGuildProcedure {

	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		// A missing capability is read as a new PlayerVariables instead of failing.
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE");
	}
}

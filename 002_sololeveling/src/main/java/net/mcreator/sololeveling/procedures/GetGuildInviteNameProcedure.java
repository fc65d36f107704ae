/*
 * Builds the guild-invite prompt "Join guild <invited_to_guild>?" from the entity's player
 * variables, or returns an empty string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetGuildInviteNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + "Join guild " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).invited_to_guild
				+ "?";
	}
}

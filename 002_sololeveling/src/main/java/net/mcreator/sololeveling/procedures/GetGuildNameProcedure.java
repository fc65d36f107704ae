/*
 * Returns "Guild: " plus the entity's guild_name_show, not the guild_name that member lookups
 * compare; a null entity yields an empty string.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetGuildNameProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String name = "";
		return "" + "Guild: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name_show
				+ "";
	}
}

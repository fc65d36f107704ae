/*
 * Builds the "job: " line for the guild member that GetGuildMember2Procedure finds, showing "NONE"
 * when there is no member or when that member's hide_class flag is set.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetMemberClassProcedure {

	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		String class_return = "";
		// GetGuildMember2Procedure is called again for each use instead of being kept in a local.
		// This default is then overridden below if the member hides its class.
		class_return = GetGuildMember2Procedure.execute(world, entity) == null ? "NONE"
				: (GetGuildMember2Procedure.execute(world, entity).getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class;
		if (GetGuildMember2Procedure.execute(world, entity) != null
				&& (GetGuildMember2Procedure.execute(world, entity).getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).hide_class) {
			class_return = "NONE";
		}
		return "job: " + class_return;
	}

}

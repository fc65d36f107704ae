/*
 * Builds the "cleared gates: " line for the member that GetGuildMember2Procedure finds, formatted
 * with no decimals; if there is no member, it shows "cleared gates: 0".
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetMemberClearedGatesProcedure {

	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return "cleared gates: " + new DecimalFormat("##").format(
				GetGuildMember2Procedure.execute(world, entity) == null ? 0
						: (GetGuildMember2Procedure.execute(world, entity).getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables())).cleared_gates);
	}

}

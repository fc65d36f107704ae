/*
 * Shows "level: N" for the member chosen by GetGuildMember2Procedure, calling it once for the null
 * check and again for the level. No member gives "level: 0", and "##" rounds to a whole number.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetGuildMemeberLevelProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return "" + "level: " + new DecimalFormat("##")
				.format((GetGuildMember2Procedure.execute(world, entity) == null ? 0 : (GetGuildMember2Procedure.execute(world, entity).getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level));
	}
}

/*
 * Builds the "Left Time: " label from punishment_timer divided by 20, so 305 gives "Left Time:
 * 15.25" and 10 gives "Left Time: .5", since the ##.## pattern drops a leading zero.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class LeftTimePunishmentProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Left Time: "
				+ (new DecimalFormat("##.##").format(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).punishment_timer) / 20d)));
	}
}

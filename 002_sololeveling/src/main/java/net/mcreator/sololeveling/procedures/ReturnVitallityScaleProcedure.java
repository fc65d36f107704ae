/*
 * Labels cr_vitallity_scale for display. "##" rounds half to even, so 3.5 shows as 4 and 2.5 as 2,
 * and a null entity yields an empty string.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnVitallityScaleProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Vitallity scale: "
				+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_vitallity_scale);
	}
}

/*
 * Reads the selected skill's cooldown from the skill_slots item's tag, under "cooldown" followed
 * by the skill index plus one, so skill 0 reads "cooldown1". A null entity returns 0, and a
 * missing capability reads from default variables.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetCooldownOfSelectedSkillProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
				.m_128459_("cooldown" + new DecimalFormat("##").format(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY,
								null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1));
	}
}

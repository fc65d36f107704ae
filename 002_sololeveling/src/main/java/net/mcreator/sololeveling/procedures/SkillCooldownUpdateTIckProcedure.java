/*
 * Counts down skill cooldowns stored in the tag of the player's skill_slots item.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SkillCooldownUpdateTIckProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double skill_slot = 0;
		// skill_slot runs from 1 to 8, and the "##" pattern turns 1.0 into "1", so the keys are
		// cooldown1 to cooldown8. Each positive value drops by 1, and missing keys read as 0 and
		// are left alone.
		for (int index0 = 0; index0 < (int) (8); index0++) {
			skill_slot = skill_slot + 1;
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128459_(("cooldown" + (new DecimalFormat("##")).format(skill_slot))) > 0) {
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
						("cooldown" + (new DecimalFormat("##")).format(skill_slot)),
						Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
								.m_128459_(("cooldown" + (new DecimalFormat("##")).format(skill_slot))) - 1));
			}
		}
	}
}

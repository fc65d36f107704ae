/*
 * Activates Rush only when the player has at least 10 mana. It spends 10 mana, sets the current
 * slot's cooldown to 300, and adds to both the speed buff and its timer. With less mana nothing
 * changes, not even the cooldown.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class RushSkillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		boolean target = false;
		if (10 <= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).mana) {
			// Each change is read, written and synced on its own, so each sync carries the values
			// written so far.
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.mana = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 10;
						capability.syncPlayerVariables(entity);
					});
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
							.m_128347_("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), (300));
			// Both buffs add to any existing value rather than replacing it, so using Rush again
			// while it is active stacks them. Intelligence 7 adds ceil(1.05) = 2 to the speed
			// buff, and each use adds 150 to the timer.
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.speed_buff = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables()))
										.speed_buff + Math.ceil((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence * 0.15);
						capability.syncPlayerVariables(entity);
					});
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.speed_buff_timer = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables())).speed_buff_timer + 150;
						capability.syncPlayerVariables(entity);
					});
		}
	}
}

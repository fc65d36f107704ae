/*
 * Puts the player's picked_skill into slot key skill0 of skill_slots unless it is "LOCKED" or
 * already stored under skill0 to skill7. It then tells a player the result and clears picked_skill
 * whatever happened.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetFirstSlotProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean can_set = false;
		double check = 0;
		// can_set starts true and the checks below can only turn it false, so a single match is
		// enough to block the write.
		can_set = true;
		if ("LOCKED".equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
				.picked_skill)) {
			can_set = false;
		}
		// DecimalFormat("##") prints check 0 through 7 as "0" to "7", giving keys skill0 to
		// skill7.
		for (int index0 = 0; index0 < (int) (8); index0++) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
					.skill_slots.m_41784_().m_128461_(("skill" + new DecimalFormat("##").format(check)))
					.equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill)) {
				can_set = false;
			}
			check = check + 1;
		}
		if (can_set) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128359_("skill0", (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("slot 1: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
						.m_128461_(("skill" + new DecimalFormat("##").format(0)))), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You cannot set this skill"), false);
		}
		{
			// Clearing runs on both branches, so a refused skill must be picked again before
			// another slot attempt.
			String _setval = "";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.picked_skill = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

/*
 * Puts the player's picked skill into the fifth skill slot. The key is skill4 because slot keys
 * are numbered from skill0. A pick equal to LOCKED, or one already found in any of the eight
 * slots, is refused. The player then gets a chat line with either the skill name or a refusal.
 * picked_skill is emptied afterwards in every case.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetFifthSlotProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean can_set = false;
		double check = 0;
		can_set = true;
		if ("LOCKED".equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill)) {
			can_set = false;
		}
		// The keys checked are skill0 to skill7: check goes 0 to 7, and the "##" pattern formats
		// those doubles as plain integers. So a skill already held in any slot, including skill4,
		// cannot be placed here again.
		for (int index0 = 0; index0 < 8; index0++) {
			if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128461_("skill" + new DecimalFormat("##").format(check)))
					.equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill)) {
				can_set = false;
			}
			check = check + 1;
		}
		if (can_set == true) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128359_("skill4", (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You cannot set this skill"), false);
		}
		{
			// Clearing comes last because both messages above read picked_skill.
			String _setval = "";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.picked_skill = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

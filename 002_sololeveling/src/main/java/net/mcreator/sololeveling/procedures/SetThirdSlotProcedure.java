/*
 * Puts the player's picked_skill into the fixed slot key skill2 of skill_slots, unless it is
 * LOCKED or already present under skill0 to skill7, and then clears picked_skill. Unlike the
 * menu-driven setters, it needs no world and reads the name straight from the capability. The
 * clear runs on both branches, so every call uses up the pick whether or not it was stored.
 * Messages here pass false as the second argument to m_5661_, where the menu setters pass true.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetThirdSlotProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean can_set = false;
		double check = 0;
		can_set = true;
		if ("LOCKED".equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill))
			can_set = false;
		// Scans skill0 to skill7; because skill2 is among them, a skill already sitting in the
		// target slot is rejected too.
		for (int index0 = 0; index0 < 8; index0++) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128461_("skill" + new DecimalFormat("##").format(check))
					.equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill))
				can_set = false;
			check = check + 1;
		}
		if (can_set) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128359_("skill" + 2, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You cannot set this skill"), false);
		}
		{
			// Cleared only after the message, because the success message text is read from
			// picked_skill.
			final String _setval = "";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.picked_skill = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

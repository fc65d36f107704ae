/*
 * Copies the entity's picked_skill into the skill6 key of skill_slots, unless the pick is "LOCKED"
 * or already in a checked slot. It sends the outcome as text and always clears picked_skill at the
 * end.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetSeventhSlotProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean can_set = false;
		double check = 0;
		can_set = true;
		// A "LOCKED" pick blocks the write, but the duplicate scan below still runs.
		if ("LOCKED"
				.equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill)) {
			can_set = false;
		}

////////////////check if skill already exists/////////////////////////////////////
		for (int index0 = 0; index0 < 8; index0++) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots
					.m_41784_().m_128461_(("skill" + (new DecimalFormat("##").format(check)))).equals((entity
							.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill)) {
				can_set = false;
			}
			check = check + 1;
		}
		// The write lands on the capability's object, or on a throwaway default when the
		// capability is absent. It reaches the sync only through the clearing step at the end.
		if (can_set) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128359_(("skill6"),
							(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill);
			// Text is sent only when the entity is a Player whose level's m_5776_ is false; other
			// entities get no feedback.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component
						.m_237113_(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill)),
						false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You cannot set this skill"), (false));
		}
		// Resetting picked_skill after every attempt means a failed pick must be chosen again
		// before retrying.
		entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.picked_skill = "";
			capability.syncPlayerVariables(entity);
		});
	}
}

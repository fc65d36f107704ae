/*
 * Runs the same check as the first-slot procedure, but a permitted picked_skill is written under
 * key skill3. The success message shows the skill name rather than the slot content, and
 * picked_skill is cleared afterwards in every case.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetForthSlotProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean can_set = false;
		double check = 0;
		// The skill is refused when picked_skill is "LOCKED" or already equals any of skill0 to
		// skill7, which also stops one skill from filling two slots.
		can_set = true;
		if ("LOCKED".equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
				.picked_skill)) {
			can_set = false;
		}
		// check counts 0 to 7, and DecimalFormat("##") turns it into the key suffix, so 3 gives
		// skill3.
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
					.m_128359_("skill3", (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill);
			// This reads picked_skill before the clear below, so it still holds the skill just
			// stored.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill),
						false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You cannot set this skill"), true);
		}
		{
			// The clear runs after both message branches because the success message depends on
			// the old value.
			String _setval = "";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.picked_skill = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

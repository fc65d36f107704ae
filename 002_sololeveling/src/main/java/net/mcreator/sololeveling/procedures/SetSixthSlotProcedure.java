/*
 * Tries to put the player's picked_skill into skill slot "skill5" of skill_slots. The placement is
 * refused if nothing has been picked ("LOCKED") or if the same id already sits in one of the first
 * eight slots. The player gets a chat line with the skill id on success, or a refusal line
 * otherwise. picked_skill is then cleared and synced in either case.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetSixthSlotProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean can_set = false;
		double check = 0;
		can_set = true;
		// A picked value of "LOCKED" blocks placement even when no slot holds it.
		if ("LOCKED".equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill)) {
			can_set = false;
		}
		// check counts 0 through 7 in step with the loop and is formatted as a whole number, e.g.
		// 3 gives "skill3". A duplicate in any of these slots, including "skill5" itself, refuses
		// the placement. A missing slot key reads as an empty string, so an empty picked_skill
		// matches any unset slot.
		for (int index0 = 0; index0 < (int) (8); index0++) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128461_("skill" + new DecimalFormat("##").format(check)).equals((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill)) {
				can_set = false;
			}
			check = check + 1;
		}
		// On success only the "skill5" key is written. The other slots are left as they are.
		if (can_set) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128359_("skill5", (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill);
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component.m_237113_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).picked_skill),
						false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You cannot set this skill"), false);
		}
		{
			// Clearing picked_skill in both branches means each pick is used up by a single
			// attempt, whether it succeeds or not.
			String _setval = "";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.picked_skill = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

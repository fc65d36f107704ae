/*
 * Stores the skill picked from the skill menu into the player's skill_slots, unless it is LOCKED
 * or already held in slots skill0 to skill7. It writes skill_menu + 1 into Skill_ID and syncs it
 * before calling GetSkillProcedure. That call's result is used for the check, the stored value and
 * the message. The target key is built from the player's skill field.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetSkillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean can_set = false;
		double check = 0;
		{
			// Set before the first GetSkillProcedure call, so every later call in this method runs
			// after the update; skill_menu 0 gives Skill_ID 1.
			final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_menu + 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill_ID = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		can_set = true;
		if ("LOCKED".equals(GetSkillProcedure.execute(world, entity)))
			can_set = false;
		// Keys skill0 to skill7 are compared; a skill with skill set to 3 writes to skill3, which
		// this scan also covers, so re-setting the same skill is rejected.
		for (int index0 = 0; index0 < 8; index0++) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128461_("skill" + new DecimalFormat("##").format(check))
					.equals(GetSkillProcedure.execute(world, entity)))
				can_set = false;
			check = check + 1;
		}
		if (can_set) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128359_("skill" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill), GetSkillProcedure.execute(world, entity));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(GetSkillProcedure.execute(world, entity)), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You cannot set this skill"), true);
		}
	}
}

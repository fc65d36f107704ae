/*
 * Stores the skill picked from the learned-skill menu into the player's skill_slots. It first
 * copies learned_skill_menu + 1 into Skill_ID_Stone and syncs it, then asks
 * GetLearnSkillsProcedure for a skill name. That name decides the LOCKED check, the duplicate
 * scan, the stored value and the message text. The slot it writes to comes from the player's skill
 * field, not from the menu value.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetSkillLearnProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean can_set = false;
		double check = 0;
		{
			// Set and synced before any GetLearnSkillsProcedure call; for example,
			// learned_skill_menu 4 gives Skill_ID_Stone 5.
			final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skill_menu + 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill_ID_Stone = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		can_set = true;
		if ("LOCKED".equals(GetLearnSkillsProcedure.execute(world, entity)))
			can_set = false;
		// check counts 0 to 7, and DecimalFormat("##") prints whole doubles without a decimal
		// point, so the keys scanned are skill0 through skill7; any match marks the skill as a
		// duplicate and blocks it.
		for (int index0 = 0; index0 < 8; index0++) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128461_("skill" + new DecimalFormat("##").format(check)).equals(GetLearnSkillsProcedure.execute(world, entity)))
				can_set = false;
			check = check + 1;
		}
		if (can_set) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128359_("skill" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill), GetLearnSkillsProcedure.execute(world, entity));
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(GetLearnSkillsProcedure.execute(world, entity)), true);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You cannot set this skill"), true);
		}
	}
}

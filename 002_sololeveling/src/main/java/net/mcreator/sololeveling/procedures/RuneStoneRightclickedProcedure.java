/*
 * Teaches a player the skill held by a rune stone. A stone with no skill yet rolls one from a list
 * whose reach depends on the stone's level, and it saves that name so later uses keep the same
 * skill. The name is then compared with the player's numbered learned_skill entries. If it is new,
 * it is appended and one stone is consumed; either way the player gets a message.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class RuneStoneRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		String skill = "";
		boolean can_set = false;
		double ran = 0;
		double check = 0;
		double count = 0;
		double max = 0;
		// max bounds the roll. It is 4 below level 70, 5 from 70, and 6 from 90. Level 0 also
		// gives 6, so a level 75 stone rolls with 5 while level 0 and level 95 stones roll with 6.
		if (itemstack.m_41784_().m_128461_("skill").equals("")) {
			max = 4;
			if (itemstack.m_41784_().m_128459_("level") >= 70) {
				max = 5;
			}
			if (itemstack.m_41784_().m_128459_("level") >= 90) {
				max = 6;
			}
			if (itemstack.m_41784_().m_128459_("level") == 0) {
				max = 6;
			}
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, (int) max);
			if (ran == 1) {
				skill = "Parry";
			}
			if (ran == 2) {
				skill = "Dash";
			}
			if (ran == 3) {
				skill = "Killing Intent";
			}
			if (ran == 4) {
				skill = "Rush";
			}
			if (ran == 5) {
				skill = "Rage";
			}
			if (ran == 6) {
				skill = "Dragon Fear";
			}
			// Storing the name means the roll happens once per stone. Later clicks reuse it, even
			// after the skill has been refused.
			itemstack.m_41784_().m_128359_("skill", skill);
		} else {
			skill = itemstack.m_41784_().m_128461_("skill");
		}
		can_set = true;
		// Entries are keyed learned_skill1 up to learned_skillN, where N is learned_skills. Any
		// match blocks learning, and the loop does not stop early.
		for (int index0 = 0; index0 < (int) ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills); index0++) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
					.learned_skills_save.m_41784_().m_128461_("learned_skill" + new DecimalFormat("##").format((check + 1))).equals(skill)) {
				can_set = false;
			}
			check = check + 1;
		}
		if (can_set) {
			// The count is raised before the name is written, so the new entry takes the next
			// number: with 2 learned skills, the name goes to learned_skill3.
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.ifPresent(capability -> {
						capability.learned_skills = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills + 1;
						capability.syncPlayerVariables(entity);
					});
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills_save.m_41784_()
							.m_128359_("learned_skill" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills), skill);
			// Messages are sent only where m_5776_ is false on the player's level.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You did learn new skill!"), true);
			// Only a successful learn consumes one stone from the stack.
			itemstack.m_41774_(1);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You already have this skill!"), true);
		}
	}
}

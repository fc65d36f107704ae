/*
 * Draws one of seven skill names at random and records it in the player's skills data unless it is
 * already there, telling a player which case happened. The data holds a "skills" count and one
 * name per index, under keys "skill1.0", "skill2.0" and so on.
 */
package net.mcreator.sololeveling.procedures;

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
		// can starts true and is cleared by any match found in the loop below.
		boolean can = false;
		String skill_name = "";
		double ran = 0;
		double rep = 0;
		// This runs before the roll and the duplicate check, so it happens whether or not a new
		// skill is granted.
		itemstack.m_41774_(1);
		can = true;
		// Each of the values 1 to 7 maps to exactly one name in the branches below.
		ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
		if (ran == 1) {
			skill_name = "stealth";
		}
		if (ran == 2) {
			skill_name = "fireball";
		}
		if (ran == 3) {
			skill_name = "lighting";
		}
		if (ran == 4) {
			skill_name = "dash";
		}
		if (ran == 5) {
			skill_name = "dragon scream";
		}
		if (ran == 6) {
			skill_name = "stun";
		}
		if (ran == 7) {
			skill_name = "heal";
		}
		// rep is a double, so the keys read are "skill1.0", "skill2.0" and so on up to the stored
		// count; with a count of 2 both names are compared against skill_name.
		for (int index0 = 0; index0 < (int) (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skills.m_41784_()
				.m_128459_("skills"); index0++) {
			rep = rep + 1;
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skills.m_41784_().m_128461_("skill" + rep)
					.equals(skill_name)) {
				can = false;
			}
		}
		// The count is raised first so the name lands under the new index: a count of 2 becomes 3
		// and the name is stored as "skill3.0".
		if (can) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skills.m_41784_().m_128347_("skills",
					((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skills.m_41784_().m_128459_("skills") + 1));
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skills.m_41784_().m_128359_(
					"skill" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skills.m_41784_().m_128459_("skills"),
					skill_name);
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You obtained a skill: " + skill_name), false);
		} else {
			// The name is appended with no space after the colon, unlike the success message.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("You already have a skill:" + skill_name), false);
		}
	}
}

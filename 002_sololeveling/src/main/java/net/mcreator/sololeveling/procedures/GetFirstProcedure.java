/*
 * Chooses the skill name for one slot from the entity's player variables capability, with separate
 * rules for skill page 1 and skill page 0. A null entity yields an empty string. Otherwise the
 * result starts as "LOCKED" and is overwritten by whichever branch of the current page's block
 * matches the stored player_class and level. Every check reads the capability again and uses a new
 * PlayerVariables object when the entity lacks one. A page other than 0 or 1 leaves "LOCKED".
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetFirstProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String skill = "";
		skill = "LOCKED";
		// Page 1 holds these entries: "Monarch Of Beginning" needs no level, Necromancer needs
		// level 50, and Fire Mage and Ranger need level 60. Any other class on this page stays
		// "LOCKED".
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page == 1) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning")) {
				skill = "Dimensional Shock Wave";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer")) {
				skill = "Mutilation";
			}
			// The outer level test gates both inner class checks, so a Ranger at level 59 gets
			// "LOCKED" and at 60 gets "Hunter Magic Shoot".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 60) {
				if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage")) {
					skill = "Fire Vortex";
				}
				if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger")) {
					skill = "Hunter Magic Shoot";
				}
			}
		}
		// This block is compared against 0 and the one above against 1, so for a given skill_page
		// value only one of the two blocks can assign.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page == 0) {
			// On page 0 every listed class except Fighter and Necromancer gets its skill at any
			// level, so "Knight" yields "Knight Form" without a level check.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Knight")) {
				skill = "Knight Form";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Brawl")) {
				skill = "Beast Form";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of White Flame")) {
				skill = "Lightning Dash";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Frost")) {
				skill = "Frost Storm";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning")) {
				skill = "Iron Body";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Assassin")) {
				skill = "Stealth";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger")) {
				skill = "Snipe";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Support Mage")) {
				skill = "Heal";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage")) {
				skill = "Fireball";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Tank")) {
				skill = "Resistance Rise";
			}
			// Fighter needs level 5: at level 4 the result stays "LOCKED", and at level 5 it is
			// "Novice Slash".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 5
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fighter")) {
				skill = "Novice Slash";
			}
			// Necromancer needs level 1, so this class keeps "LOCKED" on page 0 only while its
			// level is below 1.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 1
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer")) {
				skill = "Arise";
			}
		}
		// The result is "LOCKED" or one skill name, depending on which branch, if any, matched the
		// current page.
		return skill;
	}
}

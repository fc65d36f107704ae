/*
 * Gives the skill name for another slot, read from the entity's player variables capability. A
 * null entity returns an empty string. Otherwise "LOCKED" is returned unless skill_page is 0 and
 * the stored player_class equals a listed class with level at or above that class's threshold.
 * Each test fetches the capability again and falls back to a new PlayerVariables object when it is
 * absent. Because the class strings differ, at most one branch fires.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetForthProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String skill = "";
		// "LOCKED" also covers a page other than 0 and any class without a branch here, such as
		// "Tank".
		skill = "LOCKED";
		// This method has entries only for page 0, and each class threshold below is checked
		// independently of the others.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page == 0) {
			// Most classes unlock this slot at level 30 inclusive: a Knight at 29 sees "LOCKED",
			// and at 30 sees "Thunderclap Smash".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Knight")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30) {
				skill = "Thunderclap Smash";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Brawl")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30) {
				skill = "Beast Roar";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of White Flame")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30) {
				skill = "Cleansing Slash";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30) {
				skill = "Barrage";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Frost")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30) {
				skill = "Ice Coffin";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30) {
				skill = "Fire Storm";
			}
			// Fighter needs a higher level, 45. A Fighter at 40 still gets "LOCKED", although a
			// Knight at 40 already has "Thunderclap Smash".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fighter")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 45) {
				skill = "Sword Dance";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Assassin")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30) {
				skill = "Executioner Dash";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30) {
				skill = "Magic Shoot";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Support Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30) {
				skill = "Health Buff";
			}
			// Necromancer needs a lower level and unlocks "Quicksilver" from level 20, ten levels
			// before the other classes.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20) {
				skill = "Quicksilver";
			}
		}
		// A non-null entity gets either "LOCKED" or exactly one skill name, never an empty string.
		return skill;
	}
}

/*
 * Picks the skill name for one slot from the entity's player variables capability. A null entity
 * gives an empty string. Otherwise the result starts as "LOCKED" and is replaced only when
 * skill_page is 0 and the stored player_class matches a listed class at or above that class's
 * level threshold. Each condition fetches the capability again and falls back to a new
 * PlayerVariables object when the entity has none. The class names are distinct exact-match
 * strings, so at most one branch can assign.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetFiftProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		String skill = "";
		// "LOCKED" is what callers get for any page other than 0, for a class with no branch below
		// (such as "Monarch Of White Flame" or "Monarch Of Frost"), and for a player under their
		// class's threshold.
		skill = "LOCKED";
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page == 0) {
			// Most classes unlock this slot at level 40, while Tank and Fighter use 35 and
			// Necromancer uses 30. The comparison is inclusive, so a Knight at level 40 gets
			// "Ruler Authority" and at 39 stays "LOCKED".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Knight")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40) {
				skill = "Ruler Authority";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Brawl")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40) {
				skill = "Ruler Authority";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40) {
				skill = "Dark Chains";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40) {
				skill = "Fire Blade";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Support Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40) {
				skill = "Tactical Insight";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Assassin")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40) {
				skill = "Backstab";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40) {
				skill = "Infinite Shoot";
			}
			// Lower threshold: a Tank at level 35 on page 0 gets "Guard Shock", while at 34 the
			// result stays "LOCKED".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Tank")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 35) {
				skill = "Guard Shock";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fighter")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 35) {
				skill = "Whirlpool";
			}
			// This is the lowest threshold in this method: a Necromancer qualifies from level 30,
			// ten levels before the classes checked at 40.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30) {
				skill = "Monarch's Domain";
			}
		}
		// A non-null entity never gets an empty string here; only the null check at the top
		// returns one.
		return skill;
	}
}

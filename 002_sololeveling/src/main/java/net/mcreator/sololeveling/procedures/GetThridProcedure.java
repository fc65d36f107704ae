/*
 * Picks the skill name shown for the player's third slot on skill page 0, from the player's stored
 * class and level; otherwise returns "LOCKED".
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetThridProcedure {
	public static String execute(Entity entity) {
		// A null entity gives an empty string rather than "LOCKED", so callers can tell the two
		// cases apart.
		if (entity == null)
			return "";
		String text = "";
		// "LOCKED" is the default: any skill_page other than 0, any unlisted class or a level
		// below the class threshold keeps it.
		text = "LOCKED";
		// Every read below goes back to the capability and falls back to a fresh PlayerVariables
		// when the entity has none, so an entity without the capability gets that object's default
		// values.
		if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill_page == 0) {
			// The class checks are separate ifs, but since player_class can equal only one of the
			// tested strings, at most one of them assigns; order matters only if two entries ever
			// shared a class name. Example: a Knight at level 19 gets "LOCKED", and at level 20
			// gets "Phantom Strike".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class).equals("Knight")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 20) {
				text = "Phantom Strike";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class).equals("Brawl")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 20) {
				text = "Beast Dash";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class)
					.equals("Monarch Of White Flame")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 20) {
				text = "Demon Blade";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class)
					.equals("Monarch Of Beginning")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 20) {
				text = "Piercing Punch";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class)
					.equals("Monarch Of Frost")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 20) {
				text = "Ice Storm";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class).equals("Assassin")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 20) {
				text = "Flash Cut";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class).equals("Ranger")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 20) {
				text = "Trick Shoot";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class).equals("Support Mage")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 20) {
				text = "Speed Buff";
			}
			// Tank needs level 25 rather than the 20 used by the classes above.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class).equals("Tank")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 25) {
				text = "Shield Dash";
			}
			// Fire Mage and Fighter both need level 30, so a level 29 Fighter still sees "LOCKED".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class).equals("Fire Mage")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 30) {
				text = "Fire Slash";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class).equals("Fighter")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 30) {
				text = "Heavy Slash";
			}
			// Necromancer has the lowest threshold, 10, so it unlocks before any other class.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).player_class).equals("Necromancer")
					&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).level >= 10) {
				text = "Stealth";
			}
		}
		// The result is only a label; nothing here changes the player's data.
		return text;
	}
}

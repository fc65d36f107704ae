/*
 * Builds a label with the string form of the player's sense_monsters value, or returns an empty
 * string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnCanSenseMonstersProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, the value comes from a new PlayerVariables.
		return "Sense Monsters: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).sense_monsters;
	}
}

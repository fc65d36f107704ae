/*
 * Returns the player's Answer3 string unchanged, or an empty string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnAnswer3Procedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// Without the capability, Answer3 is read from a new PlayerVariables.
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Answer3;
	}
}

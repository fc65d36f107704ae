/*
 * Builds the label for the monster name option by appending the entity's display_name value to
 * fixed text; a null entity gives an empty string.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class DisplayNamesReturnTextProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return ("Display names of monsters: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).display_name);
	}
}

/*
 * Returns true, meaning show the overlay, unless the entity's hide_overlay flag is set. A null
 * entity gives false, and an entity without the capability is judged by a default PlayerVariables.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class InGameDisplayOverlayIngameProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hide_overlay);
	}
}

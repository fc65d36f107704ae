/*
 * Sets the entity's title to "Goblin Slayer" in its player variables and syncs it; a null entity
 * or one without the capability is left unchanged.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SetTitleGoblinSlayerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			final String _setval = "Goblin Slayer";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.title = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

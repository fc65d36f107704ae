/*
 * Lowers the player's skill_page by one and syncs it to the client. Nothing happens at page 0 or
 * when the entity is null.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ScrollSkillPagePrevProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Page 0 is the first page.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page > 0) {
			{
				// The page is stored as a double, so Math.round keeps it a whole number; for
				// example, page 3 becomes 2.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_page - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_page = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

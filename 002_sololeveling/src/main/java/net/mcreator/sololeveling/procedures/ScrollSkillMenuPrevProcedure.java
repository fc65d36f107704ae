/*
 * Moves the player's skill_menu page back by one and wraps from below 0 to 29, so the value stays
 * within 0 to 29, the same range the forward scroll keeps.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ScrollSkillMenuPrevProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The value is read with an orElse default but written only through ifPresent, so
			// entities without the player-variables capability are not changed.
			double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_menu - 1);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((SoloLevelingModVariables.PlayerVariables) capability).skill_menu = _setval;
				((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Example: 0 becomes -1 above and is set to 29 here, which triggers a second sync.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_menu < 0) {
			{
				double _setval = 29;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SoloLevelingModVariables.PlayerVariables) capability).skill_menu = _setval;
					((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}

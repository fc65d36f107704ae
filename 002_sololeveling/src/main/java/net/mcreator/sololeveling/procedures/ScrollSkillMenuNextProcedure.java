/*
 * Advances the player's skill_menu page by one and wraps it back to 0 once it passes 29, which
 * keeps the value within 0 to 29.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ScrollSkillMenuNextProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// The current value is read with an orElse default, but the write below goes through
			// ifPresent, so an entity without the capability is left unchanged.
			double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_menu + 1);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((SoloLevelingModVariables.PlayerVariables) capability).skill_menu = _setval;
				((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Example: 29 becomes 30 above and is reset to 0 here, which costs a second sync.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_menu > 29) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SoloLevelingModVariables.PlayerVariables) capability).skill_menu = _setval;
					((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
	}
}

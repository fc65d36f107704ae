/*
 * Steps the player variable cr_jump up by one while it is below 15 and syncs the player capability
 * after writing.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class NextCrJumpProcedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_jump < 15) {
			{
				// Math.round makes a fractional value whole, e.g. 3.4 plus one gives 4, and its
				// long result is widened back to double.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_jump + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cr_jump = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

/*
 * Lowers the player's guild_list_scroll by one and syncs it to the client, stopping at 0.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GuildListScrollDownProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Only a positive value is lowered, so 1 becomes 0 and a further call at 0 does nothing.
		if (0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_list_scroll) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_list_scroll - 1;
				// If the capability is missing, the default is only read and nothing is written.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.guild_list_scroll = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

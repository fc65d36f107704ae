/*
 * Raises the player's guild_list_scroll by one and syncs it, capping it at 10. It pairs with the
 * scroll-down procedure's floor of 0.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GuildListScrollUpProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // Only values below 10 step up, so 9 becomes 10 and a call at 10 is ignored.
        if (10 > (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_list_scroll) {
            {
                final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_list_scroll + 1;
                // The sync runs after the assignment, so the synced data carries the new value.
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.guild_list_scroll = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}

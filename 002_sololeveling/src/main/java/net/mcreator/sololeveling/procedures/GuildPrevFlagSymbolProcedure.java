/*
 * Lowers the player's guild_flag_symbol by one, stopping at 0, and syncs it.
 * GuildNextFlagSymbolProcedure raises it to a cap of 2, so the pair keeps it within 0 to 2.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GuildPrevFlagSymbolProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // Only values above 0 drop, so 1 becomes 0 and a call at 0 does nothing.
        if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_symbol > 0) {
            {
                final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_symbol - 1;
                // If the capability is absent, nothing is written or synced.
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.guild_flag_symbol = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}

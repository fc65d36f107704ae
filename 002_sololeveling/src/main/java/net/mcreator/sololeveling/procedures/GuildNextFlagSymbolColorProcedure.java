/*
 * Steps the player's guild_flag_symbol_color up by one, capped at 6, and syncs it to the client.
 * GuildPrevFlagSymbolColorProcedure lowers the same field to a floor of 0.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GuildNextFlagSymbolColorProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // Only values below 6 advance, so 5 becomes 6 and a call at 6 has no effect.
        if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_symbol_color < 6) {
            {
                final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_symbol_color + 1;
                // The value is assigned before syncPlayerVariables so the synced data includes it.
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.guild_flag_symbol_color = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}

/*
 * Advances the player's guild_flag_front by one, capped at 6, and syncs the change.
 * GuildPrevFlagFrontProcedure lowers the same field down to 0.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GuildNextFlagFrontProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // Only values under 6 advance, so 5 becomes 6 and a further call at 6 is ignored.
        if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_front < 6) {
            {
                final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_front + 1;
                // If the capability is absent, nothing is written.
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.guild_flag_front = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}

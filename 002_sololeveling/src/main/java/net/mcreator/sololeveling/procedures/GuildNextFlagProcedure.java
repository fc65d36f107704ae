/*
 * Advances the player's guild_flag_background by one, capped at 2, and syncs it.
 * GuildPrevFlagProcedure lowers the same field, so the pair moves it within 0 to 2.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GuildNextFlagProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // The cap here is 2, not the 6 used for colours: 1 becomes 2, and a call at 2 leaves it
        // unchanged.
        if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_background < 2) {
            {
                final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_flag_background + 1;
                // Without the capability, the read falls back to a default and nothing is stored.
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.guild_flag_background = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}

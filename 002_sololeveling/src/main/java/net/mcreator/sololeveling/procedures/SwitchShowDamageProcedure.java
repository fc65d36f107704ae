/*
 * Flips the player's ShowDamage flag and syncs it. An entity without the capability reads the
 * default and gets no write.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SwitchShowDamageProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        boolean damage_switch = false;
        // The expression parses as (!ShowDamage) == true, which equals !ShowDamage. So true
        // becomes false and false becomes true.
        damage_switch = (!((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SoloLevelingModVariables.PlayerVariables())).ShowDamage) == true);
        {
            final boolean _setval = damage_switch;
            entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                capability.ShowDamage = _setval;
                // The sync runs inside the same ifPresent, right after the assignment.
                capability.syncPlayerVariables(entity);
            });
        }
    }
}

/*
 * Spends one attribute point to raise Vitality by one and hp by three, but only when
 * CanIncreaseProcedure allows it. Each of the three fields is read from the capability, updated
 * and synced in its own block.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class IncreaseVitalityProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // The three updates run in sequence with a sync after each. An entity without the
        // capability gets none of them, because ifPresent skips every write.
        if (CanIncreaseProcedure.execute(entity)) {
            {
                double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality + 1;
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.Vitality = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // hp grows by a fixed 3 per point spent, whatever the current Vitality, so
                // spending 4 points adds 12 hp.
                double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hp + 3;
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.hp = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // The point cost is taken last: 3 points and Vitality 10 become 2 points, Vitality
                // 11 and hp raised by 3.
                double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).points - 1;
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.points = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}

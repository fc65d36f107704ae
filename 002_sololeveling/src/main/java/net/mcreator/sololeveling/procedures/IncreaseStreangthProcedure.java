/*
 * Spends one attribute point to raise Strength by one, but only when CanIncreaseProcedure allows
 * it. Each field is read from the capability, changed and passed to syncPlayerVariables in its own
 * block.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class IncreaseStreangthProcedure {
    public static void execute(Entity entity) {
        if (entity == null) return;
        // Both updates sit behind the same guard, so Strength and points change together or not at
        // all.
        if (CanIncreaseProcedure.execute(entity)) {
            {
                double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength + 1;
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.Strength = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
            {
                // points is read again after the Strength write and lowered by one, so 5 points
                // becomes 4.
                double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).points - 1;
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.points = _setval;
                    capability.syncPlayerVariables(entity);
                });
            }
        }
    }
}

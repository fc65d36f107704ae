/*
 * Adds stamina to the target's player-variables capability after a hit, scaled down by Agility and
 * by the caller's multiplier, but only while the world-wide Dostamina flag is false.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class IncreaseStaminaOnHitProcedure {
    public static void execute(LevelAccessor world, Entity target, double mult) {
        if (target == null) return;
        if (!SoloLevelingModVariables.MapVariables.get(world).Dostamina) {
            {
                // The gain is 8 * 50/(50+Agility) * mult, added to the current stamina. With
                // Agility 0 and mult 1 the target gains 8, and a larger Agility shrinks the gain
                // toward zero.
                double _setval = (target.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina + 8 * (50 / (50 + (target.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility)) * mult;
                // If the capability is absent, the value computed from defaults is dropped and
                // nothing is written.
                target.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                    capability.stamina = _setval;
                    capability.syncPlayerVariables(target);
                });
            }
        }
    }
}

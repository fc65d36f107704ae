/*
 * Returns the player's bery_arise flag, or false for a null entity. If the capability is absent, a
 * fresh default PlayerVariables supplies the value.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class HasBeruProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).bery_arise;
    }
}

/*
 * Builds "speed: N" from the entity's player variables, rounded to a whole number by the "##"
 * pattern (7.6 shows as 8); a null entity yields an empty string.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetSpeedProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return "speed: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed);
    }
}

/*
 * Shows the stamina value under the label "exhaustion: N", rounded to a whole number (7.6 shows as
 * 8). A missing capability falls back to default variables, and a null entity gives an empty
 * string.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetStaminaProcedure {
    public static String execute(Entity entity) {
        if (entity == null)
            return "";
        return "exhaustion: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina);
    }
}

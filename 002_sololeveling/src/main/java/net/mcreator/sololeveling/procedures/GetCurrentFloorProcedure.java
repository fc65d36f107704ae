/*
 * Returns "Floor: N" with the stored demon_castle_floor raised by one, so a stored 0 shows as
 * "Floor: 1". A null entity gives an empty string.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetCurrentFloorProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "Floor: " + new DecimalFormat("##").format(
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).demon_castle_floor + 1);
	}
}

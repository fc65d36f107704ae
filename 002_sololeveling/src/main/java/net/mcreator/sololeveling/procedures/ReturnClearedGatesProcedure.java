/*
 * Looks up the player's guild in the world-wide guilds tag and shows its cleared-gate count as a
 * whole number, or returns an empty string for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnClearedGatesProcedure {
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		// The key is guild_name plus "_cleared_gates", so the guild "Hunters" reads
		// "Hunters_cleared_gates"; the result is formatted with "##".
		return "Cleared Gates: " + new DecimalFormat("##")
				.format(SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
						.m_128459_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
								+ "_cleared_gates"));
	}
}

/*
 * True only for a guild owner whose guild has cleared gates: the number stored under guild_name +
 * "_cleared_gates" in the world's guilds data must round to at least 1, so 0.4 fails while 0.5
 * passes.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class CanGetGuildPaidProcedure {
	public static boolean execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return false;
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_owner
				&& Math.round((SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
						.m_128459_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + "_cleared_gates"))) > 0;
	}
}

/*
 * Pays the player for their guild's cleared gates, scaled up by guild prestige, then zeroes the
 * cleared-gate count in the world-wide guild data and syncs it.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class PaidGuildProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double value = 0;
		if (SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
				.m_128459_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + "_cleared_gates") > 0) {
			value = Math.round(100 * SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
					.m_128459_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + "_cleared_gates"));
			// The multiplier is 3 - 400/(200 + prestige): prestige 0 gives 1, prestige 200 gives
			// 2, and it approaches 3 as prestige grows; e.g. 4 cleared gates at prestige 200 pay
			// ceil(400 × 2) = 800.
			value = Math
					.ceil(value * (3 - (2 * (200 / (200 + SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
							.m_128459_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + "_prestige"))))));
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).Money + value;
				// With no capability attached, the read above falls back to a default instance and
				// no money is written.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Zeroing after payment keeps the same gates from being paid twice.
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
					.m_128347_((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + "_cleared_gates", 0);
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

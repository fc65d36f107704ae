/*
 * Restores a player once after a reward. When the got_Reward flag in the entity's player-variables
 * capability is set, it clears that flag and the right_leg, left_leg, right_arm and left_arm
 * flags. It then sets the entity's health from its own m_21233_ value and, for players, calls
 * m_6915_. Each flag write goes through ifPresent and calls syncPlayerVariables, so an entity
 * without the capability gets no flag changes or syncs.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class GetFullHealProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// got_Reward is cleared first, so a repeat call does nothing until something sets the flag
		// again. If the capability is missing, the check reads a fresh default PlayerVariables.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).got_Reward)) {
			{
				boolean _setval = (false);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.got_Reward = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_leg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_leg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_arm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = (false);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_arm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Health is set only after all five flags are cleared and synced. Non-living entities
			// skip this, and the m_6915_ call below applies only to players.
			if (entity instanceof LivingEntity _livingEntity22)
				_livingEntity22.m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
			if (entity instanceof Player _player)
				_player.m_6915_();
		}
	}
}

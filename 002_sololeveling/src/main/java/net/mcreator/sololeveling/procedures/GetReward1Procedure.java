/*
 * Gives the player one unit of the stored reward_1 stack, but only while the shared got_Reward
 * flag is set. It then calls m_6915_ on the player and clears the flag.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class GetReward1Procedure {

	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The flag is the only gate against claiming twice. GetReward2 and GetReward3 clear the
		// same flag, so only one reward can be taken each time it is set.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).got_Reward) {
			if (entity instanceof Player) {
				ItemStack _setstack = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).reward_1.m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(((Player) entity), _setstack);
			}
			if (entity instanceof Player _plrCldRspRm)
				_plrCldRspRm.m_6915_();
			{
				// The value is held in a local so the lambda can capture it. Syncing after the
				// change sends the cleared flag to the client.
				boolean _setval = false;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.got_Reward = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}

}

/*
 * A single static call credits the balance held in the entity's persistent data to its synced
 * player variables, then resets that balance.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class TakeBankMoneyProcedure {
	/**
	 * Moves all of "bank_money" into the player's Money and empties the bank.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// A missing "bank_money" key reads as 0, so Money stays the same.
			double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money
					+ entity.getPersistentData().m_128459_("bank_money");
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Money = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The reset runs after the credit. If the entity has no capability, ifPresent skips the
		// credit, but the balance is still cleared.
		entity.getPersistentData().m_128347_("bank_money", 0);
	}
}

/*
 * Buys the shop entry at position gui_scroll + 1: when that entry holds an item and the entity has
 * enough Money, the price is deducted and one copy of the item is given to the player.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.items.ItemHandlerHelper;

public class BuyItemProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The entry and its price are looked up again in each later step, so both lookups must
		// give the same result for the same index across these calls.
		if (ReturnFilteredItemsProcedure.execute(entity, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).gui_scroll + 1).m_41720_() != ItemStack.f_41583_.m_41720_()
				&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money >= ReturnFilteredItemsPriceProcedure.execute(entity, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).gui_scroll + 1)) {
			{
				// With Money 500 and a price of 120, Money becomes 380; the deduction happens
				// before the item is handed over.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money - ReturnFilteredItemsPriceProcedure.execute(entity, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).gui_scroll + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Only a Player receives the item, while the Money deduction above has already run for
			// any entity.
			if (entity instanceof Player _player) {
				ItemStack _setstack = ReturnFilteredItemsProcedure.execute(entity, (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).gui_scroll + 1).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}

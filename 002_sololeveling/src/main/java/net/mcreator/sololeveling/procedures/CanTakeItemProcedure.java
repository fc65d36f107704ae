/*
 * Sells one item to the entity when its Money covers gui_item_price. The price is deducted and
 * synced, then the shared world economy in MapVariables is lowered step by step and synced after
 * each decrement. Finally a single item taken from slot 0 of the player's open slot map is handed
 * over. When Money is short, nothing changes at all.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.items.ItemHandlerHelper;

public class CanTakeItemProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean can_take_item = false;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money >= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).gui_item_price) {
			{
				// The new balance is computed before ifPresent, so the lambda stores a fixed
				// value. For example, Money 100 and price 45 give 55.
				double newVar = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money
						- (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).gui_item_price;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = newVar;
					capability.syncPlayerVariables(entity);
				});
			}
			// every 15 of the price lowers the world economy by one, down to zero
			for (int index0 = 0; index0 < (int) Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).gui_item_price / 15); index0++) {
				// This is checked on every step. So with economy at 2 and a price of 45, which
				// gives three steps, the economy ends at 0, not -1.
				if (SoloLevelingModVariables.MapVariables.get(world).economy > 0) {
					SoloLevelingModVariables.MapVariables.get(world).economy = SoloLevelingModVariables.MapVariables.get(world).economy - 1;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
			}
			if (entity instanceof Player _player) {
				// The stack comes from slot 0 of the map held in f_36096_ when that is a Supplier
				// of a Map; otherwise ItemStack.f_41583_ is used. m_41764_(1) then sets the
				// handed-over stack to one item.
				ItemStack _setstack = (entity instanceof Player _plrSlotItem && _plrSlotItem.f_36096_ instanceof Supplier _splr && _splr.get() instanceof Map _slt
						? ((Slot) _slt.get(0)).m_7993_() : ItemStack.f_41583_).m_41777_();
				_setstack.m_41764_(1);
				ItemHandlerHelper.giveItemToPlayer(_player, _setstack);
			}
		}
	}
}

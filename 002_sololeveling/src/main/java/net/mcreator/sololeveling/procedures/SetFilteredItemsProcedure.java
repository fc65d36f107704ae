/*
 * Rebuilds the player's filtered shop list from the shop item list. It first replaces
 * filtered_items with a fresh stack, then walks the list from id 1 and tests each item against the
 * weapon, armor and word filters. Each item that passes is stored under consecutive keys shopN and
 * priceN, starting from 1.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class SetFilteredItemsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean can = false;
		ItemStack item = ItemStack.f_41583_;
		double id = 0;
		double filtered_id = 0;
		{
			// Starting from a new stack drops the shopN and priceN keys from any earlier filter
			// run. Without it, a shorter result would leave stale entries after it.
			ItemStack _setval = new ItemStack(Blocks.f_50039_);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.filtered_items = _setval.m_41777_();
				capability.syncPlayerVariables(entity);
			});
		}
		id = 1;
		filtered_id = 1;
		// walk the shop item list until the first empty entry
		while (ReturnItemListProcedure.execute(world, id).m_41720_() != ItemStack.f_41583_.m_41720_()) {
			can = true;
			item = ReturnItemListProcedure.execute(world, id).m_41777_();
			// The weapon and armor flags each keep only items of one type. If both are set, an
			// item passes only if it is both a SwordItem and an ArmorItem.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).filter_weapons == true && !(item.m_41720_() instanceof SwordItem)) {
				can = false;
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).filter_armor == true && !(item.m_41720_() instanceof ArmorItem)) {
				can = false;
			}
			// The word test is a case-insensitive substring match on the item's registry id. An
			// empty filter_word turns the test off.
			if (!ForgeRegistries.ITEMS.getKey(item.m_41720_()).toString().toLowerCase().contains((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).filter_word.toLowerCase())
					&& !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).filter_word.isEmpty()) {
				can = false;
			}
			// The key numbers come from filtered_id, but the price is looked up by the original
			// id. For example, if only item 2 of items 1 to 3 passes, shop1 holds item 2 and
			// price1 holds ReturnItemPriceProcedure(world, 2).
			if (can == true) {
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).filtered_items.m_41784_().m_128359_("shop" + new DecimalFormat("##").format(filtered_id),
						ForgeRegistries.ITEMS.getKey(item.m_41720_()).toString());
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).filtered_items.m_41784_()
						.m_128347_("price" + new DecimalFormat("##").format(filtered_id), ReturnItemPriceProcedure.execute(world, id));
				filtered_id = filtered_id + 1;
			}
			id = id + 1;
		}
	}
}

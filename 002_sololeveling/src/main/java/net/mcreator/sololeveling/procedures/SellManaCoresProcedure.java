/*
 * Sells MAGIC_CRYSTAL block items and MAGIC_CRYSTALLL items from an entity's item handler for
 * Money. A first pass walks each slot and each unit of its stack, pays per unit at a price that
 * falls as the world's economy value rises, and counts the units into mana_cores and
 * magic_crystals. When the WORKING_ECONOMY game rule is on, each sold unit raises economy by one,
 * so later units in the same sale pay less. A second pass then removes the counted units from a
 * player's inventory, one at a time.
 */
package net.mcreator.sololeveling.procedures;

import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.sololeveling.init.SoloLevelingModBlocks;
import net.mcreator.sololeveling.init.SoloLevelingModGameRules;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class SellManaCoresProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// mana_cores counts MAGIC_CRYSTAL block items and magic_crystals counts MAGIC_CRYSTALLL
		// items. Both counts set how many times the removal loops at the end run.
		double mana_cores = 0;
		double magic_crystals = 0;
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (_iitemhandlerref.get() != null) {
				for (int _idx = 0; _idx < _iitemhandlerref.get().getSlots(); _idx++) {
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(_idx).m_41777_();
					// The inner loop runs once per unit in the stack, so a stack of 16 is priced
					// as 16 separate sales, each with its own sync.
					for (int index0 = 0; index0 < (int) (itemstackiterator.m_41613_()); index0++) {
						if (itemstackiterator.m_41720_() == SoloLevelingModBlocks.MAGIC_CRYSTAL.get().m_5456_()) {
							mana_cores = mana_cores + 1;
							{
								// Price per unit is 3 plus 5 times 1000/(1000+economy). That gives
								// 8 at economy 0 and 5.5 at economy 1000.
								double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money + 3
										+ 5 * (1000 / (1000 + (SoloLevelingModVariables.MapVariables.get(world).economy)));
								entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((SoloLevelingModVariables.PlayerVariables) capability).Money = _setval;
									((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
							}
							// Economy is raised and synced after each unit, so the next unit is
							// priced with the higher value.
							if (world.m_6106_().m_5470_().m_46207_(SoloLevelingModGameRules.WORKING_ECONOMY)) {
								{
									double _setval = (SoloLevelingModVariables.MapVariables.get(world).economy) + 1;
									SoloLevelingModVariables.MapVariables.get(world).economy = _setval;
									SoloLevelingModVariables.MapVariables.get(world).syncData(world);
								}
							}
						}
						if (itemstackiterator.m_41720_() == SoloLevelingModItems.MAGIC_CRYSTALLL.get()) {
							magic_crystals = magic_crystals + 1;
							{
								// Price is the stack's crystal_level tag value times 0.2 plus
								// 1000/(1000+economy). For example, a level 5 crystal at economy 0
								// pays 5 times 1.2, which is 6.
								double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money
										+ itemstackiterator.m_41784_().m_128459_("crystal_level") * (0.2 + 1000 / (1000 + (SoloLevelingModVariables.MapVariables.get(world).economy)));
								entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									((SoloLevelingModVariables.PlayerVariables) capability).Money = _setval;
									((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
								});
							}
							if (world.m_6106_().m_5470_().m_46207_(SoloLevelingModGameRules.WORKING_ECONOMY)) {
								{
									double _setval = (SoloLevelingModVariables.MapVariables.get(world).economy) + 1;
									SoloLevelingModVariables.MapVariables.get(world).economy = _setval;
									SoloLevelingModVariables.MapVariables.get(world).syncData(world);
								}
							}
						}
					}
				}
			}
		}
		// Removal starts only after every payment is made, and only for a Player. Each pass
		// removes one item, matched by item type alone.
		for (int index1 = 0; index1 < (int) magic_crystals; index1++) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(SoloLevelingModItems.MAGIC_CRYSTALLL.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
		}
		// The same removal runs for the MAGIC_CRYSTAL block items counted in mana_cores.
		for (int index2 = 0; index2 < (int) mana_cores; index2++) {
			if (entity instanceof Player _player) {
				ItemStack _stktoremove = new ItemStack(SoloLevelingModBlocks.MAGIC_CRYSTAL.get());
				_player.m_150109_().m_36022_(p -> _stktoremove.m_41720_() == p.m_41720_(), (int) (1), _player.f_36095_.m_39730_());
			}
		}
	}
}

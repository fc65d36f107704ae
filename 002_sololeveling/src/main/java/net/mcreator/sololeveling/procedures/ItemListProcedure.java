/*
 * Fills the nine visible slots of an open ShopGUIMenu from a fixed catalogue of items and works
 * out the price of the item shown in the first slot. A single loop walks catalogue ids from -1 to
 * 45 and subtracts the player's gui_scroll from each id to find its visible position. Only ids
 * that land in positions 0 to 8 are written into the menu. The id landing in position 0 sets
 * item_price. After the loop, that price is scaled by the world's economy value and stored in the
 * player's gui_item_price, followed by a syncPlayerVariables call.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.mcreator.sololeveling.world.inventory.ShopGUIMenu;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.LevelAccessor;

/**
 * Holds no state of its own: every value lives in locals of execute, in the player capability, or
 * in the world's MapVariables.
 */
public class ItemListProcedure {
	/**
	 * Needs the entity to be a Player with a ShopGUIMenu open, and does nothing otherwise. world
	 * is used only to read the economy value after the slots are filled. Each call overwrites all
	 * nine slots whose ids have a branch, so it can run again after every scroll change.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Visible position of the current id, equal to id minus gui_scroll. Values 0 to 8 are the
		// nine slots, and anything else means the id is off screen.
		double current_slot = 0;
		// Receives a price only from the branch whose id falls on position 0. The other visible
		// items never change it.
		double item_price = 0;
		// Catalogue index advanced once per loop pass, so the 47 passes cover ids -1 through 45.
		// It is kept as a double because it is compared with and subtracted from the double
		// gui_scroll.
		double id = 0;
		// For a non-player entity, or a player with any other menu open, the whole body is skipped
		// and gui_item_price is left untouched.
		if (entity instanceof Player _plr ? _plr.f_36096_ instanceof ShopGUIMenu : false) {
			// Starting at -1 makes the first catalogue entry the same placeholder stack that id 42
			// uses. A scroll of -1 would therefore show it in position 0.
			id = -1;
			// Default when no id lands exactly on position 0, for example when gui_scroll is above
			// 45 or below -1, or is fractional. The stored price then stays infinite.
			item_price = Double.POSITIVE_INFINITY;
			// Fill the nine visible shop slots (0..8) from the item list, offset by the scroll position
			for (int index0 = 0; index0 < (int) (47); index0++) {
				// Example: with gui_scroll 3, id 3 gives 0 and id 11 gives 8, so the window shows
				// ids 3 to 11 and ids -1 to 2 and 12 onward are skipped. The capability is read
				// again on every pass. If it is absent, the gui_scroll of a fresh PlayerVariables
				// instance is used instead.
				current_slot = id - (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).gui_scroll;
				// The range test only decides whether a slot is written. id still advances below,
				// so off-screen ids keep their place in the numbering.
				if (0 <= current_slot && current_slot <= 8) {
					// Placeholder entry: the static stack is copied into the slot and the price
					// becomes infinite, so a purchase at this price can never be afforded by any
					// finite balance.
					if (id == -1) {
						// The menu must also be a Supplier whose get() returns a Map of slots. If
						// that pattern fails, no slot is written, but the price below is still set
						// for position 0.
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = ItemStack.f_41583_.m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							// Called on the menu right after each slot write, so a full refresh
							// makes up to nine such calls.
							_player.f_36096_.m_38946_();
						}
						// Only position 0 contributes a price. The same item at position 1 to 8 is
						// shown but leaves item_price unchanged.
						if (current_slot == 0) {
							item_price = Double.POSITIVE_INFINITY;
						}
					}
					// First real catalogue entry. With gui_scroll 0 it sits in position 0, so
					// item_price becomes 120.
					if (id == 0) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							// Mod entries call get() on their SoloLevelingModItems field each time
							// the slot is built. The vanilla entries further down use Items
							// constants directly.
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.CLASSIC_SWORD.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 120;
						}
					}
					if (id == 1) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.DAGGER.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 150;
						}
					}
					if (id == 2) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.MAGIC_STAFF.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 300;
						}
					}
					// With gui_scroll 3 this branch runs at position 0, giving the 200 used in the
					// example at the economy step below.
					if (id == 3) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.IRON_SHIELD.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 200;
						}
					}
					// Ids 4 through 21 are taken from the vanilla Items class. Each is still a
					// single-item stack, placed exactly like the mod entries.
					if (id == 4) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42420_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 20;
						}
					}
					if (id == 5) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42425_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 30;
						}
					}
					if (id == 6) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42383_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 100;
						}
					}
					if (id == 7) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42740_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 100;
						}
					}
					// Ids 8 and 4 share the price 20, so equal prices across entries are expected
					// and carry no special meaning.
					if (id == 8) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42407_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 20;
						}
					}
					if (id == 9) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42408_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 30;
						}
					}
					if (id == 10) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42462_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 25;
						}
					}
					if (id == 11) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42463_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 20;
						}
					}
					if (id == 12) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42468_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 40;
						}
					}
					if (id == 13) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42469_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 60;
						}
					}
					if (id == 14) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42470_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 55;
						}
					}
					if (id == 15) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42471_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 40;
						}
					}
					if (id == 16) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42472_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 170;
						}
					}
					if (id == 17) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42473_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 200;
						}
					}
					if (id == 18) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42474_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 190;
						}
					}
					if (id == 19) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42475_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 170;
						}
					}
					// Ids 20 and 21 are the last two vanilla entries before the list switches back
					// to mod items at id 22.
					if (id == 20) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42385_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 50;
						}
					}
					if (id == 21) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42388_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 130;
						}
					}
					// Ids 22 to 24 come from SoloLevelingModItems again, with prices ranging from
					// 50 up to 400.
					if (id == 22) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.ENERGY_METER.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 50;
						}
					}
					if (id == 23) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.BATTLE_AXE.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 400;
						}
					}
					if (id == 24) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.CLEAVER.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 350;
						}
					}
					// At 5, this is one of the cheapest entries. Together with id 28, it is one of
					// only two prices below 20 in the table.
					if (id == 25) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42406_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 5;
						}
					}
					if (id == 26) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42411_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 70;
						}
					}
					if (id == 27) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.DARK_BOW.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 400;
						}
					}
					// Lowest finite price in the table, so a player with gui_scroll 28 sees
					// item_price 1 before economy scaling.
					if (id == 28) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(Items.f_42412_).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 1;
						}
					}
					// From here on every entry comes from SoloLevelingModItems, and prices rise
					// into the hundreds and thousands.
					if (id == 29) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.RASAKA_VENOM.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 420;
						}
					}
					if (id == 30) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.KNIGHT_KILLER.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 500;
						}
					}
					if (id == 31) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.LARGE_AXE.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 700;
						}
					}
					if (id == 32) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.SILVER_SPEAR.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 600;
						}
					}
					if (id == 33) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.REAPER.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 600;
						}
					}
					if (id == 34) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.DRAGON_ARMOR_HELMET.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 350;
						}
					}
					// Ids 34 to 37 are placed in adjacent ids, so a single window such as
					// gui_scroll 34 shows all four at positions 0 to 3.
					if (id == 35) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.DRAGON_ARMOR_CHESTPLATE.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 420;
						}
					}
					if (id == 36) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.DRAGON_ARMOR_LEGGINGS.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 420;
						}
					}
					if (id == 37) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.DRAGON_ARMOR_BOOTS.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 300;
						}
					}
					// Ids 38 to 40 share the largest finite price in the table, 2000.
					if (id == 38) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.NECKLACE.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 2000;
						}
					}
					if (id == 39) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.HEALTH_NECKLACE.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 2000;
						}
					}
					if (id == 40) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.STRENGTH_NECKLACE.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 2000;
						}
					}
					// Last priced entry. The only catalogue id after it that has a branch is the
					// placeholder at 42.
					if (id == 41) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = new ItemStack(SoloLevelingModItems.PROTECTION_AMULET.get()).m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = 1500;
						}
					}
					// Closes the list with the same placeholder and infinite price as id -1. Ids
					// 43 to 45 are still visited by the loop but match no branch, so their
					// positions receive no write in this call.
					if (id == 42) {
						if (entity instanceof Player _player && _player.f_36096_ instanceof Supplier _current && _current.get() instanceof Map _slots) {
							ItemStack _setstack = ItemStack.f_41583_.m_41777_();
							_setstack.m_41764_(1);
							((Slot) _slots.get((int) (current_slot))).m_5852_(_setstack);
							_player.f_36096_.m_38946_();
						}
						if (current_slot == 0) {
							item_price = Double.POSITIVE_INFINITY;
						}
					}
				}
				// Runs on every pass, whether or not the id was visible, so id always equals
				// index0 minus 1.
				id = id + 1;
			}
			{
				// Price of the first visible item, scaled by the world economy value
				double _setval = (double) (item_price * (1.7d - 0.7d * (1000 / (1000 + SoloLevelingModVariables.MapVariables.get(world).economy))));
				// Unlike the gui_scroll read, which falls back to a fresh instance, this write
				// happens only if the capability is present. Otherwise the computed price is
				// dropped.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.gui_item_price = _setval;
					// Called only after the field is set, so the sync carries the new price rather
					// than the one from the previous refresh.
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

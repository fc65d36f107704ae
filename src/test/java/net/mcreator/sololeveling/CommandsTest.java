/*
 * Types each of the mod's commands as the player Dev through run and checks the effect on the
 * server-side data. Most tests then check that the client's copy matches, comparing both as NBT so
 * any field left unsynced shows. Player variables and world data are read live, so a reference
 * taken before a command sees what the command changed.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.network.SoloLevelingModVariables.PlayerVariables;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** Each of the mod's commands, typed by the player; the client's copy of the data must follow. */
class CommandsTest extends GameTest {
	@Test
	void makeHunterRollsLevelAndSpreadsThreePointsPerLevel() {
		PlayerVariables v = serverVars();
		// Sums the five stats plus unspent points. However make_hunter spreads its points, this
		// total must grow by exactly 3 per rolled level, so a level of 10 adds 30.
		double before = v.power + v.vitality + v.speed + v.inteligence + v.sense + v.points;
		run("/make_hunter Dev");
		assertTrue(v.hunter && v.lvl >= 1 && v.lvl <= 70);
		assertEquals(before + v.lvl * 3, v.power + v.vitality + v.speed + v.inteligence + v.sense + v.points);
		assertEquals(v.writeNBT(), clientVars().writeNBT());
	}

	@Test
	void spawnGateRecordsGateAboveSurfaceAndResetGatesClearsThem() {
		// Clearing first makes the next gate the first one, stored under gate1.0 with
		// opened_dungeons at 1.
		run("/reset_gates");
		run("/spawn_gate");
		CompoundTag gates = serverMap().my_array.m_41784_();
		assertTrue(gates.m_128471_("gate1.0"));
		assertEquals(69, gates.m_128459_("gate1.0y"));
		assertEquals(1, serverMap().opened_dungeons);
		assertEquals(1, clientMap().opened_dungeons);
		run("/reset_gates");
		assertEquals(0, serverMap().opened_dungeons);
		assertEquals(0, clientMap().opened_dungeons);
	}

	@Test
	void addItemToShopStoresHeldItemAndPrice() {
		// Holds the block the shop must record; the assertion below shows its id is stored as
		// minecraft:stone.
		game.player().setMainHandItem(new ItemStack(Blocks.f_50069_));
		// The slot number 3 becomes the suffix of both keys: shop3 holds the item id and price3
		// holds the price of 50.
		assertEquals("[chat] Block: shop3", run("/add_item_to_shop 3 50"));
		CompoundTag shop = serverMap().shop_list.m_41784_();
		assertEquals("minecraft:stone", shop.m_128461_("shop3"));
		assertEquals(50, shop.m_128459_("price3"));
	}

	@Test
	void awakenGivesStartingValuesOnce() {
		assertEquals("[chat] You have awaken!", run("/sl_awaken Dev"));
		PlayerVariables v = serverVars();
		assertTrue(v.awakened);
		assertEquals(100, v.Money);
		assertEquals("NONE", v.player_class);
		assertEquals(v.writeNBT(), clientVars().writeNBT());
		// A second awaken, even through the @a selector, prints nothing, so the starting values
		// are handed out only once.
		assertEquals("", run("/sl_awaken @a"));
	}

	@Test
	void worldSwitchesReachEveryClient() {
		run("/break_kamish_gate");
		run("/DoStamina true");
		run("/frost_monarch_attack");
		run("/set_economy_value 2.5");
		run("/set_gate_spawning true");
		run("/set_necromancer_obtained true");
		run("/set_player_tick_skip 5");
		assertEquals("[chat] Gate balance was set to true", run("/set_gate_balance true"));
		// Both world maps written into fresh tags must be equal, so every switch set above reached
		// the client.
		assertEquals(serverMap().m_7176_(new CompoundTag()), clientMap().m_7176_(new CompoundTag()));
		assertEquals(1, clientMap().kamish_timer);
		assertTrue(clientMap().Dostamina && clientMap().IceMonarchAttack && clientMap().gate_spawning && clientMap().shadow_monarch && clientMap().gate_balance);
		assertEquals(2.5, clientMap().economy);
		assertEquals(5, clientMap().update_tick_skip);
	}

	@Test
	void getStrongestNamesThePlayer() {
		assertTrue(run("/get_strongest").startsWith("[chat] Strongest is player Dev lvl "));
	}

	@Test
	void playerSettingCommandsChangeTheNamedPlayer() {
		run("/set_title_demon_slayer Dev true");
		// Title commands also accept selectors. True sets each title's own progress value, 1, 60
		// and 40 as asserted below, and false sets it back to 0.
		run("/set_title_goblin_slayer @a true");
		run("/set_title_golem_slayer @p true");
		// The underscore in Fire_Mage comes back as a space in the stored class name.
		run("/set_job Fire_Mage Dev");
		run("/set_quest_completed Dev 7");
		assertEquals("[chat] Dev kaisel true", run("/set_shadow_kaisel Dev true"));
		PlayerVariables v = clientVars();
		assertEquals(1, v.demon_slayer_progress);
		assertEquals(60, v.goblin_slayer_progress);
		assertEquals(40, v.golem_slayer_progress);
		assertEquals("Fire Mage", v.player_class);
		assertEquals(7, v.quest_current_finished);
		assertTrue(v.kaisel_arise);
		run("/set_title_golem_slayer Dev false");
		assertEquals(0, clientVars().golem_slayer_progress);
		assertFalse(serverVars().writeNBT().equals(new PlayerVariables().writeNBT()));
	}
}

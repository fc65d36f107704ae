/*
 * Types the mod's commands as the player through run, which returns only what that command showed.
 * Each test checks the client's synced copy of the data as well as the server's, so a command that
 * changes data without sending it fails. Player values are read through serverVars and clientVars,
 * and world settings through serverMap and clientMap. The last test feeds malformed arguments and
 * checks that nothing changed.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.network.SoloLevelingModVariables.PlayerVariables;
import net.minecraft.nbt.CompoundTag;

/** 27 of the mod's commands, typed by the player; the client's copy of the data must follow. */
class MoreCommandsTest extends GameTest {
	@Test
	void addMoneyThenSendMoneyToOneself() {
		double before = serverVars().Money;
		assertEquals("[chat] Money added to: Dev", run("/add_money Dev 50"));
		assertEquals(before + 50, serverVars().Money);
		assertEquals(before + 50, clientVars().Money);
		// Sending 10 to oneself takes 10 and gives 10, so the balance stays at before + 50.
		assertEquals("[chat] Money was send!\n[chat] You got 10 from Dev", run("/send_money Dev 10"));
		assertEquals(before + 50, clientVars().Money);
		// Asking for before + 51 is one more than the balance, so it is refused and the client's
		// money is unchanged.
		assertEquals("[chat] Not enough money!", run("/send_money @a " + (before + 51)));
		assertEquals(before + 50, clientVars().Money);
	}

	@Test
	void addXpThenResetStats() {
		// Awakening comes first, so the xp added afterwards is counted.
		run("/sl_awaken Dev");
		double before = serverVars().xp;
		assertEquals("", run("/add_xp @p 30"));
		assertEquals(before + 30, clientVars().xp);
		assertEquals("", run("/SL_reset_stats Dev"));
		PlayerVariables v = clientVars();
		assertFalse(v.awakened);
		// After the reset the stats sum to 0, and the client's whole variable set equals the
		// server's.
		assertEquals(0, v.xp + v.level + v.Strength + v.Agility + v.Vitality + v.Intelligence + v.sense);
		assertEquals(serverVars().writeNBT(), v.writeNBT());
	}

	@Test
	void fillManaGivesTheTargetItsMaximum() {
		// With intelligence 4 and no title, the maximum mana comes to 35, and the command fills
		// the player to it.
		serverVars().Intelligence = 4;
		serverVars().title = "NONE";
		run("/fill_mana Dev");
		assertEquals(35, serverVars().mana);
		assertEquals(35, clientVars().mana);
	}

	@Test
	void hideOverlayAndRoundVariablesSetTheSendersOwnSwitches() {
		run("/hide_overlay true");
		// Passing false to round_variables sets do_not_round to true, so the two switches read
		// opposite to each other.
		run("/round_variables false");
		assertTrue(serverVars().hide_overlay && clientVars().hide_overlay);
		assertTrue(serverVars().do_not_round && clientVars().do_not_round);
		run("/round_variables true");
		assertFalse(clientVars().do_not_round);
	}

	@Test
	void renameGuildNeedsTheOwnerAndStoresTheWholeMessage() {
		serverVars().guild_owner = false;
		assertEquals("[chat] Not Guild Owner!", run("/rename_guild Iron Wolves"));
		serverVars().guild_owner = true;
		serverVars().guild_name = "g7";
		// The whole rest of the line, spaces included, becomes the name, stored under re: followed
		// by the guild id.
		assertEquals("[chat] ID: g7 new name: Iron Wolves", run("/rename_guild Iron Wolves"));
		assertEquals("Iron Wolves", serverMap().guilds.m_41784_().m_128461_("re:g7"));
	}

	@Test
	void debugReportsTheNamedPlayer() {
		run("/set_quest_id Dev 4");
		String info = run("/SL_debug Dev");
		assertTrue(info.startsWith("[chat] Info: Level: "));
		// The debug line reports the quest id set just before.
		assertTrue(info.contains(" Quest ID: 4 "));
	}

	@Test
	void helpAnswersByKeywordAndLaterLinesFollowTicks() {
		assertEquals("[chat] Dalvek's answer:\n[chat] Mana scales from intelligence stat, it is also used to scale damage of few skills", run("/SL_help how do I get mana"));
		assertEquals("[chat] Dalvek's answer:\n[chat] Dunno how to answer that but....", run("/SL_help lonely"));
		seen.clear();
		game.tick(20);
		// Twenty ticks later the help adds one more chat line after its unknown answer; only chat
		// lines are compared.
		assertEquals(List.of("[chat] well..."), seen.stream().filter(line -> line.startsWith("[chat]")).toList());
	}

	@Test
	void worldValuesReachTheClient() {
		assertEquals("[chat] Players will now lose money and xp on death!", run("/set_death_punishment true"));
		run("/allow_lock_on false");
		run("/set_gate_radius 12.5");
		run("/set_max_gates 7");
		assertEquals("[chat] Wall generation attempts were set to 10.0", run("/set_wall_attempts 10"));
		// The client's world data must equal the server's as a whole, not just the fields checked
		// below.
		assertEquals(serverMap().m_7176_(new CompoundTag()), clientMap().m_7176_(new CompoundTag()));
		// Turning lock-on off sets block_lock_on to true.
		assertTrue(clientMap().death_punishment && clientMap().block_lock_on);
		assertEquals(12.5, clientMap().gate_radius);
		assertEquals(7, clientMap().max_gates);
		assertEquals(10, clientMap().wall_attemps);
		assertEquals("[chat] Punishment is turned off!", run("/set_death_punishment false"));
		assertFalse(clientMap().death_punishment);
	}

	@Test
	void demonCastleFloorAndQuestIdAreSetPerPlayer() {
		assertEquals("[chat] Floor set for Dev to 3", run("/set_demon_castle_floor Dev 3"));
		run("/set_quest_id @a 6");
		// Floor 3 is stored as 2 in the player's variables.
		assertEquals(2, clientVars().demon_castle_floor);
		assertEquals(6, clientVars().quest_id);
	}

	@Test
	void shadowCommandsSetTheirFlagAndReport() {
		assertEquals("[chat] Dev Beru true", run("/set_shadow_beru Dev true"));
		assertEquals("[chat] Dev Igris true", run("/set_shadow_igris Dev true"));
		assertEquals("[chat] Dev Kamish true", run("/set_shadow_kamish Dev true"));
		assertEquals("[chat] Dev tusk true", run("/set_tusk_shadow Dev true"));
		assertEquals("[chat] Dev iron true", run("/set_iron_shadow @p true"));
		PlayerVariables v = clientVars();
		// The Beru command sets the flag spelled bery_arise.
		assertTrue(v.bery_arise && v.igris_arise && v.kamish_arise && v.tusk_arise && v.iron_arise);
		run("/set_shadow_kamish Dev false");
		assertFalse(clientVars().kamish_arise);
	}

	@Test
	void limbCommandsSetTheirFlag() {
		run("/set_left_arm Dev true");
		run("/set_left_leg Dev true");
		run("/set_right_arm Dev true");
		run("/set_right_leg Dev true");
		PlayerVariables v = clientVars();
		assertTrue(v.left_arm && v.left_leg && v.right_arm && v.right_leg);
		run("/set_right_leg Dev false");
		assertFalse(clientVars().right_leg);
	}

	@Test
	void wolfSlayerTitleSetsProgress() {
		run("/set_title_wolf_slayer Dev true");
		// Turning the title on sets progress to 60, and turning it off sets it to 0.
		assertEquals(60, clientVars().wolf_slayer_progress);
		run("/set_title_wolf_slayer Dev false");
		assertEquals(0, clientVars().wolf_slayer_progress);
	}

	@Test
	void badArgumentsReportAnErrorAndChangeNothing() {
		double money = serverVars().Money;
		double radius = serverMap().gate_radius;
		// Each malformed argument is rejected by the command parser before the command runs, so
		// money and gate radius keep their values.
		assertTrue(run("/add_money Dev lots").startsWith("[chat] [error] Expected double"));
		assertTrue(run("/set_gate_radius Dev").startsWith("[chat] [error] Expected double"));
		assertTrue(run("/SL_help").startsWith("[chat] [error] Unknown or incomplete command"));
		assertTrue(run("/hide_overlay maybe").startsWith("[chat] [error] Invalid boolean"));
		assertEquals(money, serverVars().Money);
		assertEquals(radius, serverMap().gate_radius);
	}
}

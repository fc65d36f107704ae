/*
 * Runs commands in the game GameTest sets up and checks the rules around them. Malformed arguments
 * fail in the parser and leave the server's data as it was. A source with no permission sees no
 * command at all. A player's data survives a respawn and matches the client copy, and work queued
 * with queueServerWork waits exactly its tick count.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.network.SoloLevelingModVariables.PlayerVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;

/** What the commands rest on: argument checks, permissions, data across respawn, and server work. */
class CommandRulesTest extends GameTest {
	@Test
	void badOrMissingArgumentsReportAnErrorAndChangeNothing() {
		// Read first, because earlier tests may already have changed it; the last assertion
		// compares against this value rather than a fixed number.
		double questBefore = serverVars().quest_current_finished;
		assertTrue(run("/set_economy_value").startsWith("[chat] [error] Unknown or incomplete command"));
		// The tick skip accepts at most 19, so 25 is refused by the argument parser before the
		// command body can run.
		assertTrue(run("/set_player_tick_skip 25").startsWith("[chat] [error] Double must not be more than 19.0, found 25.0"));
		assertTrue(run("/add_item_to_shop 0 5").startsWith("[chat] [error] Double must not be less than 1.0"));
		assertTrue(run("/DoStamina maybe").startsWith("[chat] [error] Invalid boolean"));
		assertTrue(run("/set_shadow_kaisel @a true").startsWith("[chat] [error] Only one player is allowed"));
		assertTrue(run("/set_quest_completed @e 3").startsWith("[chat] [error] Only players may be affected"));
		assertEquals("", run("/set_quest_completed Nobody 3"));
		assertEquals(0, serverMap().economy);
		assertEquals(0, serverMap().update_tick_skip);
		assertEquals(questBefore, serverVars().quest_current_finished);
	}

	@Test
	void sourceWithoutPermissionCannotRunCommands() {
		ServerPlayer player = game.player();
		// The trailing 0 gives this source no permission level. The dispatcher therefore hides the
		// command and reports it as unknown instead of refusing it.
		CommandSourceStack guest = new CommandSourceStack(player, null, (ServerLevel) player.m_9236_(), 0);
		seen.clear();
		game.server.m_129892_().performPrefixedCommand(guest, "/set_economy_value 3");
		assertTrue(seen.get(0).startsWith("[chat] [error] Unknown command"));
		assertEquals(0, serverMap().economy);
	}

	@Test
	void playerDataCarriesOverRespawn() {
		run("/set_quest_completed Dev 9");
		ServerPlayer old = game.player();
		ServerPlayer respawned = game.server.m_6846_().respawn(old, false);
		PlayerVariables kept = vars(respawned);
		assertEquals(9, kept.quest_current_finished);
		assertEquals(kept.writeNBT(), clientVars().writeNBT());
	}

	@Test
	void queuedServerWorkRunsAfterItsTicks() {
		AtomicInteger runs = new AtomicInteger();
		// Queued for 3 ticks: after 2 ticks the counter is still 0, and the third tick runs the
		// work exactly once.
		SoloLevelingMod.queueServerWork(3, runs::incrementAndGet);
		game.tick(2);
		assertEquals(0, runs.get());
		game.tick(1);
		assertEquals(1, runs.get());
	}
}

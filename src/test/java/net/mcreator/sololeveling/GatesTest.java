/*
 * Drives the shared game through gates and the dimensions they lead to. A gate entity summoned
 * beside the player carries it into the dungeon or the red gate on the next tick. In the dungeon,
 * the boss's death clears the gate, and the exit block brings the player back to the overworld.
 * Other tests check gate ranks with and without gate balance, gates that appear under the spawn
 * rule or from the command until a reset, and the rulers' land count. Several tests undo what they
 * change, such as raised health, gate spawning and summoned entities, because later tests and
 * classes share the same game.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.entity.RulerEntity;
import net.mcreator.sololeveling.network.SoloLevelingModVariables.PlayerVariables;
import net.mcreator.sololeveling.procedures.GenerateGateProcedure;
import net.mcreator.sololeveling.procedures.GetGameDirectoryProcedure;
import net.mcreator.sololeveling.procedures.GetLineProcedure;
import net.mcreator.sololeveling.procedures.IsBossProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

/** Gates: walking into one takes the player into its dungeon, the boss's death clears it, leaving brings the player back to the gate. */
class GatesTest extends GameTest {
	/**
	 * Key of the dungeon dimension, compared with the level keys the server and client report once
	 * the player has walked into a plain gate.
	 */
	static final ResourceKey<Level> DUNGEON = ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon"));

	/** The tests that raise the player's health to outlast a dungeon leave it as the game starts it, for the classes after. */
	@AfterEach
	void usualHealth() {
		// Puts the attribute the dungeon tests raise back to 20, then refills health to that
		// maximum and clears the extra layer stacked on top of it.
		game.player().m_21051_(Attributes.f_22276_).m_22100_(20);
		game.player().m_21153_(game.player().m_21233_());
		game.player().m_7911_(0);
	}

	@Test
	void everyDimensionTheCodeNamesIsALevel() {
		// Each name must resolve to a loaded level on the server; a missing one fails with its
		// name as the message.
		for (String name : new String[] { "dungeon", "red_gate", "rulers_land", "ruins", "punishment_zone" })
			assertNotNull(game.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling", name))), name);
	}

	@Test
	void enterTheGateClearTheDungeonAndLeave() {
		ServerPlayer player = game.player();
		player.m_21051_(Attributes.f_22276_).m_22100_(100000);
		player.m_21153_(100000);
		// Health stops at 1024, which the dungeon's monsters and boss can take: the absorption on top keeps the player alive beside the boss until it dies.
		player.m_7911_(100000);
		// One tick lets the raised values settle before the position is read and the gate is put
		// one block east, close enough that the next tick carries the player through.
		game.tick(1);
		double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
		Entity gate = game.summon("solo_leveling:portal", x + 1, y, z);
		assertFalse(gate.getPersistentData().m_128461_("rank").isEmpty(), "a new gate gets its rank");
		// Forced off so this gate leads to the plain dungeon and not to the red gate the next test
		// covers.
		gate.getPersistentData().m_128379_("red_gate", false);
		// One tick is enough to cross; ticks keeps only the lines shown during it.
		String shown = ticks(1);
		assertTrue(shown.contains("[dimension] Dev moved to solo_leveling:dungeon"), shown);
		assertSame(DUNGEON, player.m_9236_().m_46472_());
		// The client's level and its player's level follow the move, and the synced variables
		// match the server's exactly.
		assertSame(DUNGEON, game.client.f_91073_.m_46472_());
		assertSame(game.client.f_91073_, game.client.f_91074_.m_9236_());
		assertEquals(serverVars().writeNBT(), clientVars().writeNBT());
		// Each gate gets its own stretch of the dungeon dimension: the player lands at x = gate id
		// × 500, so gate 3 puts it at x 1500.
		assertEquals(serverVars().player_gate_id * 500, player.m_20185_());

		// The interior is built over the next ticks: its monsters and its boss spawn.
		shown = ticks(200);
		assertTrue(shown.contains("[spawn]"), shown);
		assertFalse(gate.m_213877_(), "the gate stays open until its dungeon is cleared");
		ServerLevel dungeon = game.server.m_129880_(DUNGEON);
		// The boss is picked out with the mod's own boss check; orElseThrow fails the test if none
		// spawned in the 200 ticks.
		LivingEntity boss = (LivingEntity) dungeon.getEntities().stream().filter(IsBossProcedure::execute).findFirst().orElseThrow();

		double cleared = serverVars().cleared_gates;
		// Up to 100 rounds of a 10000 hit from the player, each followed by 10 ticks, stopping as
		// soon as the boss is dead; the damage source names the player as the killer.
		player.m_6021_(boss.m_20185_() + 1, boss.m_20186_(), boss.m_20189_());
		for (int i = 0; i < 100 && boss.m_6084_(); i++) {
			boss.m_6469_(player.m_269291_().m_269075_(player), 10000);
			game.tick(10);
		}
		assertEquals(cleared + 1, serverVars().cleared_gates);
		assertTrue(gate.m_213877_(), "the cleared gate closes");
		// Once the gate is cleared, the world's cleared ID goes back to -1.
		assertEquals(-1, serverMap().cleared_ID);
		assertEquals("FALSE", GetLineProcedure.execute(serverVars().player_gate_id * 4 + 2, GetGameDirectoryProcedure.execute(player.m_9236_()) + "/system", "gates.json"));

		// The exit block under the arrival point takes the player back to the overworld, beside the gate's exit point.
		PlayerVariables v = serverVars();
		// The exit block sits at y 57, z 60 on the gate's own x strip, under where the player
		// arrived.
		int exitX = (int) (v.player_gate_id * 500);
		game.useOn(exitX, 57, 60);
		assertSame(Level.f_46428_, game.client.f_91073_.m_46472_());
		// The player comes out six blocks east of the recorded exit x, on the exit z.
		assertEquals(v.exitX + 6, player.m_20185_());
		assertEquals(v.exitZ, player.m_20189_());
	}

	@Test
	void aRedGateHoldsThePlayerUntilItsTimerRunsOut() {
		ServerPlayer player = game.player();
		player.m_21051_(Attributes.f_22276_).m_22100_(100000);
		player.m_21153_(100000);
		Entity gate = game.summon("solo_leveling:portal", player.m_20185_() + 1, player.m_20186_(), player.m_20189_());
		gate.getPersistentData().m_128379_("red_gate", true);
		String shown = ticks(1);
		assertTrue(shown.contains("[dimension] Dev moved to solo_leveling:red_gate"), shown);
		assertTrue(shown.contains("(solo_leveling:ice_elf_boss)"), shown);
		// Entry sets the timer to 23999; dropping it to 2 lets three ticks run it out instead of
		// waiting the whole count.
		assertEquals(23999, serverVars().red_gate_timer);
		serverVars().red_gate_timer = 2;
		shown = ticks(3);
		assertTrue(shown.contains("[dimension] Dev moved to minecraft:overworld"), shown);
		assertSame(Level.f_46428_, game.client.f_91073_.m_46472_());
		// The gate summoned here is got rid of so that a later test doesn't start beside it.
		gate.m_146870_();
	}

	@Test
	void gateRankFollowsTheStrongestPlayerOnlyWithGateBalance() {
		// At level 1 the strongest player is weak, so with gate balance on all 20 generated gates
		// come out rank E.
		serverVars().level = 1;
		run("/set_gate_balance true");
		assertEquals(Set.of("E"), ranks(20));
		run("/set_gate_balance false");
		// With balance off, 60 gates draw ranks that don't depend on the player, so the set holds
		// more than E.
		Set<String> ranks = ranks(60);
		assertFalse(ranks.equals(Set.of("E")), ranks.toString());
	}

	@Test
	void gatesAppearByThemselvesAndFromTheCommandUntilTheyAreReset() {
		double x = game.player().m_20185_();
		run("/reset_gates");
		gatesSpawn(true);
		// At most 300 ticks are waited for the first gate to open; spawning is switched off again
		// at once so that later tests see no new gates.
		for (int i = 0; i < 300 && serverMap().opened_dungeons == 0; i++)
			game.tick(1);
		gatesSpawn(false);
		CompoundTag gates = serverMap().my_array.m_41784_();
		// The reset at the start makes this the first gate, placed 10 blocks east of the player's
		// x.
		assertEquals(x + 10, gates.m_128459_("gate1.0x"), "a gate appears by itself beside the player");
		assertTrue(drawnAround(x + 10));
		run("/spawn_gate");
		assertTrue(gates.m_128471_("gate2.0"));
		// A gate recorded by the command lands in the gates stack, not in the shop list.
		assertFalse(serverMap().shop_list.m_41784_().m_128441_("gate2.0"), "the records stay in their own stack");
		game.tick(1);
		assertTrue(drawnAround(x), "the recorded gate is drawn at the player");
		// A gate's age grows by 0.1 each tick, so one tick after recording it reads 0.1.
		assertEquals(0.1, gates.m_128459_("gate2.0age"), 1e-9, "a gate ages once a tick, however many levels tick");
		// An age of 3000 is past what a gate lives, so the next ticks close gate 1 while gate 2
		// keeps ageing to 0.3.
		gates.m_128347_("gate1.0age", 3000);
		game.tick(2);
		assertFalse(gates.m_128471_("gate1.0"), "the old gate closes");
		assertEquals(0.3, gates.m_128459_("gate2.0age"), 1e-9, "the gate after a closed one still ages");
		run("/reset_gates");
		game.tick(60);
		// After the reset and 60 ticks, not one live gate edge particle is left.
		assertTrue(ParticlesTest.live("solo_leveling:gate_edge").isEmpty(), "reset gates are drawn no more");
	}

	@Test
	void theRulersOfTheRulersLandAreThereOnceHoweverOftenThePlayerComes() {
		ServerLevel rulersLand = game.server.m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:rulers_land")));
		// Two round trips count as two entries into the rulers' land.
		for (int i = 0; i < 2; i++) {
			game.player().teleportTo(rulersLand, 0.5, 61, 0.5, 0, 0);
			game.player().teleportTo(game.server.overworld(), 0.5, 64, 0.5, 0, 0);
		}
		// each entry places the player again 20 ticks later: that happens here, not in the next test
		game.tick(20);
		game.player().teleportTo(game.server.overworld(), 0.5, 64, 0.5, 0, 0);
		List<Entity> rulers = rulersLand.getEntities().stream().filter(RulerEntity.class::isInstance).toList();
		// Seven rulers stand there after both entries, not fourteen.
		assertEquals(7, rulers.size());
		// They are cleared so that later visits in other tests start from an empty land.
		rulers.forEach(Entity::m_146870_);
	}

	/**
	 * Tells whether any live gate edge particle lies within 3 blocks of the given x.
	 */
	private static boolean drawnAround(double x) {
		return ParticlesTest.live("solo_leveling:gate_edge").stream().anyMatch(particle -> Math.abs(particle.x() - x) <= 3);
	}

	/**
	 * Works like run, but it advances ticks instead of typing a command and returns what those
	 * ticks showed.
	 */
	private static String ticks(int ticks) {
		seen.clear();
		game.tick(ticks);
		return String.join("\n", seen);
	}

	/**
	 * Runs the gate generator on the player rather than on a gate, because the generator writes
	 * the rank into the data of the entity it is given. Each round overwrites the player's rank,
	 * so it is read straight after the run, and the set drops repeats.
	 */
	private static Set<String> ranks(int gates) {
		Set<String> ranks = new HashSet<>();
		for (int i = 0; i < gates; i++) {
			Entity gate = game.player();
			GenerateGateProcedure.execute(game.server.overworld(), gate);
			ranks.add(gate.getPersistentData().m_128461_("rank"));
		}
		return ranks;
	}
}

/*
 * Each test acts as the player and checks the result in the world, in the held stack or in the
 * player's effects. After every test, all non-player entities in the overworld are removed, so the
 * next test counts creatures near the player from none.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.entity.GoblinEntity;
import net.mcreator.sololeveling.entity.PortalEntity;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

/** What the game does for the mod's items: spawn eggs used on a block, the old key's glint from the client's level, the mod's potion drunk, the creative tabs the mod fills. */
class EggsKeyPotionTabsTest extends GameTest {
	@AfterEach
	void clearTheWorld() {
		// The loop walks a copy, so removing entities leaves the collection being iterated alone.
		for (Entity entity : List.copyOf(game.server.overworld().getEntities()))
			if (!(entity instanceof Player))
				entity.m_146870_();
	}

	@Test
	void spawnEggsSpawnTheirCreatureOnTheClickedFaceAndAreUsedUp() {
		BlockPos ground = game.player().m_20183_().m_7495_();
		game.give("solo_leveling:goblin_spawn_egg", 2);
		// Clicks the block five steps along z from the one under the player. The goblin must
		// appear standing one block above that ground height.
		game.useOn(ground.m_123341_(), ground.m_123342_(), ground.m_123343_() + 5);
		List<GoblinEntity> goblins = game.server.overworld().m_6443_(GoblinEntity.class, game.player().m_20191_().m_82400_(10), e -> true);
		assertEquals(1, goblins.size());
		assertEquals(ground.m_123342_() + 1, goblins.get(0).m_20186_());
		// Two eggs were given and one was used.
		assertEquals(1, game.player().m_21205_().m_41613_());
		game.give("solo_leveling:portal_spawn_egg", 1);
		game.useOn(ground.m_123341_() + 6, ground.m_123342_(), ground.m_123343_());
		PortalEntity gate = game.server.overworld().m_6443_(PortalEntity.class, game.player().m_20191_().m_82400_(10), e -> true).get(0);
		assertFalse(gate.getPersistentData().m_128461_("rank").isEmpty(), "the gate claims its record");
		assertTrue(game.player().m_21205_().isEmpty());
	}

	@Test
	void oldKeyGlintsWithTheMonarchOfGiantsNearAndNotFar() {
		ServerPlayer player = game.player();
		double x = player.m_20185_(), y = player.m_20186_(), z = player.m_20189_();
		game.give("solo_leveling:old_key", 1);
		assertFalse(game.held().endsWith("(glint)"));
		game.summon("solo_leveling:monarch_of_giants", x + 10, y, z);
		// One tick lets the client's level learn of the giant 10 blocks away before the held stack
		// is read again.
		game.tick(1);
		assertTrue(game.held().endsWith("(glint)"));
		// At 200 blocks the glint must be gone. Walking back afterwards returns the player to the
		// starting spot later tests expect.
		game.walk(x + 200, y, z);
		game.tick(1);
		assertFalse(game.held().endsWith("(glint)"));
		game.walk(x, y, z);
	}

	@Test
	void manaPotionDrunkGivesManaAbsorption() {
		game.give("minecraft:potion", "solo_leveling:mana_potion");
		// Uses the item for 32 ticks, the time the drink takes to finish.
		game.use(32);
		MobEffectInstance effect = game.player().m_21124_(SoloLevelingModMobEffects.MANA_ABSORBTION.get());
		assertEquals(1, effect.m_19564_());
		game.player().m_21219_();
	}

	@Test
	void spawnEggsAreListedInTheirCreativeTab() {
		List<String> lines = game.tab("spawn_eggs");
		// Each tab line holds the count and then the item id, indented by two spaces.
		assertTrue(lines.contains("  1 solo_leveling:goblin_spawn_egg"), lines.toString());
		assertTrue(lines.contains("  1 solo_leveling:portal_spawn_egg"), lines.toString());
	}
}

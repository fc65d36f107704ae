/*
 * Summons the mod's creatures into the test game and checks what the player meets: spawn levels,
 * kill rewards, a hostile approach, the giant's key seal and the dagger's paralysis. Fights run
 * inside outlasting, which raises the player's health so a lethal hit cannot move them elsewhere
 * mid-test. Every test removes or kills the creature it summoned, so later tests start clear.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.entity.DemonGuardEntity;
import net.mcreator.sololeveling.entity.GoblinEntity;
import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.Vec3;

/** The mod's creatures as the player meets them: summoned, fought, right-clicked. */
class EntitiesTest extends GameTest {
	@Test
	void summonedGoblinGetsALevelAndAnUnknownIdSpawnsNothing() {
		Entity goblin = game.summon("solo_leveling:goblin", null, null, null);
		assertTrue(goblin instanceof GoblinEntity && goblin.m_6084_());
		// The rolled level is kept in the entity's persistent data, is at least 1, and shows in
		// the name that starts with "Goblin lvl ".
		assertTrue(goblin.getPersistentData().m_128459_("level") >= 1);
		assertTrue(goblin.m_5446_().getString().startsWith("Goblin lvl "));
		// Counts entities before the failing summon, so the next assertion proves the unknown id
		// added nothing.
		int count = game.server.overworld().getEntities().size();
		assertThrows(IllegalArgumentException.class, () -> game.summon("solo_leveling:no_such_mob", null, null, null));
		assertEquals(count, game.server.overworld().getEntities().size());
		goblin.m_146870_();
	}

	@Test
	void goblinFoughtToDeathGivesXpSlayerProgressAndACrystal() {
		// The kill is made by an awakened hunter holding the classic sword, so there is a player
		// to credit with XP and slayer progress.
		game.tick(1);
		game.command("/sl_awaken Dev");
		game.command("/make_hunter Dev");
		game.give("solo_leveling:classic_sword", 1);
		double progress = serverVars().goblin_slayer_progress;
		serverVars().stamina = 0; // the stamina earlier ticks built up weakens each hit
		seen.clear();
		Entity goblin = game.summon("solo_leveling:goblin", null, null, null);
		outlasting(() -> {
			// Runs up to 100 rounds of closing in, striking and waiting 10 ticks, and stops early
			// once the goblin is dead. If 100 rounds were not enough, the assertion after the loop
			// fails.
			for (int i = 0; i < 100 && goblin.m_6084_(); i++) {
				game.approach("solo_leveling:goblin");
				game.attack("solo_leveling:goblin");
				game.tick(10);
			}
		});
		assertFalse(goblin.m_6084_());
		// One goblin kill raises goblin slayer progress by exactly 2.
		assertEquals(progress + 2, serverVars().goblin_slayer_progress);
		assertTrue(seen.stream().anyMatch(line -> line.startsWith("[action bar] XP +")), "the kill's xp is shown");
		// The crystal drop is found among all overworld entities as an item entity carrying the
		// mod's crystal item.
		assertTrue(game.server.overworld().getEntities().stream().anyMatch(e -> e instanceof ItemEntity item && item.m_32055_().m_41720_() == SoloLevelingModItems.MAGIC_CRYSTALLL.get()));
	}

	@Test
	void demonsSpawnAtTheLevelOfTheCastleFloorReached() {
		// Floor 40 must yield a guard level from 55 to 70.
		serverVars().demon_castle_floor = 40;
		Entity guard = game.summon("solo_leveling:demon_guard", null, null, null);
		double level = guard.getPersistentData().m_128459_("level");
		assertTrue(guard instanceof DemonGuardEntity && level >= 55 && level <= 70, "level " + level);
		guard.m_146870_();
	}

	@Test
	void hostileMobClosesInAndHitsThePlayer() {
		game.tick(1);
		ServerPlayer player = game.player();
		// Placed 8 blocks along x from the player at the same z, so it has to cover ground before
		// it can hit.
		LivingEntity orc = (LivingEntity) game.summon("solo_leveling:orc", player.m_20185_() + 8, null, player.m_20189_());
		outlasting(() -> {
			// Ticks up to 300 times, stopping once the orc has recorded the player as the one it
			// hit, which is the value the assertions below read.
			for (int i = 0; i < 300 && !(orc.m_21214_() instanceof ServerPlayer); i++)
				game.tick(1);
		});
		assertTrue(orc.m_21214_() instanceof ServerPlayer, "hit the player");
		// A distance under 6 after an 8 block start shows it moved in.
		assertTrue(orc.m_20270_(orc.m_21214_()) < 6, "closed in");
		orc.m_146870_();
	}

	/** Runs a fight with the player made to outlast it (a lethal hit carries it off to the rulers' land by chance, or back to spawn), then gives back its usual health. */
	private static void outlasting(Runnable fight) {
		AttributeInstance maxHealth = game.player().m_21051_(Attributes.f_22276_);
		// Keeps the base value so the finally block can restore it even when the fight fails an
		// assertion.
		double health = maxHealth.m_22115_();
		maxHealth.m_22100_(100000);
		game.player().m_21153_(100000);
		try {
			fight.run();
		} finally {
			maxHealth.m_22100_(health);
			// Health goes back to the old maximum, which leaves the player at full health.
			game.player().m_21153_((float) health);
		}
	}

	@Test
	void giantCountsTheOldKeysUsedOnItAndBreaksFreeAtThree() {
		MonarchOfGiantsEntity giant = (MonarchOfGiantsEntity) game.summon("solo_leveling:monarch_of_giants", null, null, null);
		// Three keys in one stack; each interaction spends one, so the hand is empty after the
		// third.
		game.player().setMainHandItem(new ItemStack(SoloLevelingModItems.OLD_KEY.get(), 3));
		for (int i = 0; i < 3; i++)
			game.interact("solo_leveling:monarch_of_giants");
		assertEquals(3, giant.m_20088_().m_135370_(MonarchOfGiantsEntity.DATA_keys));
		assertTrue(game.player().m_21205_().isEmpty());
		assertTrue(giant.m_20088_().m_135370_(MonarchOfGiantsEntity.DATA_sealed));
		// The seal must lift within 41 ticks of the third key.
		game.tick(41);
		assertFalse(giant.m_20088_().m_135370_(MonarchOfGiantsEntity.DATA_sealed));
		giant.m_146870_();
	}

	@Test
	void sealedGiantTakesNoDamage() {
		MonarchOfGiantsEntity giant = (MonarchOfGiantsEntity) game.summon("solo_leveling:monarch_of_giants", null, null, null);
		float health = giant.m_21223_();
		// Applies 50 damage from a generic source. Health must not move, because the freshly
		// summoned giant is still sealed.
		giant.m_6469_(giant.m_269291_().m_269264_(), 50);
		assertEquals(health, giant.m_21223_());
		giant.m_146870_();
	}

	@Test
	void bossGolemsOwnAttackHurtsThePlayerBesideIt() {
		game.tick(1);
		ServerPlayer player = game.player();
		// Starting at full health lets any drop below the maximum count as a hit.
		player.m_21153_(player.m_21233_());
		Entity golem = game.summon("solo_leveling:boss_golem", null, null, null);
		// Waits up to 300 ticks for either a hit or a move out of the overworld, since a lethal
		// hit can carry the player away.
		for (int i = 0; i < 300 && player.m_21223_() == player.m_21233_() && player.m_9236_() == game.server.overworld(); i++)
			game.tick(1);
		// Removed before asserting, so a failed assertion does not leave the golem to hit the
		// player in later tests.
		golem.m_146870_();
		assertTrue(player.m_21223_() < player.m_21233_() || player.m_9236_() != game.server.overworld(), "hit, or carried off to the rulers' land by a lethal hit");
		// Restores the player: a tick to settle, full health, and all four limb flags cleared and
		// synced so later tests start whole.
		game.tick(1);
		game.player().m_21153_(game.player().m_21233_());
		serverVars().left_arm = serverVars().right_arm = serverVars().left_leg = serverVars().right_leg = false;
		serverVars().syncPlayerVariables(game.player());
	}

	@Test
	void creatureParalysedByTheDaggerStandsStillUntilItsEffectEnds() {
		game.tick(10);
		game.give("solo_leveling:baruka_dagger", 1);
		LivingEntity goblin = (LivingEntity) game.summon("solo_leveling:goblin", null, null, null);
		// 1000 health lets the goblin survive the dagger hit and stay for the whole effect.
		goblin.m_21051_(Attributes.f_22276_).m_22100_(1000);
		goblin.m_21153_(1000);
		// the goblin has lived a tick when it is hit, so it turns on the one who hit it
		game.tick(1);
		game.approach("solo_leveling:goblin");
		game.attack("solo_leveling:goblin");
		assertTrue(goblin.m_21023_(SoloLevelingModMobEffects.PARALYZE.get()));
		Vec3 at = goblin.m_20182_();
		// On every tick while paralysed, its position must equal the position at the hit exactly.
		while (goblin.m_21023_(SoloLevelingModMobEffects.PARALYZE.get())) {
			game.tick(1);
			assertEquals(0, at.m_82554_(goblin.m_20182_()));
		}
		// Twenty ticks after the effect ends, it must have moved from that spot.
		game.tick(20);
		assertTrue(at.m_82554_(goblin.m_20182_()) > 0, "it walks again");
		goblin.m_146870_();
	}
}

/*
 * Drives the mod's per-player logic through real server ticks. Each test sets fields on the server
 * copy of the player variables, ticks, and reads the result from the server copy, the client copy,
 * the HUD text lines or the titles collected in seen. The game field is static and shared by every
 * test. For that reason, tests that change quest id, stamina or overlay visibility put the old
 * value back at the end.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;

import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.client.gui.JobSelectMenuScreen;
import net.mcreator.sololeveling.client.gui.RewardMenuScreen;
import net.mcreator.sololeveling.procedures.GetManaProcedure;
import net.mcreator.sololeveling.procedures.GetNeededXPProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;

/** What the mod does for the player by itself: at log-in, each tick, and on the in-game overlay. */
class PlayerLifeTest extends GameTest {
	@Test
	void logInWritesTheSkillFileUnderTheWorldFolder() {
		// m_6237_ is the server's base directory; only the file's existence is checked, not its
		// contents.
		assertTrue(new File(game.server.m_6237_(), "world/solomaker_solo_leveling/skill").isFile());
	}

	@Test
	void awakenedPlayersManaRegeneratesAndTheManaBarShowsIt() {
		run("/sl_awaken Dev");
		serverVars().mana = 0;
		// Synced after zeroing so both copies start equal; the 100 ticks then give regeneration
		// time before the two copies are compared.
		serverVars().syncPlayerVariables(game.player());
		game.tick(100);
		assertTrue(serverVars().mana > 0);
		assertEquals(serverVars().mana, clientVars().mana);
		// The HUD line format is two spaces, text, the quoted value and its position, so the mana
		// text must be drawn exactly at 9,224. On failure the message dumps every HUD line.
		assertTrue(game.hud().contains("  text '" + GetManaProcedure.execute(game.player()) + "' at 9,224"), String.join("\n", game.hud()));
	}

	@Test
	void enoughXpRaisesTheLevelByOne() {
		run("/sl_awaken Dev");
		game.tick(1);
		double level = serverVars().level;
		// Sets xp to exactly the amount needed, the lowest value that must trigger a level-up; the
		// level must rise by one and no more.
		serverVars().xp = GetNeededXPProcedure.execute(game.player());
		game.tick(20);
		assertEquals(level + 1, serverVars().level);
	}

	@Test
	void questEightOpensTheJobSelectScreenWhereAClassSetsTheJob() {
		run("/set_quest_id Dev 8");
		game.tick(2);
		// f_91080_ is the client's open screen; quest id 8 must open the job select screen within
		// two ticks.
		assertEquals(JobSelectMenuScreen.class, game.client.f_91080_.getClass());
		game.click("button_fire_mage");
		game.tick(1);
		assertEquals("Fire Mage", serverVars().player_class);
	}

	@Test
	void secondOverlayShowsTheSkillCooldownUnlessHidden() {
		// The key is "cooldown" plus the selected skill index plus one: with skill 0 it is
		// "cooldown1", stored as the double 100.
		serverVars().skill_slots.m_41784_().m_128347_("cooldown" + (int) (serverVars().skill + 1), 100);
		serverVars().syncPlayerVariables(game.player());
		assertTrue(game.hud().stream().anyMatch(line -> line.contains("'CD: ")));
		run("/hide_overlay true");
		assertFalse(game.hud().stream().anyMatch(line -> line.contains("'CD: ")));
		run("/hide_overlay false");
	}

	@Test
	void aNewDayGivesTheDailyQuestAndFinishingItPaysOnceWithRewardsFromTheTag() {
		run("/sl_awaken Dev");
		// A day of -1 cannot match the current day, which forces the new-day path; the goal of 500
		// must then be reset to 0.
		serverVars().day = -1;
		serverVars().daily_quest_goal = 500;
		game.tick(1);
		assertTrue(serverVars().DailyQuest);
		assertEquals(0, serverVars().daily_quest_goal, "a new day starts from nothing");
		serverVars().daily_quest_goal = 1000;
		serverVars().daily_quest_goal_2 = 100;
		double xp = serverVars().xp, level = serverVars().level;
		game.tick(1);
		assertFalse(serverVars().DailyQuest);
		// Either outcome passes, because the bonus of at least 25 xp may cross the threshold and
		// be spent on a level.
		assertTrue(serverVars().xp >= xp + 25 || serverVars().level > level, "bonus xp, or the level it raised");
		assertTrue(ItemTags.contents(ItemTags.create(new ResourceLocation("forge:rewards"))).contains(serverVars().reward_1.m_41720_()));
		assertEquals(RewardMenuScreen.class, game.client.f_91080_.getClass());
		// After the reward screen is closed, one more tick must not pay again.
		game.close();
		xp = serverVars().xp;
		game.tick(1);
		assertEquals(xp, serverVars().xp, "paid once");
	}

	@Test
	void walkingAlongOneAxisCountsForTheDailyQuest() {
		run("/sl_awaken Dev");
		serverVars().daily_quest_goal = 0;
		game.tick(1);
		double goal = serverVars().daily_quest_goal;
		// Moves 5 blocks along x only, so the goal must grow by exactly 5, within a floating-point
		// tolerance.
		game.walk(game.player().m_20185_() + 5, game.player().m_20186_(), game.player().m_20189_());
		game.tick(1);
		assertEquals(goal + 5, serverVars().daily_quest_goal, 1e-9);
	}

	@Test
	void aBucketFillsFromWaterButNotInsideADungeon() {
		for (ServerLevel level : new ServerLevel[] {game.server.overworld(), game.server.m_129880_(GatesTest.DUNGEON)}) {
			game.player().teleportTo(level, 0.5, 64, 0.5, 0, 0);
			// The water goes at z 2, in front of the player, who stands at z 0.5 with yaw 0.
			level.m_7731_(new BlockPos(0, 65, 2), Blocks.WATER.m_49966_(), 3);
			game.give("minecraft:bucket", 1);
			// In the overworld the bucket fills with water; in the dungeon the used item must come
			// back as f_42446_ instead.
			assertEquals(level == game.server.overworld() ? Items.WATER_BUCKET : Items.f_42446_, game.use(0).m_41720_(), level.toString());
		}
	}

	@Test
	void beastFormMakesThePlayerTallerAndEndsWhenManaRunsOut() {
		run("/sl_awaken Dev");
		serverVars().transformation = true;
		serverVars().mana = 50;
		// m_6210_ recomputes the player's size, which must read 2.2 in height while transformed
		// with 50 mana.
		game.player().m_6210_();
		assertEquals(2.2f, game.player().m_20206_());
		// Mana of 5 must be too little to sustain the form, so it ends within 20 ticks.
		serverVars().mana = 5;
		game.tick(20);
		assertFalse(serverVars().transformation);
	}

	@Test
	void aClearedQuestShowsItsTitle() {
		double quest = serverVars().quest_id;
		serverVars().quest_id = 1;
		serverVars().quest_current_finished = 10;
		// Cleared so that only titles shown during the next six ticks count.
		seen.clear();
		game.tick(6);
		assertTrue(seen.contains("[title] Quest Cleared!"), String.join("\n", seen));
		serverVars().quest_id = quest;
	}

	@Test
	void sprintingBuildsStamina() {
		run("/DoStamina false");
		serverVars().stamina = 0;
		game.sprint(true);
		game.tick(20);
		game.sprint(false);
		assertTrue(serverVars().stamina > 1, "stamina " + serverVars().stamina);
		// Stamina is reset so later tests start from zero.
		serverVars().stamina = 0;
	}
}

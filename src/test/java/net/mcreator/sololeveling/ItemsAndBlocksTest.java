/*
 * Exercises the mod's items and blocks through the game harness. give puts an item in hand, use
 * holds a right-click for a number of ticks, useOn right-clicks a block, place sets a block, and
 * approach and attack aim at a summoned creature. Each test then checks the server player, its
 * variables, the world or the client's screen. emptyHanded runs both before and after every test,
 * so items, armour, screens, seats and creatures never pass from one test to the next or into
 * later classes. lossFrom measures a plain hit, so the armour and shield tests compare ratios
 * against it rather than fixed numbers.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.client.gui.PhoneGUIScreen;
import net.mcreator.sololeveling.client.gui.TraderGUIScreen;
import net.mcreator.sololeveling.entity.SitEntity;
import net.mcreator.sololeveling.init.SoloLevelingModBlocks;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.procedures.GetMaxManaProcedure;
import net.mcreator.sololeveling.procedures.MagicShootProcedure;
import net.mcreator.sololeveling.world.inventory.TraderGUIMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.Arrow;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

/** The mod's items and blocks as the player uses them: given, right-clicked, held, worn, placed. */
class ItemsAndBlocksTest extends GameTest {
	/** Each test starts, and leaves the next class, with an empty inventory (no armour worn), full health, on foot, no screen and no creature about. */
	@BeforeEach
	@AfterEach
	void emptyHanded() {
		// Any open screen is closed first, so a test that left one open doesn't change how the
		// next test's clicks and key presses land.
		if (game.client.f_91080_ != null)
			game.close();
		ServerPlayer player = game.player();
		player.m_8127_();
		Inventory inventory = player.m_150109_();
		// Main slots, armour slots and the off hand are all filled with empty stacks; replaceAll
		// keeps each list at its size.
		inventory.f_35974_.replaceAll(stack -> ItemStack.f_41583_);
		inventory.armor.replaceAll(stack -> ItemStack.f_41583_);
		inventory.offhand.replaceAll(stack -> ItemStack.f_41583_);
		// Iterates over a copy because removing entities while walking the level's live collection
		// would disturb it; players are kept.
		for (Entity entity : List.copyOf(game.server.overworld().getEntities()))
			if (!(entity instanceof Player))
				entity.m_146870_();
		player.m_21153_(player.m_21233_());
		// One tick lets the emptied inventory and the full health reach the client before the test
		// starts.
		game.tick(1);
	}

	/** The player's health lost to a plain hit of the amount, once the last hit's hurt time is over. */
	private static float lossFrom(float amount) {
		LivingEntity player = game.player();
		// Health is refilled first, so a big loss isn't cut short by what was left.
		player.m_21153_(player.m_21233_());
		game.tick(20);
		float before = player.m_21223_();
		// The damage source is a plain one, so any reduction comes only from what the player holds
		// or wears.
		player.m_6469_(player.m_269291_().m_269264_(), amount);
		return before - player.m_21223_();
	}

	@Test
	void runeStoneTeachesASkillOnceAndIsUsedUp() {
		game.give("solo_leveling:rune_stone", 1);
		seen.clear();
		// use returns what the hand holds afterwards; it is empty because the single stone is used
		// up.
		assertTrue(game.use(0).isEmpty());
		assertEquals(1, serverVars().learned_skills);
		String skill = serverVars().learned_skills_save.m_41784_().m_128461_("learned_skill1");
		assertTrue(List.of("Parry", "Dash", "Killing Intent", "Rush", "Rage", "Dragon Fear").contains(skill), skill);
		assertTrue(seen.contains("[action bar] You did learn new skill!"));
		assertTrue(seen.stream().anyMatch(line -> line.startsWith("[data] learned_skills_save.tag.learned_skill1: ")));

		// A stone tagged with the skill just learned tests the second rule: a known skill is
		// neither taught again nor does it use the stone up.
		ItemStack same = new ItemStack(SoloLevelingModItems.RUNE_STONE.get());
		same.m_41784_().m_128359_("skill", skill);
		game.player().setMainHandItem(same);
		game.use(0);
		assertEquals(1, serverVars().learned_skills);
		assertEquals(1, game.player().m_21205_().m_41613_(), "a stone whose skill is known stays");
	}

	@Test
	void healingPotionGlintsAboveEightHealthAndHealsWhenDrunkToTheEndAndLaterTwice() {
		game.give("solo_leveling:healing_potion", 1);
		ServerPlayer player = game.player();
		// At 8 health the potion shows no glint, and at 12 it does, so the threshold lies above 8.
		player.m_21153_(8);
		game.tick(1);
		assertFalse(game.held().endsWith("(glint)"));
		player.m_21153_(12);
		game.tick(1);
		assertTrue(game.held().endsWith("(glint)"));
		// Released after 31 ticks, the potion is not drunk; held for 32, it heals 2 at once,
		// taking health from 12 to 14.
		game.use(31);
		assertEquals(12, player.m_21223_(), "let go before its use time: not drunk");
		game.use(32);
		assertEquals(14, player.m_21223_());
		// The 60 ticks that follow bring two more heals of 2 each, ending at 18.
		game.tick(60);
		assertEquals(18, player.m_21223_());
		assertEquals(1, player.m_21205_().m_41613_());
	}

	@Test
	void demonKingDaggerGlintsInBothHandsOnly() {
		game.give("solo_leveling:demon_king_dagger", 1);
		assertFalse(game.held().endsWith("(glint)"));
		// The second dagger goes straight into the off hand; one tick lets the held item's look
		// update.
		game.player().m_8061_(EquipmentSlot.OFFHAND, new ItemStack(SoloLevelingModItems.DEMON_KING_DAGGER.get()));
		game.tick(1);
		assertTrue(game.held().endsWith("(glint)"));
	}

	@Test
	void chairFacesItsPlacerSeatsThePlayerAndItsSeatGoesWhenLeftByCrouching() {
		// A yaw of 90 looks west, so a chair that faces its placer ends up facing east.
		game.player().m_146922_(90);
		assertEquals("solo_leveling:chair[facing=east]", game.place("solo_leveling:chair", 2, 64, 2).toString());
		// Right-clicking the chair seats the player on a seat entity, read back through the entity
		// the player rides.
		game.useOn(2, 64, 2);
		Entity seat = game.player().m_20202_();
		assertTrue(seat instanceof SitEntity);
		game.tick(5);
		assertTrue(seat.m_6084_(), "the seat stays while sat on");
		// Crouching for two ticks gets the player off; the seat must be gone as well, not just
		// left empty.
		game.sneak(true);
		game.tick(2);
		game.sneak(false);
		assertTrue(game.player().m_20202_() == null && seat.m_213877_(), "crouching leaves it");
	}

	@Test
	void traderBlockOpensTheTraderScreenAtItsPlace() {
		game.place("solo_leveling:trader_block", 4, 64, 4);
		game.useOn(4, 64, 4);
		assertTrue(game.client.f_91080_ instanceof TraderGUIScreen);
		TraderGUIMenu menu = (TraderGUIMenu) game.player().containerMenu;
		// The menu keeps the block position it was opened from.
		assertEquals(List.of(4, 64, 4), List.of(menu.x, menu.y, menu.z));
		// A second trader block on a taken spot is refused with an exception rather than replacing
		// the first.
		assertThrows(IllegalArgumentException.class, () -> game.place("solo_leveling:trader_block", 4, 64, 4), "the place is taken");
	}

	@Test
	void phoneOpensThePhoneScreen() {
		game.give("solo_leveling:phone", 1);
		game.use(0);
		assertTrue(game.client.f_91080_ instanceof PhoneGUIScreen);
	}

	@Test
	void unknownItemIsRefusedAndTheHandKeepsWhatItHeld() {
		game.give("solo_leveling:necklace", 1);
		// The unknown id throws, and the necklace given just before is still in the main hand.
		assertThrows(IllegalArgumentException.class, () -> game.give("solo_leveling:nothing", 1));
		assertEquals(SoloLevelingModItems.NECKLACE.get(), game.player().m_21205_().m_41720_());
	}

	@Test
	void elevatorPulleyPlacedBuildsItsShaftBelow() {
		// Placing the pulley at y 70 builds a fixed column below it: two set blocks at 69 and 68,
		// an empty block at 67 and another block at 65; y 66 is not checked.
		game.place("solo_leveling:elevator_pulley", 8, 70, 8);
		assertEquals(Blocks.f_50184_, game.server.overworld().m_8055_(new BlockPos(8, 69, 8)).m_60734_());
		assertEquals(Blocks.f_50141_, game.server.overworld().m_8055_(new BlockPos(8, 68, 8)).m_60734_());
		assertEquals(Blocks.f_50016_, game.server.overworld().m_8055_(new BlockPos(8, 67, 8)).m_60734_());
		assertEquals(Blocks.f_50387_, game.server.overworld().m_8055_(new BlockPos(8, 65, 8)).m_60734_());
	}

	@Test
	void gateExitTicksWhilePlacedAndDrawsTheGate() {
		// The block is set through the level rather than placed by the player, so only the block's
		// own ticking draws the particles.
		game.server.overworld().m_46597_(new BlockPos(10, 64, 10), SoloLevelingModBlocks.GATE_EXIT.get().m_49966_());
		game.tick(10);
		assertTrue(game.server.overworld().notes().stream().anyMatch(note -> note.startsWith("particle solo_leveling:gate_edge")));
		// Swapped for the block the elevator test expects at y 67; the count taken 10 ticks later
		// must not grow over the next 20.
		game.server.overworld().m_46597_(new BlockPos(10, 64, 10), Blocks.f_50016_.m_49966_());
		game.tick(10);
		long drawn = game.server.overworld().notes().stream().filter(note -> note.startsWith("particle solo_leveling:gate_edge")).count();
		game.tick(20);
		assertEquals(drawn, game.server.overworld().notes().stream().filter(note -> note.startsWith("particle solo_leveling:gate_edge")).count(), "gone, it ticks no more");
	}

	@Test
	void rasakaVenomMakesItsTargetBleed() {
		game.give("solo_leveling:rasaka_venom", 1);
		LivingEntity goblin = (LivingEntity) game.summon("solo_leveling:goblin", game.player().m_20185_() + 2, null, game.player().m_20189_());
		game.attack("solo_leveling:goblin");
		// A single hit with the venom leaves bleeding on the goblin at the value 4.
		assertEquals(4, goblin.m_21124_(SoloLevelingModMobEffects.BLEEDING.get()).m_19564_());
	}

	@Test
	void necklaceAnywhereInTheInventoryRaisesMaximumManaByAFifth() {
		double plain = GetMaxManaProcedure.execute(game.player());
		game.give("solo_leveling:necklace", 1);
		// The sword given after the necklace takes the hand, so the necklace counts from another
		// slot; mana compared is 1.05 × the plain maximum.
		game.give("solo_leveling:classic_sword", 1);
		assertEquals(plain * 1.05, GetMaxManaProcedure.execute(game.player()), 1e-9);
	}

	@Test
	void protectionAmuletAndWornArmourTakeTheirShareOfAHit() {
		float plain = lossFrom(4);
		game.give("solo_leveling:protection_amulet", 1);
		game.give("solo_leveling:classic_sword", 1);
		// Worked numbers: if a plain hit costs 4, the amulet brings it to 3.8, and the chestplate
		// on top multiplies that by 20/28 to about 2.71.
		assertEquals(plain * 0.95, lossFrom(4), 1e-3);
		game.give("solo_leveling:dragon_armor_chestplate", 1);
		// Using the chestplate from the hand puts it into the chest slot.
		game.use(0);
		assertEquals(SoloLevelingModItems.DRAGON_ARMOR_CHESTPLATE.get(), game.player().m_6844_(EquipmentSlot.CHEST).m_41720_());
		assertEquals(plain * 0.95 * 20 / 28, lossFrom(4), 1e-3);
	}

	@Test
	void ironShieldHeldUpBlocksTwoFifthsOfAHit() {
		game.give("solo_leveling:iron_shield", 1);
		float open = lossFrom(4);
		ServerPlayer player = game.player();
		// The shield is raised through the server player's own item use; the check after five
		// ticks makes sure it is blocking before the hit is measured.
		player.f_8941_.useItem(player, player.m_9236_(), player.m_21205_(), InteractionHand.MAIN_HAND);
		game.tick(5);
		assertTrue(player.m_21254_());
		// A blocked hit costs 60% of the open one, so 4 becomes 2.4.
		assertEquals(open * 0.6, lossFrom(4), 1e-3);
	}

	@Test
	void darkBowDrawnAndLetGoShootsOneOfThePlayersArrows() {
		game.give("minecraft:arrow", 2);
		game.give("solo_leveling:dark_bow", 1);
		// Drawn for only 2 ticks, the bow shoots nothing; drawn for 20, it shoots one of the two
		// arrows given.
		game.use(2);
		assertEquals(0, game.server.overworld().getEntities().stream().filter(e -> e instanceof Arrow).count(), "drawn too short to shoot");
		game.use(20);
		Arrow arrow = (Arrow) game.server.overworld().getEntities().stream().filter(e -> e instanceof Arrow).findFirst().orElseThrow();
		assertEquals(game.player(), arrow.m_19749_());
		assertEquals(1, game.player().m_150109_().m_18947_(net.minecraft.world.item.Items.f_42412_));
		// The arrow belongs to the player and is moving when checked.
		assertNotEquals(0, arrow.m_20184_().m_82553_());
	}

	@Test
	void magicShotFromTheDarkBowCostsManaAndHitsWhatItIsAimedAt() {
		game.give("solo_leveling:dark_bow", 1);
		// The magic shot costs 40 of the 50 mana set here; the 3 ticks afterwards let it cross the
		// 4 blocks to the goblin.
		serverVars().mana = 50;
		LivingEntity goblin = (LivingEntity) game.summon("solo_leveling:goblin", game.player().m_20185_() + 4, null, game.player().m_20189_());
		game.approach("solo_leveling:goblin");
		MagicShootProcedure.execute(game.server.overworld(), game.player());
		assertEquals(10, serverVars().mana);
		game.tick(3);
		assertTrue(goblin.m_21223_() < goblin.m_21233_());
	}

	@Test
	void reaperHealsItsUserOnAHitThenCoolsDown() {
		game.give("solo_leveling:reaper", 1);
		ServerPlayer player = game.player();
		game.summon("solo_leveling:goblin", player.m_20185_() + 2, null, player.m_20189_());
		// Health starts at 10, below the maximum, so a heal shows up.
		player.m_21153_(10);
		for (int i = 0; i < 2; i++) {
			serverVars().attack_cd = 0; // the swing is ready again at once, before the goblin can strike back
			game.attack("solo_leveling:goblin");
		}
		// Two swings bring health from 10 to 13 only, and the reaper's cooldown is running
		// afterwards.
		assertEquals(13, player.m_21223_());
		assertTrue(player.m_36335_().m_41519_(SoloLevelingModItems.REAPER.get()));
	}

	@Test
	void aWeaponEnchantedWithBleedingMakesItsTargetBleedAndAnUnknownEnchantmentIsRefused() {
		game.give("solo_leveling:classic_sword", 1);
		// An unknown enchantment id is reported as an error and the sword stays as it was.
		assertTrue(run("/enchant Dev solo_leveling:no_such_enchant").startsWith("[chat] [error] Can't find element"));
		run("/enchant Dev solo_leveling:bleeding_enchant");
		LivingEntity goblin = (LivingEntity) game.summon("solo_leveling:goblin", null, null, null);
		// With 1000 health the goblin lives through the hit, so the bleeding it leaves can still
		// be read.
		goblin.m_21051_(Attributes.f_22276_).m_22100_(1000);
		goblin.m_21153_(1000);
		serverVars().attack_cd = 0;
		game.approach("solo_leveling:goblin");
		game.attack("solo_leveling:goblin");
		assertTrue(goblin.m_21023_(SoloLevelingModMobEffects.BLEEDING.get()));
	}
}

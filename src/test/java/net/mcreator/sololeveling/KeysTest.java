/*
 * Presses the mod's keys on the client with game.key and checks what follows: the open screen, the
 * selected skill slot, mana, cooldowns, the target's health, summoned shadows and the player's
 * movement. Skill tests write the player's variables on the server and then call
 * syncPlayerVariables, so the client that reads the key sees the same slot and skill. readySkill
 * bundles that setup with an orc in front of the player. Tests remove the creatures they summon
 * and close the screens they open, because the classes after them share the same game.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.mcreator.sololeveling.client.gui.CommandsGUIScreen;
import net.mcreator.sololeveling.client.gui.MainMenuScreen;
import net.mcreator.sololeveling.client.gui.ShadowArmyMenuScreen;
import net.mcreator.sololeveling.entity.IronShadowEntity;
import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.procedures.GetCooldownOfSelectedSkillProcedure;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

/** The mod's keys as the client presses them, and the skill the use key casts. */
class KeysTest extends GameTest {
	@Test
	void openMenuKeyOpensTheMainMenu() {
		game.key("open_menu");
		// The exact class is checked, not just any screen.
		assertEquals(MainMenuScreen.class, game.client.f_91080_.getClass());
		game.close();
	}

	@Test
	void nextAndPreviousSkillKeysStepTheSelectedSlotAndStopAtTheEnds() {
		game.tick(1);
		// Slot 6 holds nothing in particular; slot 7 gets Rage, so stepping forward names it on
		// the action bar.
		serverVars().skill = 6;
		serverVars().skill_slots.m_41784_().m_128359_("skill7", "Rage");
		serverVars().syncPlayerVariables(game.player());
		seen.clear();
		game.key("next_skill");
		assertEquals(7, serverVars().skill);
		assertTrue(seen.contains("[action bar] skill: Rage"), seen.toString());
		game.key("next_skill");
		// Slot 7 is the eighth and last, so another press leaves it there.
		assertEquals(7, serverVars().skill, "no slot after the eighth");
		serverVars().skill = 1;
		game.key("prev_skill");
		game.key("prev_skill");
		// Starting at 1, the first press reaches 0 and the second stays there.
		assertEquals(0, serverVars().skill, "no slot before the first");
	}

	@Test
	void useSkillKeyCastsTheSelectedSkillThenRefusesItDuringItsCooldownAndWithoutMana() {
		game.tick(1);
		serverVars().skill = 0;
		serverVars().skill_slots.m_41784_().m_128359_("skill0", "Novice Slash");
		// The cooldown for slot 0 is kept under cooldown1, one past the slot number; zeroing it
		// makes the skill ready.
		serverVars().skill_slots.m_41784_().m_128347_("cooldown1", 0);
		serverVars().mana = 50;
		serverVars().syncPlayerVariables(game.player());
		LivingEntity orc = (LivingEntity) game.summon("solo_leveling:orc", null, null, null);
		game.approach("solo_leveling:orc");
		float health = orc.m_21223_();
		game.key("use_skill");
		// Novice Slash costs 20, so mana goes from 50 to 30.
		assertEquals(30, serverVars().mana);
		assertTrue(GetCooldownOfSelectedSkillProcedure.execute(game.player()) > 0);
		assertTrue(orc.m_21223_() < health, "the orc was hit");
		// The client plays the skill's animation under the mod's player animation layer.
		assertEquals("solo_leveling:novice_slash", PlayerAnimationAccess.getPlayerAssociatedData(game.client.f_91074_).playing().get(new ResourceLocation("solo_leveling", "player_animation")));
		seen.clear();
		game.key("use_skill");
		assertEquals(30, serverVars().mana, "refused during the cooldown");
		serverVars().skill_slots.m_41784_().m_128347_("cooldown1", 0);
		// With the cooldown cleared again but only 5 mana, the cast is refused on cost and Low
		// Mana is shown.
		serverVars().mana = 5;
		serverVars().syncPlayerVariables(game.player());
		game.key("use_skill");
		assertEquals(5, serverVars().mana);
		assertTrue(seen.contains("[action bar] Low Mana!"));
		orc.m_146870_();
	}

	/** Makes the skill the selected one, ready to cast (the attack cooldown of earlier hits run out), with the mana given, and an orc in front of the player. */
	private static LivingEntity readySkill(String skill, double mana) {
		// Ten ticks let the attack cooldown from earlier hits run out.
		game.tick(10);
		serverVars().skill = 0;
		serverVars().skill_slots.m_41784_().m_128359_("skill0", skill);
		serverVars().skill_slots.m_41784_().m_128347_("cooldown1", 0);
		serverVars().mana = mana;
		serverVars().syncPlayerVariables(game.player());
		LivingEntity orc = (LivingEntity) game.summon("solo_leveling:orc", null, null, null);
		game.approach("solo_leveling:orc");
		return orc;
	}

	@Test
	void rangedSkillShootsWithABowAndIsRefusedWithoutOne() {
		LivingEntity orc = readySkill("Snipe", 50);
		float health = orc.m_21223_();
		game.key("use_skill");
		// With no bow in hand, Snipe is refused and costs nothing; once a bow is given, it costs
		// 20.
		assertEquals(50, serverVars().mana, "refused without a bow");
		game.give("minecraft:bow", 1);
		game.key("use_skill");
		assertEquals(30, serverVars().mana);
		assertTrue(orc.m_21223_() < health, "the orc was shot");
		orc.m_146870_();
	}

	@Test
	void magicSkillBurnsWhatItHits() {
		LivingEntity orc = readySkill("Fire Slash", 60);
		game.key("use_skill");
		// Fire Slash costs 50, so mana goes from 60 to 10, and the orc it hits catches fire.
		assertEquals(10, serverVars().mana);
		assertTrue(orc.m_6060_(), "the orc burns");
		orc.m_146870_();
	}

	@Test
	void buffSkillRaisesThePowerBuffForItsTime() {
		LivingEntity orc = readySkill("Tactical Insight", 120);
		// Intelligence 40 feeds the buff; the cast costs 100, and the buff must reach at least 10
		// with at least 390 ticks to run.
		serverVars().Intelligence = 40;
		game.key("use_skill");
		assertEquals(20, serverVars().mana);
		assertTrue(serverVars().power_buff >= 10 && serverVars().power_buff_timer >= 390);
		orc.m_146870_();
	}

	@Test
	void shadowSkillSummonsShadowsThatFollowThePlayer() {
		// The orc readySkill summons is removed at once, because this skill needs no target.
		readySkill("Summon Soliders", 500).m_146870_();
		serverVars().soliders_in_shadow = 2;
		serverVars().syncPlayerVariables(game.player());
		game.key("use_skill");
		game.tick(5);
		// Only shadows owned by the player within 20 blocks of it count.
		List<ShadowSoliderEntity> shadows = game.server.overworld().m_6443_(ShadowSoliderEntity.class, game.player().m_20191_().m_82400_(20), shadow -> shadow.m_21830_(game.player()));
		assertFalse(shadows.isEmpty(), "shadows were summoned " + seen);
		game.player().m_6021_(game.player().m_20185_() + 16, game.player().m_20186_(), game.player().m_20189_());
		// fewer ticks than a random stroll, at 0.3 block a tick, takes to carry a shadow from its owner's side ten blocks off
		game.tick(20);
		// Squared distance under 100 means each shadow is back within 10 blocks of the player.
		assertTrue(shadows.stream().allMatch(shadow -> shadow.m_20280_(game.player()) < 100), "they followed");
		shadows.forEach(ShadowSoliderEntity::m_146870_);
	}

	@Test
	void shadowSkillCastAgainPutsAwayAnIronShadowAlone() {
		readySkill("Summon Soliders", 500).m_146870_();
		serverVars().soliders_in_shadow = 0;
		run("/set_iron_shadow Dev true");
		game.key("use_skill");
		game.tick(5);
		// The cooldown is cleared between the two casts so that the second one is not refused.
		serverVars().skill_slots.m_41784_().m_128347_("cooldown1", 0);
		game.key("use_skill");
		game.tick(40);
		// The iron flag is switched off again before the check, leaving the player as the other
		// tests expect.
		run("/set_iron_shadow Dev false");
		assertTrue(game.server.overworld().m_6443_(IronShadowEntity.class, game.player().m_20191_().m_82400_(50), shadow -> true).isEmpty());
	}

	@Test
	void ariseRaisesAntOrcAndBearSkullsWithoutUnlockingIgris() {
		readySkill("Arise", 100).m_146870_();
		serverVars().igris_arise = false;
		ServerPlayer player = game.player();
		for (String shadow : List.of("ant", "high_orc", "ice_bear"))
			for (int i = 0; i < 4; i++)
				game.summon("solo_leveling:skull", player.m_20185_() + 2, null, player.m_20189_()).getPersistentData().m_128359_("shadow", "solo_leveling:" + shadow);
		// each skull rolls once a cast, and is gone after its success or its third failure
		seen.clear();
		// Three casts with mana and cooldown refilled each time give every skull all its rolls.
		for (int cast = 0; cast < 3; cast++) {
			serverVars().mana = 100;
			serverVars().skill_slots.m_41784_().m_128347_("cooldown1", 0);
			game.key("use_skill");
		}
		// Whatever rose or is left near the player is removed before the results are read.
		game.server.overworld().m_6443_(Mob.class, player.m_20191_().m_82400_(20), mob -> true).forEach(Mob::m_146870_);
		assertTrue(seen.contains("[action bar] Arise Succeful!"), seen.toString());
		// Raising ants, high orcs and ice bears leaves Igris locked.
		assertFalse(serverVars().igris_arise);
	}

	@Test
	void lightningDashCarriesThePlayerSixBlocks() {
		readySkill("Lightning Dash", 500).m_146870_();
		double x = game.player().m_20185_(), z = game.player().m_20189_();
		game.key("use_skill");
		game.tick(20);
		// Measured across the ground only, the dash covers 6 blocks with 0.5 either way.
		assertEquals(6, Math.hypot(game.player().m_20185_() - x, game.player().m_20189_() - z), 0.5);
	}

	@Test
	void stealthedPlayerIsLeftAloneByACreatureOutOfTheShortRange() {
		readySkill("Stealth", 50).m_146870_();
		game.key("use_skill");
		ServerPlayer player = game.player();
		// The orc starts 16 blocks off, outside the short range a stealthed player is noticed
		// from.
		Mob orc = (Mob) game.summon("solo_leveling:orc", player.m_20185_() + 16, null, player.m_20189_());
		game.tick(100);
		assertFalse(orc.m_21214_() instanceof ServerPlayer, "it never hit the player");
		// Both effects are taken off afterwards so that the player is seen again in later tests.
		player.m_21195_(SoloLevelingModMobEffects.STEALTH.get());
		player.m_21195_(MobEffects.f_19609_);
		orc.m_146870_();
	}

	@Test
	void shadowSkillWhileCrouchingOpensTheShadowArmyScreenAndItsCommands() {
		readySkill("Summon Soliders", 500).m_146870_();
		game.sneak(true);
		// Crouching turns the cast into opening the shadow army screen; the commands button then
		// swaps it for the commands screen.
		game.key("use_skill");
		game.sneak(false);
		assertTrue(game.client.f_91080_ instanceof ShadowArmyMenuScreen);
		game.click("imagebutton_commands");
		assertTrue(game.client.f_91080_ instanceof CommandsGUIScreen);
		game.close();
	}
}

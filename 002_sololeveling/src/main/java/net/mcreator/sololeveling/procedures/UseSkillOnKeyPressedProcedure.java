/*
 * Handles a skill key press, and runs only when the selected skill's cooldown is zero and the
 * entity is not paralyzed. In that case it marks the entity as in combat and runs the procedure
 * whose label matches the selected skill's name. It then passes that name to
 * CastCustomSkillProcedure and copies the skill's cooldown into whole_cd. All state lives in the
 * player-variables capability, written and synced through ifPresent. If the check fails, a player
 * is only told the skill is on cooldown.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

/**
 * Stateless dispatcher; every decision is made from the capability values and from the skill name
 * returned by GetSelectedSkillProcedure at each moment it is asked.
 */
public class UseSkillOnKeyPressedProcedure {

	/**
	 * Only the "Beast Roar" and "Summon Soliders" branches use x, y and z; every other skill
	 * receives just the world and/or the entity.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;

		// The cooldown must be exactly 0, so any other value, negative ones included, goes to the
		// else branch. The paralysis test applies only to a LivingEntity for which m_21023_
		// reports PARALYZE; an entity that is not a LivingEntity passes on cooldown alone.
		if (GetCooldownOfSelectedSkillProcedure.execute(entity) == 0 && !(entity instanceof LivingEntity livingEnt && livingEnt.m_21023_(SoloLevelingModMobEffects.PARALYZE.get()))) {
			{
				// in_combat is set to 200 before any skill runs, on every successful press. If the
				// entity has no player-variables capability, ifPresent skips the lambda and
				// nothing is stored or synced.
				final double _setval = 200;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.in_combat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The selected name is fetched again before each comparison rather than held in a
			// local, so each test sees whatever name GetSelectedSkillProcedure returns after the
			// skill procedures earlier in the chain have run. Matching is exact and case-sensitive
			// String.equals against these literals, spelling included.
			if (GetSelectedSkillProcedure.execute(entity).equals("Cancel Extraction"))
				CancelExtractionProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Absolute Heal"))
				AbsoluteHealProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Blackhole"))
				UseBlackholeProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Thunderclap Smash"))
				ThunderclapSmashProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Phantom Strike"))
				PhantomStrikeProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Steps Of Ruler"))
				StepsOfRulerProcedure.execute(entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Knight Form"))
				TransformationKnightProcedure.execute(entity);
			// Beast Roar is one of the two branches that also forwards the caller's x, y and z
			// coordinates.
			if (GetSelectedSkillProcedure.execute(entity).equals("Beast Roar"))
				BeastRoarProcedure.execute(world, x, y, z, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Beast Dash"))
				BeastDashProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Beast Barrage"))
				BeastBarrageProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Beast Form"))
				TransformationTigerProcedure.execute(entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Dimensional Shock Wave"))
				DimensionalShockWaveProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Cleansing Slash"))
				CleansingSlashProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Illusion"))
				IllusionSkillProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Fire Sanctuary"))
				FireSanctuaryProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Fire Vortex"))
				FireVortexProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Rage"))
				RageSkillProcedure.execute(entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Dragon Fear"))
				DragonFearProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Rush"))
				RushSkillProcedure.execute(entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Killing Intent"))
				KillingIntentProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Dash"))
				DashSkillProcedure.execute(entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Parry"))
				ParrySkillProcedure.execute(world, entity);
			// The label and the procedure differ here: "Demon Blade" runs LightningBladeProcedure,
			// and "Storm Slash" below runs LightningSlashesProcedure.
			if (GetSelectedSkillProcedure.execute(entity).equals("Demon Blade"))
				LightningBladeProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Storm Slash"))
				LightningSlashesProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Lightning Dash"))
				LightningDashProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Fire Tornado"))
				FireTornadoProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Fire Blade"))
				FireBladeProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Monarch's Domain"))
				MonarchsDomainProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Ruler Authority"))
				RulersAuthorityProcedure.execute(world, entity);
			// "Mutilation" is routed to DecimateProcedure; the label alone does not tell which
			// procedure runs.
			if (GetSelectedSkillProcedure.execute(entity).equals("Mutilation"))
				DecimateProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Frost Zone"))
				FrostZoneProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Frost Storm"))
				FrostStormProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Ice Storm"))
				IceStormProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Ice Coffin"))
				IceCoffinProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Earth Coffin"))
				EarthCoffinProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Barrage"))
				BarrageProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Dark Chains"))
				ChainsAttackProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Piercing Punch"))
				PiercingPunchProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Reflection"))
				ReflectionSkillProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Iron Body"))
				IronBodyProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Fire Storm"))
				FireStormProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Crescent Slash"))
				CrescentSlashProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Soothing Breeze"))
				SoothingBreezeSkillProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Tactical Insight"))
				TacticalInsightProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Backstab"))
				BackStabProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Sword Dance"))
				SwordDanceProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Executioner Dash"))
				ExecutionerDashProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Flash Cut"))
				FlashCutProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Smoke Curtain"))
				SmokeCurtainProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Hunter Magic Shoot"))
				HunterMagicShootProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Illusion Shoot"))
				IllusionShootProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Infinite Shoot"))
				InfiniteShootProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Magic Shoot"))
				MagicShootProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Trick Shoot"))
				TrickShootProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Rapid Fire"))
				RapidFireProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Snipe"))
				SnipeProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Power Buff"))
				BuffPowerProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Speed Buff"))
				BuffSpeedProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Health Buff"))
				BuffHealthProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Heal"))
				SkillHealProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Guard Shock"))
				GuardShockProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Shield Dash"))
				ShieldDashProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Taunt"))
				TauntProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Resistance Rise"))
				ResistanceRiseProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Heavy Slash"))
				HeavySlashProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Spin"))
				SpinSlashProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Whirlpool"))
				WhirtpoolProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Novice Slash"))
				NoviceSlashProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Arise"))
				AriseProcedure.execute(world, entity);
			// The label must be spelled "Summon Soliders" exactly as written, and this branch also
			// forwards the key-press coordinates.
			if (GetSelectedSkillProcedure.execute(entity).equals("Summon Soliders"))
				SummonShadowsProcedure.execute(world, x, y, z, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Fireball"))
				FireBallProcedure.execute(world, entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Stealth"))
				StealthUseProcedure.execute(entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Quicksilver"))
				UseQuicksliverProcedure.execute(entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Shadow Aura"))
				UseShadowAuraProcedure.execute(entity);
			if (GetSelectedSkillProcedure.execute(entity).equals("Explosion"))
				ExplosionProcedure.execute(world, entity);
			// This is the last built-in label. A name matching none of the literals above skips
			// every branch and reaches only the custom-skill call below.
			if (GetSelectedSkillProcedure.execute(entity).equals("Fire Slash"))
				FlameSlashProcedure.execute(world, entity);
			// This call is unconditional, so it runs for built-in names too. It receives the name
			// as GetSelectedSkillProcedure returns it after all the branches above have executed.
			CastCustomSkillProcedure.execute(world, entity, GetSelectedSkillProcedure.execute(entity));
			{
				// The cooldown is read after the skill procedures ran, not taken from the zero
				// checked at the gate. Whatever GetCooldownOfSelectedSkillProcedure now returns is
				// what whole_cd holds. For example, if it reports 100 at this point, whole_cd
				// becomes 100. Like in_combat, this value is written only when the capability is
				// present.
				final double _setval = GetCooldownOfSelectedSkillProcedure.execute(entity);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.whole_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// This branch also catches the paralyzed case. A paralyzed player whose cooldown is 0
			// still sees "Skill on Cooldown". Only a Player gets the text, only when m_5776_ on
			// its level returns false, and it is passed to m_5661_ with the flag true.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Skill on Cooldown"), true);
		}
	}

}

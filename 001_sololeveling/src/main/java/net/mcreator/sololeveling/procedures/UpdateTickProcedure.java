/*
 * Runs once per player tick to advance per-player counters. It calls LvlUpProcedure, counts
 * cool_down toward 0, and raises the world-wide dungeon_levels when the player's lvl nears it. For
 * hunters it also keeps mana within a band set by inteligence and moves stamina up or down by
 * m_20142_. Reads fall back to a fresh PlayerVariables when the capability is absent, but writes
 * go through ifPresent, so such an entity changes nothing.
 */
package net.mcreator.sololeveling.procedures;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UpdateTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Only the END phase is handled, so the procedure runs once per tick rather than once per
		// phase.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.f_19853_, event.player);
		}
	}

	/**
	 * Entry point for callers outside the event bus; the null event is never read.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		execute(null, world, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		LvlUpProcedure.execute(entity);
		// Math.round keeps cool_down whole, so a value of 20 steps 20, 19, … 0 and lands exactly
		// on the 0 that UseSkillOnKeyPressedProcedure tests for; the guard then holds it at 0.
		if (0.0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).cool_down) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).cool_down - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.cool_down = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// dungeon_levels is shared map data, so any player's lvl can push it. Once lvl + 5 exceeds
		// it, it jumps to lvl + 10: lvl 20 against 24 gives 25 > 24, so it becomes 30 and stays
		// until lvl reaches 26.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).lvl + 5 > (SoloLevelingModVariables.MapVariables.get(world)).dungeon_levels) {
			(SoloLevelingModVariables.MapVariables.get(world)).dungeon_levels = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).lvl + 10;
			(SoloLevelingModVariables.MapVariables.get(world)).syncData(world);
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).hunter == true) {
			// Mana rises 0.1 per tick below 10 × inteligence and falls 0.1 per tick above 11 ×
			// inteligence. With inteligence 15 it climbs to 150, and values from 150 to 165 are
			// left alone.
			if (10 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).inteligence > (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).mana) {
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).mana + 0.1;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).mana > 11 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).inteligence) {
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 0.1;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Stamina builds by 0.1 on each tick where m_20142_ is true and decays otherwise.
			if (entity.m_20142_()) {
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).stamina + 0.1;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The effect lasts 2 ticks, so it lapses unless renewed the next tick. Its
				// amplifier is (50 − 50·250/(250+speed)) · 30/(30+stamina), truncated to int.
				// Speed 250 with stamina 0 gives 25, and with stamina 30 gives 12.5 → 12. Higher
				// speed raises it toward 50, while accumulated stamina lowers it.
				if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).speed > 1 && entity instanceof LivingEntity _entity)
					_entity.m_7292_(
							new MobEffectInstance(MobEffects.f_19596_, 2, (int) ((50 - 50 * (250 / (250 + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).speed))) * (30 / (30 + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).stamina))),
									(false), (false)));
			} else if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).stamina > 0) {
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).stamina - 0.1;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).stamina < 0) {
				{
					double _setval = 0;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

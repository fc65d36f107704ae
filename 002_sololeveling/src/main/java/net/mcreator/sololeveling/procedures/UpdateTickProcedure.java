/*
 * Runs once per player tick, at the end phase, and advances that player's state kept in the
 * PLAYER_VARIABLES_CAPABILITY and in the world's MapVariables. Each value is read through orElse
 * with a fresh PlayerVariables default, then written back inside ifPresent followed by
 * syncPlayerVariables. A player without the capability is therefore read as defaults and never
 * written. Steps run in a fixed order: the tick counter, three other procedures, the red_gate
 * countdown, stamina, list scroll easing, cooldowns, leg effects, a pending skill name, a
 * throttled UpdateTickCoreProcedure call and the damage-display timers. Later steps see values
 * written earlier in the same tick, so reordering them changes results.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Registers the static onPlayerTick handler on the Forge event bus, so it is called for every
 * player on every tick without any explicit registration call.
 */
@Mod.EventBusSubscriber
public class UpdateTickProcedure {
	/**
	 * Receives both the start and end phase of each player tick and forwards only one of them.
	 */
	@SubscribeEvent
	public static void onPlayerTick(TickEvent.PlayerTickEvent event) {
		// Filtering to the END phase makes the body run once per tick rather than twice. The event
		// is passed through, and the player's level and coordinates are read at that moment.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.player.m_9236_(), event.player.m_20185_(), event.player.m_20186_(), event.player.m_20189_(), event.player);
		}
	}

	/**
	 * Entry point for callers that have no event. It passes a null event, which the body never
	 * reads.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * Does all the work for one entity and one tick. Nearly every branch reads the capability
	 * again instead of caching it, so each check sees the value written by the step before it.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity ends the call before any world or player state is touched.
		if (entity == null)
			return;
		String names = "";
		double multiplayer = 0;
		// Keeps the world-wide difficulty at 1 or higher. A value of 0 or below is replaced by 1
		// and synced, so later readers never see a non-positive difficulty.
		if (SoloLevelingModVariables.MapVariables.get(world).difficulty <= 0) {
			SoloLevelingModVariables.MapVariables.get(world).difficulty = 1;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// Counts ticks since UpdateTickCoreProcedure last ran. The block near the end of this
			// method compares this count with update_tick_skip and resets it to 0.
			double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).update_tick_count + 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.update_tick_count = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// These three procedures run before the stamina and cooldown logic below, so any
		// capability values they change are already visible to it in this tick.
		SkillCooldownUpdateTIckProcedure.execute(entity);
		SprintingProcedure.execute(world, entity);
		LockOnTargetProcedure.execute(world, entity);
		// The countdown applies only while the entity's level key equals the
		// "solo_leveling:red_gate" dimension key.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:red_gate"))) {
			// A positive timer counts down. Zero or a negative value is taken as expired and
			// handled by the else branch.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).red_gate_timer > 0) {
				{
					// Math.round keeps the timer whole even if it was stored with a fraction. For
					// example, 12000.4 becomes round(11999.4) = 11999.
					double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).red_gate_timer - 1);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.red_gate_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Announces the time left every 500 ticks of the timer. For example, a timer of
				// 12000 gives 12000 / 20 / 60 = 10, shown as "Help arrives in 10 minutes.". A
				// timer of 500 gives 0.416…, which the "##" format shows as 0.
				if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).red_gate_timer % 500 == 0) {
					// The message is sent only when the level's m_5776_() is false, and its second
					// argument false makes it an ordinary chat line rather than an overlay.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_(
								"Help arrives in " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).red_gate_timer / 20 / 60) + " minutes."), false);
				}
			} else {
				{
					// Clamps an expired timer to exactly 0, so a negative value does not persist
					// across ticks.
					double _setval = 0;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.red_gate_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Timer ran out: send the player back to the overworld
				if (entity instanceof ServerPlayer _player && !_player.m_9236_().m_5776_()) {
					// The destination is the fixed Level.f_46428_ dimension key.
					ResourceKey<Level> destinationType = Level.f_46428_;
					// This return leaves the whole method, not just this block. Every later update
					// in this tick is then skipped.
					if (_player.m_9236_().m_46472_() == destinationType)
						return;
					// m_129880_ may yield null for a key it cannot resolve. In that case no packet
					// is sent and the player stays put.
					ServerLevel nextLevel = _player.f_8924_.m_129880_(destinationType);
					if (nextLevel != null) {
						// The player is moved to nextLevel with its current x, y, z and both
						// rotation values unchanged. The surrounding packets resend the player's
						// abilities and every active effect.
						_player.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
						_player.m_8999_(nextLevel, _player.m_20185_(), _player.m_20186_(), _player.m_20189_(), _player.m_146908_(), _player.m_146909_());
						_player.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_player.m_150110_()));
						// Each active MobEffectInstance is resent one packet at a time, keyed by
						// the player's m_19879_() id.
						for (MobEffectInstance _effectinstance : _player.m_21220_())
							_player.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_player.m_19879_(), _effectinstance));
						_player.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
					}
				}
			}
		}
		// Above 800, stamina drains by 1 per tick, rounded to a whole number. This runs before the
		// gain below, so both can apply in the same tick.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina > 800) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// While m_20142_() is true, stamina grows. Otherwise it decays toward zero.
		if (entity.m_20142_()) {
			{
				// The gain shrinks as stamina grows: 0.1 × 50 / (50 + stamina). Stamina 0 gains
				// 0.1, stamina 50 gains 0.05 and stamina 450 gains 0.01. Division is in double
				// because stamina is a double.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina
						+ (0.1 * (50 / (50 + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina)));
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Above 250 stamina, the MobEffects.f_19597_ effect is reapplied for 5 ticks with
			// amplifier floor(stamina / 300), using the value after this tick's gain. For example,
			// 280 gives amplifier 0 and 650 gives amplifier 2.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina > 250
					&& entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_,
						5, (int) Math.floor((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina / 300), false, false));
		} else {
			// Decay applies only to positive stamina. A small value can overshoot below zero, for
			// example 0.05 − 0.1 = −0.05, and the else branch resets it to 0 on the next tick.
			if (0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina) {
				// Decay is 0.3 per tick when m_6144_() is true and 0.1 otherwise.
				if (entity.m_6144_()) {
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables())).stamina
								- 0.3;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stamina = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				} else {
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
								.orElse(new SoloLevelingModVariables.PlayerVariables())).stamina
								- 0.1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.stamina = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			} else {
				{
					// Zero or negative stamina is clamped to 0.
					double _setval = 0;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// When the world flag Dostamina is set, stamina is forced to 0 after all the changes
		// above, overriding them every tick.
		if (SoloLevelingModVariables.MapVariables.get(world).Dostamina) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.stamina = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Eases guild_list_scroll_actual toward guild_list_scroll by 0.1 per tick, leaving a dead
		// band of ±0.1 so it does not oscillate. For example, going from 0 toward 0.35 steps to
		// 0.1, 0.2 and 0.3, then stops because 0.3 is not below 0.25.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_list_scroll_actual < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_list_scroll - 0.1) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_list_scroll_actual
						+ 0.1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.guild_list_scroll_actual = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// This is the mirror case. The actual value steps down by 0.1 while it is more than
			// 0.1 above the target.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_list_scroll_actual > (entity
					.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_list_scroll + 0.1) {
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_list_scroll_actual
							- 0.1;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.guild_list_scroll_actual = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// block_cd counts down by 1 with rounding, so a fractional value snaps to a whole number.
		// For example, 2.5 becomes round(1.5) = 2. A negative value is reset to 0 instead.
		if (0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).block_cd) {
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).block_cd - 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.block_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (0 > (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).block_cd) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.block_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// If either leg flag is set, the MobEffects.f_19597_ effect is applied for 60 ticks at
		// amplifier 2, but only when the level's m_5776_() is false.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_leg
				|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_leg) && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 60, 2, false, false));
		// With both leg flags set, the entity's pose is set to Pose.SWIMMING through m_20124_.
		// This happens every tick the condition holds, so the pose is reasserted continually.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_leg
				&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_leg) {
			entity.m_20124_(Pose.SWIMMING);
		}
		// skill_name is a static field on SoloLevelingModVariables, so it is shared by every
		// player. The empty string, the two-character string "\"\"" and "LOCKED" all count as no
		// pending skill.
		if (!SoloLevelingModVariables.skill_name.equals("") && !SoloLevelingModVariables.skill_name.equals("\"\"") && !SoloLevelingModVariables.skill_name.equals("LOCKED")) {
			// The name is shown with true as the second argument, the overlay form rather than a
			// chat line.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(SoloLevelingModVariables.skill_name), true);
			// Both procedures run before skill_name is cleared, so they can still read it.
			SetSkillProcedure.execute(world, entity);
			SetSkillLearnProcedure.execute(world, entity);
			// Clearing the field makes the pending name take effect once. Whichever player's tick
			// reaches this point first consumes it.
			SoloLevelingModVariables.skill_name = "";
		}
		// Throttles UpdateTickCoreProcedure. With update_tick_skip 3, the count goes 1, 2, 3, 4;
		// at 4 it exceeds 3, so the core runs and the count resets, giving one run every fourth
		// tick. A skip of 0 runs it every tick.
		if (SoloLevelingModVariables.MapVariables.get(world).update_tick_skip < ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).update_tick_count)
				|| SoloLevelingModVariables.MapVariables.get(world).update_tick_skip == 0) {
			multiplayer = SoloLevelingModVariables.MapVariables.get(world).update_tick_skip > 0.0 && SoloLevelingModVariables.MapVariables.get(world).update_tick_skip < 20.0
					? 20.0 / (20 - (SoloLevelingModVariables.MapVariables.get(world).update_tick_skip - 20))
					: 1;
			UpdateTickCoreProcedure.execute(world, x, y, z, entity);
			{
				// Resetting the count right after the core call starts the next interval. The
				// increment at the top of the method makes the first tick of that interval count
				// 1.
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.update_tick_count = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Each remaining cooldown below drops by exactly 1 per tick without rounding, so a
		// fractional value can dip below zero. For example, 0.5 becomes −0.5, and the negative
		// branch then resets it to 0 on the next tick.
		if (0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_leg_cd) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).right_leg_cd
						- 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_leg_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (0 > (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_leg_cd) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_leg_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same countdown rule as right_leg_cd, applied to left_leg_cd.
		if (0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_leg_cd) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).left_leg_cd
						- 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_leg_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (0 > (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_leg_cd) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_leg_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same countdown rule, applied to left_hand_cd.
		if (0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_hand_cd) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).left_hand_cd
						- 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_hand_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (0 > (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_hand_cd) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_hand_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same countdown rule, applied to right_hand_cd.
		if (0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_hand_cd) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).right_hand_cd
						- 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_hand_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (0 > (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_hand_cd) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_hand_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same countdown rule, applied to attack_cd.
		if (0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).attack_cd) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).attack_cd
						- 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attack_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (0 > (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).attack_cd) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.attack_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// While damage_show_timer is positive, the shown damage position drifts each tick. A timer
		// of 20 moves it up 0.2 in total over its life.
		if (0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).damage_show_timer) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).damage_show_timer
						- 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.damage_show_timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Y rises by a fixed 0.01 per tick.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).damage_show_Y
						+ 0.01;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.damage_show_Y = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// X and Z move by the stored per-tick steps damage_vx_show and damage_vz_show, so
				// their total drift is the step times the ticks remaining.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).damage_show_X
						+ (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).damage_vx_show;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.damage_show_X = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).damage_show_Z
						+ (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).damage_vz_show;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.damage_show_Z = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// A negative timer is clamped to 0. A timer of exactly 0 is left alone, and the
			// position stops moving.
			if (0 > (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).damage_show_timer) {
				{
					double _setval = 0;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.damage_show_timer = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

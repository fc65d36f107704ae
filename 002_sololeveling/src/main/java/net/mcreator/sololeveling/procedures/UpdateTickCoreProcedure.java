/*
 * Advances one entity's counters and timers each time it is called, using the world's map
 * variables and the entity's player-variable capability. It first derives a step size from the
 * map's update_tick_skip. It then counts down alarms, buff timers and the combat counter by that
 * step, regenerates or clamps mana, applies at most one level-up, and clears limb flags when the
 * LOST_LIMBS game rule is off. In between it seeds missing map and player defaults and calls a
 * fixed sequence of other procedures. Each capability field is read fresh through orElse with a
 * new PlayerVariables and written through ifPresent with an immediate sync, so an entity without
 * the capability reads defaults and stores nothing.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.mcreator.sololeveling.init.SoloLevelingModGameRules;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class UpdateTickCoreProcedure {
	/**
	 * Returns at once on a null entity; x, y and z are only passed on to the daily-quest and
	 * quest-info procedures.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double multiplayer = 0;
		// Step applied to every timer below, so one call covers 1 + update_tick_skip units; with
		// update_tick_skip 2 the step is 3.
		multiplayer = 1 + (SoloLevelingModVariables.MapVariables.get(world).update_tick_skip);
		SetArmyCDProcedure.execute(entity);
		// Only positive alarms are counted down, so with step 3 a value of 1 becomes -2 and then
		// stays there, because nothing below resets a negative alarm.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level_up_alarm) > 0) {
			{
				double _setval = Math.round(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level_up_alarm - 1 * multiplayer);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level_up_alarm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Unlike the capability timers, this persistent-data value always drops by exactly 1 and
		// ignores the step.
		if (((entity.getPersistentData().m_128459_("slash_effect")) > 0)) {
			{
				String _tagName = "slash_effect";
				double _setval = Math.round((entity.getPersistentData().m_128459_("slash_effect")) - 1);
				entity.getPersistentData().m_128347_(_tagName, _setval);
			}
		}
		// A map default is written and synced only when tusk_size is below one, so later calls
		// skip the sync.
		if (SoloLevelingModVariables.MapVariables.get(world).tusk_size < 1) {
			SoloLevelingModVariables.MapVariables.get(world).tusk_size = 1;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		// When the saved learned-skills stack holds the same item as ItemStack.f_41583_, it is
		// replaced by a fresh stack of Blocks.f_50039_, stored as a copy.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).learned_skills_save.m_41720_() == ItemStack.f_41583_
				.m_41720_()) {
			ItemStack _setstack = new ItemStack(Blocks.f_50039_);
			{
				ItemStack _ist = _setstack;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.learned_skills_save = _ist.m_41777_();
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// JoinWorldProcedure runs before join_world is set, so it runs once per player; without
		// the capability the flag is never stored and it runs on every call.
		if (!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).join_world) {
			JoinWorldProcedure.execute(world, entity);
			{
				boolean _setval = true;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.join_world = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		SetGuildNameMenuProcedure.execute(world, entity);
		// Only an exact zero is replaced by 15; any other value, including negatives, is kept.
		if (SoloLevelingModVariables.MapVariables.get(world).max_gates == 0) {
			SoloLevelingModVariables.MapVariables.get(world).max_gates = 15;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		// These procedures run on every call in this fixed order, after the defaults above are in
		// place and before the timers and mana below change.
		DailyQuestUpdateTickProcedure.execute(world, x, y, z, entity);
		BlockFlyingProcedure.execute(entity);
		EntitySetsItsTargetProcedure.execute(world, entity);
		SetQuestInfoProcedure.execute(world, x, y, z, entity);
		LockOnTargetProcedure.execute(world, entity);
		ShakeUpdateTickProcedure.execute(entity);
		TransformationBeastDrainProcedure.execute(world, entity);
		SetDialogsProcedure.execute(entity);
		// Each buff keeps its value while its timer is positive. When the timer is zero or below,
		// the buff is zeroed but the timer is left as is. With step 3, a timer of 2 becomes -1,
		// and the next call clears the buff.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).health_buff_tiumer) > 0) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).health_buff_tiumer
						- 1 * multiplayer;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.health_buff_tiumer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.health_buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same countdown as the health buff, applied to speed_buff_timer and speed_buff.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_buff_timer) > 0) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_buff_timer - 1 * multiplayer;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.speed_buff_timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.speed_buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same countdown, applied to power_buff_timer and power_buff.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).power_buff_timer) > 0) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).power_buff_timer - 1 * multiplayer;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.power_buff_timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.power_buff = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Same countdown, applied to bonus_resistance_timer and bonus_resistance.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).bonus_resistance_timer) > 0) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).bonus_resistance_timer
						- 1 * multiplayer;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_resistance_timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_resistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The combat counter is stepped down while positive, and any negative result is snapped to
		// 0 on the next call. With step 3, a value of 1 goes to -2, then to 0.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).in_combat) > 0) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).in_combat - 1 * multiplayer;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.in_combat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).in_combat) < 0) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.in_combat = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Mana regenerates only while below GetMaxManaProcedure's value. Overshoot from this
		// branch is clamped by the else-if branch on a later call, not on this one.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana) < GetMaxManaProcedure.execute(entity)) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana + 0.05 * multiplayer;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// This second write reads the mana already raised above, so with the effect the total
			// gain is 0.05 × step × (amplifier + 2). With step 1 and amplifier 1, mana 10 goes to
			// 10.05 and then to 10.15.
			if (entity instanceof LivingEntity _livEnt0 && _livEnt0.m_21023_((SoloLevelingModMobEffects.MANA_ABSORBTION.get()))) {
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana + 0.05 * multiplayer
							* ((entity instanceof LivingEntity _entGetEff0 && _entGetEff0.m_21023_((SoloLevelingModMobEffects.MANA_ABSORBTION.get())) ? _entGetEff0.m_21124_((SoloLevelingModMobEffects.MANA_ABSORBTION.get())).m_19564_()
									: 0) + 1);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Unless do_not_round is set, mana is cut to at most two decimals by formatting with
			// "##.##" and parsing back. Locale.ROOT keeps the separator a dot, so
			// Double.parseDouble accepts the text.
			if (!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).do_not_round) {
				{
					double _setval = new Object() {
						double convert(String s) {
							try {
								return Double.parseDouble(s.trim());
							} catch (Exception e) {
							}
							// If parsing fails, mana becomes 0 rather than keeping its old value.
							return 0;
						}
					}.convert(new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.ROOT)).format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
							.mana));
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		} else if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana) > GetMaxManaProcedure.execute(entity)) {
			{
				// Mana above the maximum is set straight to the maximum, with no rounding.
				double _setval = GetMaxManaProcedure.execute(entity);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// At most one level is gained per call; leftover xp stays and can trigger another level on
		// a later call.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).awakened
				&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp >= GetNeededXPProcedure.execute(entity))) {
			{
				// The cost is taken from GetNeededXPProcedure before level is raised, so it is the
				// cost of the current level. For example, xp 120 with a cost of 100 leaves 20.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp
						- GetNeededXPProcedure.execute(entity);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level + 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.level = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Level is a double, so level / 5 equals its rounded value only for whole multiples of
			// five. The new level 10 gives 2.0 and earns the extra point, while 11 gives 2.2 and
			// does not.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level / 5 == Math
					.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level / 5)) {
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).points + 1;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.points = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// Every level-up adds two points, so multiples of five yield three in total.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).points + 2);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.points = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Intelligence, Strength and Vitality each rise by one and are rounded, which also
				// drops any fractional part the stored value had.
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Intelligence = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Strength = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.round((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality + 1);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Vitality = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Mana is refilled to the rounded maximum, read after the stat increments above.
				double _setval = Math.round(GetMaxManaProcedure.execute(entity));
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Health restore and the alarm are skipped when entity.m_6084_() is false, even though
			// xp, level and stats have already changed.
			if (entity.m_6084_()) {
				if (entity instanceof LivingEntity) {
					((LivingEntity) entity).m_21153_((float) (entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1));
				}
				{
					// Arms the level-up alarm counted down at the top of this method; with step 1
					// it lasts 80 calls.
					double _setval = 80;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.level_up_alarm = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// With LOST_LIMBS off, all four limb flags are cleared and synced on every call, so any
		// limb loss is undone right away.
		if (!world.m_6106_().m_5470_().m_46207_(SoloLevelingModGameRules.LOST_LIMBS)) {
			{
				boolean _setval = false;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_arm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_arm = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_leg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				boolean _setval = false;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_leg = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

/*
 * Toggles the Quicksilver effect. Using it while the effect is active removes the effect, with no
 * refund and no cooldown. Otherwise it needs 40 mana, deducts it, puts the current skill slot on a
 * cooldown of 40, and grants the effect for 400 ticks at amplifier 1 with ambient and particles
 * both off.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class UseQuicksliverProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		// Non-living entities never count as having the effect, so they go to the casting branch.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_(SoloLevelingModMobEffects.QUICKSILVER.get()) : false) {
			if (entity instanceof LivingEntity _entity)
				_entity.m_21195_(SoloLevelingModMobEffects.QUICKSILVER.get());
		} else {
			// The check is inclusive: exactly 40 mana is enough and leaves 0, while 39 does
			// nothing and shows no message.
			if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana >= 40) {
				{
					double _setval = entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana - 40;
					// ifPresent writes and syncs only when the capability exists; otherwise mana
					// stays as it was, but the cooldown and effect steps below still run.
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The key is cooldown followed by skill + 1 without decimals, so skill 0 writes
				// cooldown1.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill_slots.m_41784_()
						.m_128347_(
								"cooldown"
										+ new DecimalFormat("##")
												.format(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill + 1),
								40);
				// The effect is added only when the level is not client-side; the mana and
				// cooldown writes above have no such gate.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.QUICKSILVER.get(), (int) 400, (int) 1, (false), (false)));
			}
		}
	}
}

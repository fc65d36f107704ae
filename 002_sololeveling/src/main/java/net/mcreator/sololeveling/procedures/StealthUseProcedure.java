/*
 * Toggles stealth. If the entity already has the effect, it is removed at no cost. Otherwise, with
 * at least 30 mana, it spends 30, sets the active skill slot's cooldown to 40 and, on the server,
 * applies a 400-tick stealth effect at amplifier 1. With less than 30 mana nothing happens.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StealthUseProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21023_((MobEffect) SoloLevelingModMobEffects.STEALTH.get()) : false) && entity instanceof LivingEntity _entity)
			_entity.m_21195_((MobEffect) SoloLevelingModMobEffects.STEALTH.get());
		else {
			// Without the capability a fresh PlayerVariables is read here, and the ifPresent write
			// below then does nothing.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 30) {
				{
					// The new mana is computed before the write, and syncPlayerVariables sends it
					// to the entity right after.
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 30;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots
						.m_41784_().m_128347_(
								"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
								40);
				// The effect is added only off the client side, so a client-side call spends mana
				// but grants nothing.
				if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
					_entity.m_7292_(new MobEffectInstance((MobEffect) SoloLevelingModMobEffects.STEALTH.get(), 400, 1, false, false));
			}
		}
	}
}

/*
 * While m_20142_ is true, builds a value from Agility and speed_buff, then adjusts it for the
 * BARUKA_DAGGER, transformation, FEAR, a 0.8 factor and speed_limit. If the result is positive and
 * m_5776_ is false, it applies MobEffects.f_19596_ with duration 4 at amplifier speed − 1.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class SprintingProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double speed = 0;
		if (entity.m_20142_()) {
			// The base value is round(60 − 60·400/((Agility + speed_buff + 400)·q)), where q is
			// 1.4 with QUICKSILVER and 1 otherwise. For example, Agility 400 with no buff gives 60
			// − 30 = 30, and with QUICKSILVER 60 − 21.4 rounds to 39. Zero Agility and buff
			// without QUICKSILVER gives 0.
			speed = Math
					.round(60 - 60 * (400 / (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility
							+ (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_buff + 400)
							* ((entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((SoloLevelingModMobEffects.QUICKSILVER.get())) ? 1.4 : 1)))));
			// The +3 bonus applies if the dagger is held in either the m_21205_ or the m_21206_
			// slot, and is not doubled when both hold one.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.BARUKA_DAGGER.get()
					|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21206_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.BARUKA_DAGGER.get()) {
				speed = speed + 3;
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).transformation) {
				speed = Math.floor(speed + 4);
			}
			if (entity instanceof LivingEntity _livEnt35 && _livEnt35.m_21023_((SoloLevelingModMobEffects.FEAR.get()))) {
				// Under FEAR the value is scaled by 100/(100 + X) and floored, where X is stamina
				// when the world's Dostamina flag is set and Agility otherwise.
				speed = Math.floor(speed * (100 / (100 + (SoloLevelingModVariables.MapVariables.get(world).Dostamina
						? (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina
						: (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility))));
			}
			// The 0.8 factor is floored before speed_limit / 100 is applied, so 30 becomes 24
			// first.
			speed = Math.floor(speed * 0.8);
			speed = speed * ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed_limit / 100);
			// The effect is skipped unless the value is positive, and the amplifier is speed − 1,
			// so a value of 1 gives amplifier 0. The (int) cast drops any fraction left by the
			// speed_limit scaling.
			if (speed > 0 && entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 4, (int) (speed - 1), false, false));
		}
	}
}

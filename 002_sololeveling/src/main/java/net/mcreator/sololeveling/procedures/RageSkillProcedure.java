/*
 * Starts the rage skill: it writes 700 into the player's skill_slots tag under "cooldown" plus the
 * current skill index plus one, so skill 0 gives "cooldown1". On the server only, it then grants
 * the rage effect for 150 ticks. The cooldown is written on either side.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class RageSkillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots
				.m_41784_())
						.m_128347_(("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)), 700);
		// Amplifier 0 is the effect's first level, and the two false flags make it non-ambient
		// with hidden particles.
		if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
			_entity.m_7292_(new MobEffectInstance((MobEffect) SoloLevelingModMobEffects.RAGE.get(), 150, 0, (false), (false)));
	}
}

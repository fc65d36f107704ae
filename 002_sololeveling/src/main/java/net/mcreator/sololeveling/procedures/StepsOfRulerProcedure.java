/*
 * Grants the ruler-steps effect only while knight_form is true. It sets the active skill slot's
 * cooldown to 1000 and applies a 400-tick effect at amplifier 0. In human form a player instead
 * gets a message shown above the hotbar, sent from the server side. No mana is checked or spent.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;

public class StepsOfRulerProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		// The cooldown key is "cooldown" plus skill + 1, so skill 0 writes "cooldown1".
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).knight_form) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128347_(
							"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
							1000);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) SoloLevelingModMobEffects.RULER_STEPS.get(), 400, 0, false, false));
		} else {
			// Non-player entities in human form get no message and no effect.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You need to transform first!"), true);
		}
	}
}

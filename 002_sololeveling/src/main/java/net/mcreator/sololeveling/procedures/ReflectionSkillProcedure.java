/*
 * Casts the reflection skill, but only when the player has at least 100 mana. It spends 100 mana
 * and writes 600 under "cooldown" plus skill index plus one, so skill 1 gives "cooldown2". On the
 * server it grants the reflection effect for 150 ticks, then shows a particle burst and plays a
 * low-pitched explosion sound. Below 100 mana nothing happens, not even the cooldown.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class ReflectionSkillProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 100) {
			{
				// The current mana is read before the write, so a player at 130 ends at 30; the
				// check above keeps the result from going below zero.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 100;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots
					.m_41784_())
							.m_128347_(("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)), 600);
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance((MobEffect) SoloLevelingModMobEffects.REFLECTION.get(), 150, 0, (false), (false)));
			// Twenty particles spread around head height, 1.6 above the feet, with offsets 0.2,
			// 0.3, 0.2 and speed 0.7. Only a server level sends them.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123751_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 20, 0.2, 0.3, 0.2, 0.7);
			// On the server the sound is played at the entity's block position to nearby players.
			// On the client it plays locally at the exact position with no distance delay. Both
			// use volume 0.5 and pitch 0.1.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F, 0.1F);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F, 0.1F, false);
				}
			}
		}
	}
}

package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class BleedingOnEffectActiveTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (entity.getPersistentData().getDouble("bleed_cd") > 0) {
			// Rounding keeps the counter a whole number, so the else branch is reached at exactly
			// 0.
			entity.getPersistentData().putDouble("bleed_cd", Math.round(entity.getPersistentData().getDouble("bleed_cd") - 1));
		} else {
			// After a hit the counter is 10, so 10 calls count down and the 11th call hits again.
			entity.getPersistentData().putDouble("bleed_cd", 10);
			entity.hurt(new DamageSource(
					world.registryAccess().registryOrThrow(Registries.DAMAGE_TYPE).getHolderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, new ResourceLocation("solo_leveling:bleed")))),
					(float) ((entity instanceof LivingEntity _livEnt22 && _livEnt22.hasEffect((MobEffect) (SoloLevelingModMobEffects.BLEEDING.get()))
							? _livEnt22.getEffect((MobEffect) (SoloLevelingModMobEffects.BLEEDING.get())).getAmplifier()
							: 0) + 1));
		}
	}
}

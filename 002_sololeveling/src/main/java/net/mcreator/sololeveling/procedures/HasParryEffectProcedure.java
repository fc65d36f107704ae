/*
 * True only when the entity is a LivingEntity and m_21023_ reports the PARRY effect. A null or
 * non-living entity gives false.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HasParryEffectProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        return entity instanceof LivingEntity _livEnt && _livEnt.m_21023_((MobEffect) SoloLevelingModMobEffects.PARRY.get());
    }
}

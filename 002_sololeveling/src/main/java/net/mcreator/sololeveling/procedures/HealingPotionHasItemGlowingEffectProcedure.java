/*
 * True when a LivingEntity's m_21223_ value exceeds 8. A null entity gives false, and a non-living
 * one compares -1, which also fails.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class HealingPotionHasItemGlowingEffectProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        return (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) > 8;
    }
}

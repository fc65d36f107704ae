package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;

public class ReturnMainHandWeaponDamageProcedure {
	/**
	 * Returns 0 when the target is not a living entity or the held item is not a TieredItem.
	 */
	public static double execute(Entity target) {
		if (target instanceof LivingEntity livingEntity) {
			ItemStack mainHandItem = livingEntity.m_21205_();
			if ((mainHandItem.m_41720_() instanceof TieredItem tieredItem)) {
				Tier tier = tieredItem.m_43314_();
				return tier.m_6631_();
			}
		}
		return 0;
	}
}

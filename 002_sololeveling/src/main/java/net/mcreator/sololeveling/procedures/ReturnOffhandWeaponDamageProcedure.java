package net.mcreator.sololeveling.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Tier;
import net.minecraft.world.item.TieredItem;

public class ReturnOffhandWeaponDamageProcedure {
	/**
	 * Same as the main-hand version, but reads the offhand item. A non-tiered item gives 0.
	 */
	public static double execute(Entity target) {
		if (target instanceof LivingEntity livingEntity) {
			ItemStack offHandItem = livingEntity.m_21206_();
			if ((offHandItem.m_41720_() instanceof TieredItem tieredItem)) {
				Tier tier = tieredItem.m_43314_();
				return tier.m_6631_();
			}
		}
		return 0;
	}
}

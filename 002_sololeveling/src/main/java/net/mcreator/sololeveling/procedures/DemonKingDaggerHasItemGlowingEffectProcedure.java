/*
 * Returns true only when a living entity holds the demon king dagger in both the main hand and the
 * off hand; a non-living entity is checked against empty stacks and so gives false.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class DemonKingDaggerHasItemGlowingEffectProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.DEMON_KING_DAGGER.get())
				&& ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.DEMON_KING_DAGGER.get()));
	}
}

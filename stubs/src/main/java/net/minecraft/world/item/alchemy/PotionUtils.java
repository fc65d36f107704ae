// Stand-in for Minecraft's PotionUtils: the potion a stack holds, kept in its tag under Potion as the potion's id.
package net.minecraft.world.item.alchemy;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class PotionUtils {
	/** getPotion: the stack's potion; null when it holds none. */
	public static Potion m_43579_(ItemStack stack) {
		String id = stack.m_41784_().m_128461_("Potion");
		return id.isEmpty() ? null : ForgeRegistries.POTIONS.getValue(new ResourceLocation(id));
	}

	/** getMobEffects: the effects of the stack's potion. */
	public static List<MobEffectInstance> m_43547_(ItemStack stack) {
		Potion potion = m_43579_(stack);
		return potion == null ? List.of() : potion.m_43488_();
	}

	/** setPotion */
	public static ItemStack m_43549_(ItemStack stack, Potion potion) {
		stack.m_41784_().m_128359_("Potion", String.valueOf(ForgeRegistries.POTIONS.getKey(potion)));
		return stack;
	}
}

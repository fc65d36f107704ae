// Stand-in for Minecraft's Enchantments: the game's own enchantments that the mod names, each registered under its id.
package net.minecraft.world.item.enchantment;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraftforge.registries.ForgeRegistries;

public class Enchantments {
	public static final Enchantment f_44981_ = register("fire_aspect", new Enchantment(Enchantment.Rarity.RARE, EnchantmentCategory.WEAPON, new EquipmentSlot[]{EquipmentSlot.MAINHAND}) {
		@Override
		public int m_6586_() {
			return 2;
		}
	});

	private static Enchantment register(String name, Enchantment enchantment) {
		return ForgeRegistries.ENCHANTMENTS.register(new ResourceLocation(name), enchantment);
	}
}

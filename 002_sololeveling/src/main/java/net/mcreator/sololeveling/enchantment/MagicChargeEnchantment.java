/*
 * Defines a rare main-hand enchantment for items in the swords tag. It uses the same level
 * formulas as the bleeding enchantment and refuses to combine with it or with
 * Enchantments.f_44981_.
 */
package net.mcreator.sololeveling.enchantment;

import java.util.List;

import net.mcreator.sololeveling.init.SoloLevelingModEnchantments;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class MagicChargeEnchantment extends Enchantment {
	/**
	 * Uses the same swords-tag predicate as the bleeding enchantment, but is registered under its
	 * own category name.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("solo_leveling_magic_charge",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:swords"))).test(new ItemStack(item)));

	public MagicChargeEnchantment() {
		super(Enchantment.Rarity.RARE, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6183_(int level) {
		return 1 + level * 10;
	}

	@Override
	public int m_6175_(int level) {
		return 6 + level * 10;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// BLEEDING_ENCHANT.get() runs on every call rather than at class load, so it reads the
		// registered instance each time.
		return super.m_5975_(enchantment) && !List.of(Enchantments.f_44981_, SoloLevelingModEnchantments.BLEEDING_ENCHANT.get()).contains(enchantment);
	}
}

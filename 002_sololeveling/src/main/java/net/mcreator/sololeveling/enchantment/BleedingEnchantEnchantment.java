/*
 * Defines an uncommon main-hand enchantment limited to items in the swords tag; two overrides grow
 * linearly with level, and m_5975_ rejects one vanilla enchantment.
 */
package net.mcreator.sololeveling.enchantment;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;
import net.minecraft.world.item.enchantment.Enchantments;

public class BleedingEnchantEnchantment extends Enchantment {
	/**
	 * Built once when the class loads. The predicate wraps each item in a new ItemStack and tests
	 * it against an ingredient made from the minecraft:swords tag.
	 */
	private static final EnchantmentCategory ENCHANTMENT_CATEGORY = EnchantmentCategory.create("solo_leveling_bleeding_enchant",
			item -> Ingredient.m_204132_(ItemTags.create(new ResourceLocation("minecraft:swords"))).test(new ItemStack(item)));

	public BleedingEnchantEnchantment() {
		super(Enchantment.Rarity.UNCOMMON, ENCHANTMENT_CATEGORY, new EquipmentSlot[]{EquipmentSlot.MAINHAND});
	}

	@Override
	public int m_6183_(int level) {
		// Level 1 gives 11 and level 3 gives 31; m_6175_ always returns five more than this.
		return 1 + level * 10;
	}

	@Override
	public int m_6175_(int level) {
		return 6 + level * 10;
	}

	@Override
	public int m_6586_() {
		return 6;
	}

	@Override
	protected boolean m_5975_(Enchantment enchantment) {
		// Compatible only when the base check passes and the other enchantment is not
		// Enchantments.f_44981_.
		return super.m_5975_(enchantment) && !List.of(Enchantments.f_44981_).contains(enchantment);
	}
}

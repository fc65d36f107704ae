/*
 * Defines an uncommon weapon enchantment that the enchanting table never offers for the
 * KNIGHT_KILLER item.
 */
package net.mcreator.sololeveling.enchantment;

import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentCategory;

public class PiercingEnchantEnchantment extends Enchantment {
	public PiercingEnchantEnchantment(EquipmentSlot... slots) {
		super(Enchantment.Rarity.UNCOMMON, EnchantmentCategory.WEAPON, slots);
	}

	@Override
	public int m_6586_() {
		return 10;
	}

	@Override
	public boolean canApplyAtEnchantingTable(ItemStack itemstack) {
		// The ingredient matches stacks of the KNIGHT_KILLER item, so the negation returns false
		// for that item and true for any other stack.
		return !Ingredient.m_43927_(new ItemStack(SoloLevelingModItems.KNIGHT_KILLER.get())).test(itemstack);
	}
}

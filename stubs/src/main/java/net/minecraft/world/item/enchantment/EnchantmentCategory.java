// Stand-in for Minecraft's EnchantmentCategory: which items an enchantment fits; mods make their own from a test on the item.
package net.minecraft.world.item.enchantment;

import java.util.function.Predicate;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.SwordItem;

public final class EnchantmentCategory {
	public static final EnchantmentCategory WEAPON = new EnchantmentCategory("WEAPON", item -> item instanceof SwordItem);

	private final String name;
	private final Predicate<Item> test;

	private EnchantmentCategory(String name, Predicate<Item> test) {
		this.name = name;
		this.test = test;
	}

	public static EnchantmentCategory create(String name, Predicate<Item> test) {
		return new EnchantmentCategory(name, test);
	}

	public boolean canEnchant(Item item) {
		return test.test(item);
	}

	@Override
	public String toString() {
		return name;
	}
}

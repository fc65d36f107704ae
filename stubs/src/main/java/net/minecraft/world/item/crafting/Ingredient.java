// Stand-in for Minecraft's Ingredient: a test that a stack holds one of a set of items, given outright or as an item tag.
package net.minecraft.world.item.crafting;

import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;

import net.minecraft.tags.ItemTags;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class Ingredient implements Predicate<ItemStack> {
	private final Supplier<Collection<Item>> items;

	private Ingredient(Supplier<Collection<Item>> items) {
		this.items = items;
	}

	public static Ingredient m_43927_(ItemStack... stacks) {
		List<Item> items = Arrays.stream(stacks).filter(stack -> !stack.isEmpty()).map(ItemStack::m_41720_).toList();
		return new Ingredient(() -> items);
	}

	/** The tag's contents are read at each test, so items added to the tag later count. */
	public static Ingredient m_204132_(TagKey<Item> tag) {
		return new Ingredient(() -> ItemTags.contents(tag));
	}

	/** An ingredient of no items matches only the empty stack. */
	@Override
	public boolean test(ItemStack stack) {
		if (stack == null)
			return false;
		Collection<Item> values = items.get();
		return values.isEmpty() ? stack.isEmpty() : values.contains(stack.m_41720_());
	}
}

// Stand-in for Minecraft's Container: numbered places that each hold an item stack.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
	ItemStack getItem(int index);

	void setItem(int index, ItemStack stack);
}

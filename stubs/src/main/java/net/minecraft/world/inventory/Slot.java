// Stand-in for Minecraft's Slot: one place of a menu, holding an item stack.
package net.minecraft.world.inventory;

import net.minecraft.world.item.ItemStack;

public class Slot {
	private ItemStack item = ItemStack.f_41583_;

	public Slot() {
	}

	/** getItem. */
	public ItemStack m_7993_() {
		return item;
	}

	/** set: puts the stack in the slot. */
	public void m_5852_(ItemStack stack) {
		this.item = stack;
	}
}

// Stand-in for Minecraft's Slot: one place of a menu, showing one index of a container at a spot on the screen.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
	private final Container container;
	private final int index;

	/** x and y place the slot on the screen; the stand-in draws no slots. */
	public Slot(Container container, int index, int x, int y) {
		this.container = container;
		this.index = index;
	}

	/** getItem. */
	public ItemStack m_7993_() {
		return container.getItem(index);
	}

	/** set: puts the stack in the slot. */
	public void m_5852_(ItemStack stack) {
		container.setItem(index, stack);
	}
}

// Stand-in for Minecraft's AbstractContainerMenu: one side's menu behind an open screen, with its type, window id and slots; broadcastChanges hands the slots' stacks to whoever keeps the other side in step.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiConsumer;

import javax.annotation.Nullable;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
	@Nullable
	private final MenuType<?> menuType;
	private final int containerId;
	private final List<Slot> slots = new ArrayList<>();
	@Nullable
	private BiConsumer<Integer, ItemStack> slotSender;

	protected AbstractContainerMenu(@Nullable MenuType<?> menuType, int containerId) {
		this.menuType = menuType;
		this.containerId = containerId;
	}

	@Nullable
	public MenuType<?> getType() {
		return menuType;
	}

	public int getContainerId() {
		return containerId;
	}

	/** Adds the slot at the next index and returns it. */
	protected Slot m_38897_(Slot slot) {
		slots.add(slot);
		return slot;
	}

	/** Where broadcastChanges sends each slot's index and stack; null sends nothing. */
	public void setSlotSender(@Nullable BiConsumer<Integer, ItemStack> slotSender) {
		this.slotSender = slotSender;
	}

	/** broadcastChanges: sends every slot's current stack. */
	public void m_38946_() {
		if (slotSender == null)
			return;
		for (int i = 0; i < slots.size(); i++)
			slotSender.accept(i, slots.get(i).m_7993_());
	}

	/** stillValid: whether the player may keep the menu open. */
	public abstract boolean m_6875_(Player player);

	/** quickMoveStack: the shift-click move out of the slot at index; what is left of it. */
	public abstract ItemStack m_7648_(Player player, int index);
}

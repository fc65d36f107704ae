// Stand-in for Minecraft's Inventory: a player's 36 item slots, with the selected hotbar slot as the main hand, its four armour slots and its off-hand slot.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import net.minecraft.world.Container;

import net.minecraft.world.item.ItemStack;

public class Inventory {
	public final List<ItemStack> f_35974_ = new ArrayList<>();
	/** The armour worn, feet to head (by EquipmentSlot index). */
	public final List<ItemStack> armor = new ArrayList<>();
	public final List<ItemStack> offhand = new ArrayList<>();
	public final Player f_35978_;
	public int f_35977_;

	public Inventory(Player player) {
		this.f_35978_ = player;
		for (int i = 0; i < 36; i++)
			f_35974_.add(ItemStack.f_41583_);
		for (int i = 0; i < 4; i++)
			armor.add(ItemStack.f_41583_);
		offhand.add(ItemStack.f_41583_);
	}

	/** The item slots, the armour and the off-hand, as the game's inventory searches them. */
	private List<ItemStack> everyStack() {
		List<ItemStack> all = new ArrayList<>(f_35974_);
		all.addAll(armor);
		all.addAll(offhand);
		return all;
	}

	public ItemStack m_36056_() {
		return f_35974_.get(f_35977_);
	}

	public ItemStack getSelected() {
		return m_36056_();
	}

	public int m_6643_() {
		return f_35974_.size();
	}

	public ItemStack m_8020_(int slot) {
		return f_35974_.get(slot);
	}

	public void m_6836_(int slot, ItemStack stack) {
		f_35974_.set(slot, stack);
	}

	/** Puts the stack on stacks of the same item first, then in free slots; true when all of it found room. */
	public boolean m_36054_(ItemStack stack) {
		for (int i = 0; i < f_35974_.size() && !stack.isEmpty(); i++) {
			ItemStack slot = f_35974_.get(i);
			if (!slot.isEmpty() && ItemStack.m_150942_(slot, stack) && slot.m_41613_() < slot.m_41741_()) {
				int moved = Math.min(stack.m_41613_(), slot.m_41741_() - slot.m_41613_());
				slot.m_41769_(moved);
				stack.m_41774_(moved);
			}
		}
		for (int i = 0; i < f_35974_.size() && !stack.isEmpty(); i++)
			if (f_35974_.get(i).isEmpty()) {
				f_35974_.set(i, stack.m_41777_());
				stack.m_41764_(0);
			}
		return stack.isEmpty();
	}

	public boolean m_36063_(ItemStack wanted) {
		for (ItemStack stack : everyStack())
			if (!stack.isEmpty() && ItemStack.m_150942_(stack, wanted))
				return true;
		return false;
	}

	/** Takes up to maxCount stacked items that match out of the slots (armour and off-hand included) and the crafting grid (all of them when maxCount is negative); how many were found. */
	public int m_36022_(Predicate<ItemStack> matches, int maxCount, Container craftSlots) {
		int found = 0;
		List<ItemStack> stacks = everyStack();
		for (int i = 0; i < 4; i++)
			stacks.add(craftSlots.getItem(i));
		for (ItemStack stack : stacks) {
			if (stack.isEmpty() || !matches.test(stack))
				continue;
			int take = maxCount < 0 ? stack.m_41613_() : Math.min(maxCount - found, stack.m_41613_());
			found += take;
			if (maxCount != 0)
				stack.m_41774_(take);
			if (maxCount > 0 && found >= maxCount)
				break;
		}
		return found;
	}

	public boolean contains(ItemStack wanted) {
		return m_36063_(wanted);
	}

	public int m_18947_(net.minecraft.world.item.Item item) {
		int count = 0;
		for (ItemStack stack : everyStack())
			if (stack.m_41720_() == item)
				count += stack.m_41613_();
		return count;
	}
}

// Stand-in for Minecraft's Enchantment: a kind of enchantment, with its rarity, the items it fits, the slots it works in, its levels and the enchantments it cannot be combined with.
package net.minecraft.world.item.enchantment;

import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.ItemStack;

public abstract class Enchantment {
	private final Enchantment.Rarity rarity;
	private final EnchantmentCategory category;
	private final EquipmentSlot[] slots;

	protected Enchantment(Enchantment.Rarity rarity, EnchantmentCategory category, EquipmentSlot[] slots) {
		this.rarity = rarity;
		this.category = category;
		this.slots = slots;
	}

	/** The lowest enchanting cost at which the level can be had. */
	public int m_6183_(int level) {
		return 1 + level * 10;
	}

	/** The highest enchanting cost at which the level can be had. */
	public int m_6175_(int level) {
		return m_6183_(level) + 5;
	}

	public int m_6586_() {
		return 1;
	}

	/** Whether this may be on one item together with the other; by default anything but itself. */
	protected boolean m_5975_(Enchantment other) {
		return this != other;
	}

	/** Both enchantments must accept each other. */
	public boolean isCompatibleWith(Enchantment other) {
		return m_5975_(other) && other.m_5975_(this);
	}

	public boolean canApplyAtEnchantingTable(ItemStack stack) {
		return category.canEnchant(stack.m_41720_());
	}

	public Enchantment.Rarity getRarity() {
		return rarity;
	}

	public EnchantmentCategory getCategory() {
		return category;
	}

	public EquipmentSlot[] getSlots() {
		return slots.clone();
	}

	public enum Rarity {
		COMMON(10), UNCOMMON(5), RARE(2), VERY_RARE(1);

		private final int weight;

		Rarity(int weight) {
			this.weight = weight;
		}

		public int getWeight() {
			return weight;
		}
	}
}

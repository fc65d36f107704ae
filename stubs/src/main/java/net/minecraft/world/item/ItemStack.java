// Stand-in for Minecraft's ItemStack: an item, a count and an optional data tag (enchantments live in it); a stack of air or of no items is empty.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public final class ItemStack {
	public static final ItemStack f_41583_ = new ItemStack(Blocks.f_50016_);
	public static final ItemStack EMPTY = f_41583_;
	private final Item item;
	private int count;
	private CompoundTag tag;

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item.m_5456_();
		this.count = count;
	}

	public boolean isEmpty() {
		return this == f_41583_ || item == Blocks.f_50016_.m_5456_() || count <= 0;
	}

	public Item m_41720_() {
		return isEmpty() ? Blocks.f_50016_.m_5456_() : item;
	}

	public Item getItem() {
		return m_41720_();
	}

	public int m_41613_() {
		return isEmpty() ? 0 : count;
	}

	public void m_41764_(int count) {
		this.count = count;
	}

	public void m_41769_(int amount) {
		m_41764_(count + amount);
	}

	/** Takes the given number of items off the stack. */
	public void m_41774_(int amount) {
		m_41764_(count - amount);
	}

	/** How many of the item one stack can hold. */
	public int m_41741_() {
		return m_41720_().getMaxStackSize();
	}

	public CompoundTag m_41784_() {
		if (tag == null)
			tag = new CompoundTag();
		return tag;
	}

	public CompoundTag getOrCreateTag() {
		return m_41784_();
	}

	/** Sets the name shown for the stack, kept in the tag under display/Name. */
	public ItemStack m_41714_(Component name) {
		CompoundTag display = m_41784_().m_128469_("display");
		if (name != null)
			display.m_128359_("Name", name.getString());
		m_41784_().m_128365_("display", display);
		return this;
	}

	/** The level of the enchantment on this stack, 0 when it has none. */
	public int getEnchantmentLevel(Enchantment enchantment) {
		ResourceLocation id = ForgeRegistries.ENCHANTMENTS.getKey(enchantment);
		return tag == null || id == null ? 0 : tag.m_128469_("Enchantments").m_128451_(id.toString());
	}

	/** Puts the enchantment on this stack at the given level, in the tag's Enchantments (enchantment id to level). */
	public void enchant(Enchantment enchantment, int level) {
		CompoundTag enchantments = m_41784_().m_128469_("Enchantments");
		enchantments.m_128405_(String.valueOf(ForgeRegistries.ENCHANTMENTS.getKey(enchantment)), level);
		m_41784_().m_128365_("Enchantments", enchantments);
	}

	/** Whether the stack is drawn with the enchantment glint, as its item says. */
	public boolean hasFoil() {
		return m_41720_().m_5812_(this);
	}

	public boolean isEnchanted() {
		return tag != null && !tag.m_128469_("Enchantments").equals(new CompoundTag());
	}

	/** An empty stack copies to the empty stack; any other copies with its own copy of the tag. */
	public ItemStack m_41777_() {
		if (isEmpty())
			return f_41583_;
		ItemStack copy = new ItemStack(item, count);
		if (tag != null)
			copy.tag = tag.copy();
		return copy;
	}

	public ItemStack copy() {
		return m_41777_();
	}

	/** Whether both stacks hold the same item with equal tags (counts may differ). */
	public static boolean m_150942_(ItemStack a, ItemStack b) {
		if (a.m_41720_() != b.m_41720_())
			return false;
		CompoundTag tagA = a.tag == null ? new CompoundTag() : a.tag;
		CompoundTag tagB = b.tag == null ? new CompoundTag() : b.tag;
		return tagA.equals(tagB);
	}

	public CompoundTag m_41739_(CompoundTag out) {
		out.m_128359_("id", String.valueOf(ForgeRegistries.ITEMS.getKey(m_41720_())));
		out.m_128405_("Count", count);
		if (tag != null)
			out.m_128365_("tag", tag.copy());
		return out;
	}

	public static ItemStack m_41712_(CompoundTag in) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(in.m_128461_("id").isEmpty() ? "air" : in.m_128461_("id")));
		ItemStack stack = new ItemStack(item == null ? Blocks.f_50016_.m_5456_() : item, in.m_128451_("Count"));
		if (in.m_128441_("tag"))
			stack.tag = in.m_128469_("tag").copy();
		return stack;
	}

	@Override
	public String toString() {
		return m_41613_() + " " + ForgeRegistries.ITEMS.getKey(m_41720_());
	}
}

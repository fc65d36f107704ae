// Stand-in for Minecraft's Items: the game's own items that the mod names, and the potion and its glass bottle, each registered under its id; those whose real id is not known here are registered under their field name.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.registries.ForgeRegistries;

public class Items {
	public static final Item f_41852_ = Blocks.f_50016_.m_5456_();
	public static final Item f_42740_ = register("shield", new ShieldItem(new Item.Properties().m_41503_(336)));
	public static final Item SHIELD = f_42740_;
	public static final Item f_42411_ = register("bow", new BowItem(new Item.Properties().m_41503_(384)));
	public static final Item BOW = f_42411_;
	/**
	 * Arrows are plain items here, not Minecraft's ArrowItem.
	 */
	public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
	/**
	 * The crossbow is a plain Item here, so it neither loads nor shoots, unlike Minecraft's
	 * CrossbowItem.
	 */
	public static final Item f_42717_ = register("crossbow", new Item(new Item.Properties().m_41503_(465)));
	public static final Item CROSSBOW = f_42717_;
	public static final Item f_42446_ = register("bucket", new BucketItem(new Item.Properties().m_41487_(16)));
	/** What an empty bucket becomes when it is filled. */
	public static final Item WATER_BUCKET = register("water_bucket", new Item(new Item.Properties().m_41487_(1)));
	public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().m_41487_(1)));
	public static final Item GLASS_BOTTLE = register("glass_bottle", new Item(new Item.Properties()));
	public static final Item f_42383_ = register("f_42383_", new Item(new Item.Properties()));
	public static final Item f_42385_ = register("f_42385_", new Item(new Item.Properties()));
	public static final Item f_42388_ = register("f_42388_", new Item(new Item.Properties()));
	public static final Item f_42406_ = register("f_42406_", new Item(new Item.Properties()));
	public static final Item f_42407_ = register("f_42407_", new Item(new Item.Properties()));
	public static final Item f_42408_ = register("f_42408_", new Item(new Item.Properties()));
	public static final Item f_42420_ = register("f_42420_", new Item(new Item.Properties()));
	public static final Item f_42425_ = register("f_42425_", new Item(new Item.Properties()));
	public static final Item f_42462_ = register("f_42462_", new Item(new Item.Properties()));
	public static final Item f_42463_ = register("f_42463_", new Item(new Item.Properties()));
	public static final Item f_42468_ = register("f_42468_", new Item(new Item.Properties()));
	public static final Item f_42469_ = register("f_42469_", new Item(new Item.Properties()));
	public static final Item f_42470_ = register("f_42470_", new Item(new Item.Properties()));
	public static final Item f_42471_ = register("f_42471_", new Item(new Item.Properties()));
	public static final Item f_42472_ = register("f_42472_", new Item(new Item.Properties()));
	public static final Item f_42473_ = register("f_42473_", new Item(new Item.Properties()));
	public static final Item f_42474_ = register("f_42474_", new Item(new Item.Properties()));
	public static final Item f_42475_ = register("f_42475_", new Item(new Item.Properties()));

	private static Item register(String name, Item item) {
		return ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
	}
}

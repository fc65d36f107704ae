// Stand-in for Minecraft's Items: the game's own items that the mod names, each registered under its id.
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
	public static final Item f_42412_ = register("arrow", new Item(new Item.Properties()));
	public static final Item f_42717_ = register("crossbow", new Item(new Item.Properties().m_41503_(465)));
	public static final Item CROSSBOW = f_42717_;

	private static Item register(String name, Item item) {
		return ForgeRegistries.ITEMS.register(new ResourceLocation(name), item);
	}
}

// Stand-in for Minecraft's Blocks: the game's own blocks that the mod names, each registered with its item form.
// f_50039_ is a plain solid block the mod uses as a carrier of item data; its real id is not known here.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air");
	static final Item AIR_ITEM = ForgeRegistries.ITEMS.getValue(new ResourceLocation("air"));
	public static final Block f_50069_ = register("stone");
	public static final Block f_50039_ = register("f_50039_");

	private static Block register(String name) {
		Block block = ForgeRegistries.BLOCKS.register(new ResourceLocation(name), new Block());
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), new BlockItem(block));
		return block;
	}
}

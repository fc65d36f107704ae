// Stand-in for Minecraft's Blocks: the game's own blocks that the mod names, each registered with its item form.
// Blocks whose real id the mod does not show are registered under the field name. f_50039_ is a plain solid block the mod uses as a carrier of item data.
// Where the mod names one block by both its plain and its intermediate name, the two fields hold the same block.
package net.minecraft.world.level.block;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraftforge.registries.ForgeRegistries;

public class Blocks {
	public static final Block f_50016_ = register("air", BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block AIR = f_50016_;
	static final Item AIR_ITEM = ForgeRegistries.ITEMS.getValue(new ResourceLocation("air"));
	public static final Block f_50069_ = register("stone", BlockBehaviour.Properties.m_284310_());
	/** Water, for an empty bucket to fill from. */
	public static final Block WATER = register("water", BlockBehaviour.Properties.m_284310_().m_60955_());
	public static final Block f_50039_ = register("f_50039_", BlockBehaviour.Properties.m_284310_());
	public static final Block PISTON = register("piston", BlockBehaviour.Properties.m_284310_());
	public static final Block f_49999_ = register("f_49999_", BlockBehaviour.Properties.m_284310_());
	public static final Block f_50050_ = register("f_50050_", BlockBehaviour.Properties.m_284310_());
	public static final Block f_50126_ = register("f_50126_", BlockBehaviour.Properties.m_284310_());
	public static final Block f_50141_ = register("f_50141_", BlockBehaviour.Properties.m_284310_());
	public static final Block f_50184_ = register("f_50184_", BlockBehaviour.Properties.m_284310_());
	public static final Block f_50387_ = register("f_50387_", BlockBehaviour.Properties.m_284310_());
	public static final Block f_50746_ = register("f_50746_", BlockBehaviour.Properties.m_284310_());

	private static Block register(String name, BlockBehaviour.Properties properties) {
		Block block = ForgeRegistries.BLOCKS.register(new ResourceLocation(name), new Block(properties));
		ForgeRegistries.ITEMS.register(new ResourceLocation(name), new BlockItem(block));
		return block;
	}
}

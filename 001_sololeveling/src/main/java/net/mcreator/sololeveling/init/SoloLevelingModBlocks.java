/*
 * Holds the solo_leveling block register with two lazily built entries, crystal and exit, which
 * SoloLevelingModItems later wraps as block items.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.block.CrystalBlock;
import net.mcreator.sololeveling.block.ExitBlock;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModBlocks {
	public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "solo_leveling");
	/**
	 * Each supplier runs only at registration time, so calling get() on these holders fails before
	 * then.
	 */
	public static final RegistryObject<Block> CRYSTAL = REGISTRY.register("crystal", () -> new CrystalBlock());
	public static final RegistryObject<Block> EXIT = REGISTRY.register("exit", () -> new ExitBlock());
}

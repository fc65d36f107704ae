/*
 * Declares the solo_leveling biome register with one entry, dungeon_land. Its biome is built by
 * DungeonLandBiome.createBiome only when the register is processed, not when this class loads.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.world.biome.DungeonLandBiome;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModBiomes {
	public static final DeferredRegister<Biome> REGISTRY = DeferredRegister.create(ForgeRegistries.BIOMES, "solo_leveling");
	public static final RegistryObject<Biome> DUNGEON_LAND = REGISTRY.register("dungeon_land", DungeonLandBiome::createBiome);
}

/*
 * Declares three world-generation features in a deferred Forge registry under the solo_leveling
 * namespace; each feature is created by its constructor reference when that registry is filled,
 * and the register names become their ids, such as solo_leveling:city.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.world.features.CityFeature;
import net.mcreator.sololeveling.world.features.CityRoadsFeature;
import net.mcreator.sololeveling.world.features.FrozenTreesFeature;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod.EventBusSubscriber
public class SoloLevelingModFeatures {
	/**
	 * REGISTRY must be attached to the mod event bus for these features to exist; before that,
	 * get() on these fields throws.
	 */
	public static final DeferredRegister<Feature<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.FEATURES, "solo_leveling");
	public static final RegistryObject<Feature<?>> FROZEN_TREES = REGISTRY.register("frozen_trees", FrozenTreesFeature::new);
	public static final RegistryObject<Feature<?>> CITY = REGISTRY.register("city", CityFeature::new);
	public static final RegistryObject<Feature<?>> CITY_ROADS = REGISTRY.register("city_roads", CityRoadsFeature::new);
}

/*
 * Registers one painting variant, solo_leveling:fung, through a Forge deferred register.
 */
package net.mcreator.sololeveling.init;

import net.minecraft.world.entity.decoration.PaintingVariant;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModPaintings {
	public static final DeferredRegister<PaintingVariant> REGISTRY = DeferredRegister.create(ForgeRegistries.PAINTING_VARIANTS, "solo_leveling");
	/**
	 * Width and height are in pixels at 16 per block, so 32 by 32 gives a painting 2 blocks wide
	 * and 2 blocks tall.
	 */
	public static final RegistryObject<PaintingVariant> FUNG = REGISTRY.register("fung", () -> new PaintingVariant(32, 32));
}

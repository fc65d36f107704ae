/*
 * Declares four simple particle types that carry no extra data. The client side pairs each of them
 * with a provider in SoloLevelingModParticles.
 */
package net.mcreator.sololeveling.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModParticleTypes {
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "solo_leveling");
	public static final RegistryObject<SimpleParticleType> LIGHTING_BLUE = REGISTRY.register("lighting_blue", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GATE = REGISTRY.register("gate", () -> new SimpleParticleType(false));
	/**
	 * Only gate_edge passes true for the override-limiter flag; the other three pass false, so
	 * they remain under the normal particle limits.
	 */
	public static final RegistryObject<SimpleParticleType> GATE_EDGE = REGISTRY.register("gate_edge", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> LIGHTING = REGISTRY.register("lighting", () -> new SimpleParticleType(false));
}

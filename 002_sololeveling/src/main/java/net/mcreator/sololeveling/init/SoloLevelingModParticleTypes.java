/*
 * Registers the mod's particle types under solo_leveling with a deferred register. Every type is a
 * SimpleParticleType, which carries no options beyond the type itself, so a spawn call needs only
 * the type, position and velocity. The boolean passed to each constructor sets whether the
 * client's distance and particle-setting limits are bypassed.
 */
package net.mcreator.sololeveling.init;

import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModParticleTypes {
	/**
	 * As with the other registers here, the entries exist only after registration, so calling
	 * get() on a field before then fails.
	 */
	public static final DeferredRegister<ParticleType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.PARTICLE_TYPES, "solo_leveling");
	/**
	 * false means normal limits apply: the client may drop this particle when it is far away or
	 * when the particle setting is reduced.
	 */
	public static final RegistryObject<SimpleParticleType> SLASH_PARTICLE = REGISTRY.register("slash_particle", () -> new SimpleParticleType(false));
	/**
	 * true means the particle is shown regardless of distance or particle setting. Only the gate,
	 * red and purple edge types pass true; their inside counterparts pass false, so an edge stays
	 * visible even where its fill may be culled.
	 */
	public static final RegistryObject<SimpleParticleType> GATE_EDGE = REGISTRY.register("gate_edge", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> GATE_INSIDE = REGISTRY.register("gate_inside", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BEAM_PARTICLE = REGISTRY.register("beam_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> RED_EDGE = REGISTRY.register("red_edge", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> RED_INSIDE = REGISTRY.register("red_inside", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> PURPLE_EDGE = REGISTRY.register("purple_edge", () -> new SimpleParticleType(true));
	public static final RegistryObject<SimpleParticleType> PURPLE_INSIDE = REGISTRY.register("purple_inside", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> HEAL = REGISTRY.register("heal", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> BLOOD = REGISTRY.register("blood", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DARK_CHAIN = REGISTRY.register("dark_chain", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DIRT = REGISTRY.register("dirt", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> SMALL_STONE = REGISTRY.register("small_stone", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> LIGHTNING_PARTICLE = REGISTRY.register("lightning_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> FROST = REGISTRY.register("frost", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> ICE_SPYKE = REGISTRY.register("ice_spyke", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> DARK_SLASH_PARTICLE = REGISTRY.register("dark_slash_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> TELEKINESIS_PARTICLE = REGISTRY.register("telekinesis_particle", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> WHITE_FLAME = REGISTRY.register("white_flame", () -> new SimpleParticleType(false));
	public static final RegistryObject<SimpleParticleType> GRAVITY_PARTICLE = REGISTRY.register("gravity_particle", () -> new SimpleParticleType(false));
}

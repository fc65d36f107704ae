// Stand-in for Minecraft's ParticleType: a kind of particle; its id is its key in ForgeRegistries.PARTICLE_TYPES.
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
}

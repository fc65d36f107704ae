// Stand-in for Minecraft's ParticleOptions: what a level is asked to show as a particle.
package net.minecraft.core.particles;

public interface ParticleOptions {
	/** The kind of particle; its id is its key in ForgeRegistries.PARTICLE_TYPES. */
	ParticleType<?> m_6012_();
}

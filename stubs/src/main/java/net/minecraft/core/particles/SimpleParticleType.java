// Stand-in for Minecraft's SimpleParticleType: a kind of particle that takes no settings, so it is its own options.
// The flag that lets a particle pass the client's particle limit is taken and not kept: the stand-in has no such limit.
package net.minecraft.core.particles;

public class SimpleParticleType extends ParticleType<SimpleParticleType> implements ParticleOptions {
	public SimpleParticleType(boolean overrideLimiter) {
	}

	@Override
	public SimpleParticleType m_6012_() {
		return this;
	}
}

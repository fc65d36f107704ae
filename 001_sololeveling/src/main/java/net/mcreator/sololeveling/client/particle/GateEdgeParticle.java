/*
 * Client-only particle, built by its nested provider once per spawn request from the position,
 * speed and SpriteSet it is given. The constructor sets size, a doubled scale, a random lifetime
 * and the given velocity, then picks a sprite. Each later m_5989_ call runs the superclass step
 * and then turns the particle by a fixed amount.
 */
package net.mcreator.sololeveling.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.particle.Particle;
import net.minecraft.client.particle.ParticleProvider;
import net.minecraft.client.particle.ParticleRenderType;
import net.minecraft.client.particle.SpriteSet;
import net.minecraft.client.particle.TextureSheetParticle;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class GateEdgeParticle extends TextureSheetParticle {
	private final SpriteSet spriteSet;
	private float angularVelocity;
	private float angularAcceleration;

	public static GateEdgeParticleProvider provider(SpriteSet spriteSet) {
		return new GateEdgeParticleProvider(spriteSet);
	}

	public static class GateEdgeParticleProvider implements ParticleProvider<SimpleParticleType> {
		private final SpriteSet spriteSet;

		public GateEdgeParticleProvider(SpriteSet spriteSet) {
			this.spriteSet = spriteSet;
		}

		public Particle m_6966_(SimpleParticleType typeIn, ClientLevel worldIn, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
			return new GateEdgeParticle(worldIn, x, y, z, xSpeed, ySpeed, zSpeed, this.spriteSet);
		}
	}

	protected GateEdgeParticle(ClientLevel world, double x, double y, double z, double vx, double vy, double vz, SpriteSet spriteSet) {
		super(world, x, y, z);
		this.spriteSet = spriteSet;
		this.m_107250_(0.2F, 0.2F);
		this.f_107663_ *= 2F;
		// The expression reduces to the m_188503_(40) result. For example, 0 gives 20 + (0 - 20) =
		// 0, which Math.max raises to 1, and 39 gives 39.
		this.f_107225_ = Math.max(1, (int) (20 + (this.f_107223_.m_188503_(40) - 20)));
		this.f_107226_ = 0.0F;
		this.f_107219_ = false;
		// A multiplier of 1D keeps the caller's speeds as they are.
		this.f_107215_ = vx * 1D;
		this.f_107216_ = vy * 1D;
		this.f_107217_ = vz * 1D;
		this.angularVelocity = -0.1F;
		this.angularAcceleration = 0.0F;
		this.m_108335_(spriteSet);
	}

	@Override
	public int m_6355_(float partialTick) {
		return 15728880;
	}

	public ParticleRenderType m_7556_() {
		return ParticleRenderType.f_107432_;
	}

	@Override
	public void m_5989_() {
		super.m_5989_();
		// The old value is copied before the step. Because angularAcceleration stays 0, the step
		// is always -0.1, so three calls lower f_107231_ by 0.3.
		this.f_107204_ = this.f_107231_;
		this.f_107231_ += this.angularVelocity;
		this.angularVelocity += this.angularAcceleration;
	}
}

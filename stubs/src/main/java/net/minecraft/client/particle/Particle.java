// Stand-in for Minecraft's Particle: a short-lived thing the client shows at a place; each tick it ages, falls by its gravity, moves by its speed (stopped by the ground when it has physics) and is removed when its lifetime is over.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;

public abstract class Particle {
	protected final ClientLevel f_107208_;
	protected double f_107209_, f_107210_, f_107211_;
	protected double f_107212_, f_107213_, f_107214_;
	protected double f_107215_, f_107216_, f_107217_;
	protected boolean f_107218_;
	protected boolean f_107219_ = true;
	protected boolean f_107220_;
	protected int f_107224_;
	protected int f_107225_;
	protected float f_107226_;
	protected float f_107204_, f_107231_;
	protected float f_107221_ = 0.6F, f_107222_ = 1.8F;
	protected final RandomSource f_107223_ = RandomSource.m_216327_();
	/** The id of the particle's type, set by the engine that made it. */
	private ResourceLocation typeId;

	protected Particle(ClientLevel level, double x, double y, double z) {
		this.f_107208_ = level;
		m_107264_(x, y, z);
		this.f_107209_ = x;
		this.f_107210_ = y;
		this.f_107211_ = z;
		this.f_107225_ = (int) (4.0F / (this.f_107223_.m_188501_() * 0.9F + 0.1F));
	}

	/** setPos */
	public void m_107264_(double x, double y, double z) {
		this.f_107212_ = x;
		this.f_107213_ = y;
		this.f_107214_ = z;
	}

	/** setSize */
	protected void m_107250_(float width, float height) {
		this.f_107221_ = width;
		this.f_107222_ = height;
	}

	/** tick: ages, and is removed once the age reaches the lifetime; otherwise falls by its gravity and moves. */
	public void m_5989_() {
		this.f_107209_ = this.f_107212_;
		this.f_107210_ = this.f_107213_;
		this.f_107211_ = this.f_107214_;
		if (this.f_107224_++ >= this.f_107225_) {
			m_107274_();
			return;
		}
		this.f_107216_ -= 0.04 * this.f_107226_;
		move(this.f_107215_, this.f_107216_, this.f_107217_);
	}

	/** Moves by the given amount; with physics, a fall into a block that is not air stops on its top and the particle is on the ground. */
	protected void move(double dx, double dy, double dz) {
		double x = this.f_107212_ + dx, y = this.f_107213_ + dy, z = this.f_107214_ + dz;
		this.f_107218_ = false;
		if (this.f_107219_ && dy < 0 && this.f_107208_ != null) {
			BlockPos below = new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
			if (!this.f_107208_.m_46859_(below)) {
				y = below.m_123342_() + 1;
				this.f_107216_ = 0;
				this.f_107218_ = true;
			}
		}
		m_107264_(x, y, z);
	}

	/** remove */
	public void m_107274_() {
		this.f_107220_ = true;
	}

	/** isAlive */
	public boolean m_107276_() {
		return !this.f_107220_;
	}

	/** getLightColor: the light it is drawn with. */
	public int m_6355_(float partialTick) {
		return 0;
	}

	/** getRenderType */
	public abstract ParticleRenderType m_7556_();

	public ResourceLocation typeId() {
		return typeId;
	}

	void setTypeId(ResourceLocation typeId) {
		this.typeId = typeId;
	}

	public double x() {
		return f_107212_;
	}

	public double y() {
		return f_107213_;
	}

	public double z() {
		return f_107214_;
	}

	public int age() {
		return f_107224_;
	}

	public int lifetime() {
		return f_107225_;
	}
}

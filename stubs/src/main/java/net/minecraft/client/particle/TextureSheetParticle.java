// Stand-in for Minecraft's TextureSheetParticle: a particle drawn as one square of a given size with a sprite of its sprite set; the sprite is kept as its index in the set, nothing is drawn.
package net.minecraft.client.particle;

import net.minecraft.client.multiplayer.ClientLevel;

public abstract class TextureSheetParticle extends Particle {
	protected float f_107663_;
	/** The sprite shown: its index in the sprite set, -1 before one is picked. */
	private int sprite = -1;

	protected TextureSheetParticle(ClientLevel level, double x, double y, double z) {
		super(level, x, y, z);
		this.f_107663_ = 0.1F * (this.f_107223_.m_188501_() * 0.5F + 0.5F) * 2.0F;
	}

	/** pickSprite: a sprite of the set at random. */
	protected void m_108335_(SpriteSet sprites) {
		this.sprite = sprites.randomIndex(this.f_107223_);
	}

	/** setSpriteFromAge: the sprite of the set that matches how far through its life the particle is. */
	public void m_108339_(SpriteSet sprites) {
		if (!this.f_107220_)
			this.sprite = sprites.indexFor(this.f_107224_, this.f_107225_);
	}

	public int spriteIndex() {
		return sprite;
	}
}

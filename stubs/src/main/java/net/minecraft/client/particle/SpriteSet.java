// Stand-in for Minecraft's SpriteSet: the sprites a particle type can be drawn with, loaded from its particle description; here counted, not loaded (no art is read).
package net.minecraft.client.particle;

import net.minecraft.util.RandomSource;

public interface SpriteSet {
	/** How many sprites the set holds. */
	int size();

	/** The sprite for an age out of a lifetime: the first at the start, the last at the end. */
	default int indexFor(int age, int lifetime) {
		return lifetime <= 0 ? 0 : Math.min(size() - 1, age * (size() - 1) / lifetime);
	}

	default int randomIndex(RandomSource random) {
		return random.m_188503_(size());
	}
}

// Stand-in for Minecraft's RandomSource: a random number source.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
	int m_188503_(int bound);

	double nextDouble();

	float m_188501_();

	boolean m_188499_();

	double m_188583_();

	default float nextFloat() {
		return m_188501_();
	}

	static RandomSource create() {
		return m_216327_();
	}

	static RandomSource m_216327_() {
		// Wraps java.util.Random, while the game uses its own generator classes.
		Random random = new Random();
		return new RandomSource() {
			@Override
			public int m_188503_(int bound) {
				return random.nextInt(bound);
			}

			@Override
			public double nextDouble() {
				return random.nextDouble();
			}

			@Override
			public float m_188501_() {
				return random.nextFloat();
			}

			@Override
			public boolean m_188499_() {
				return random.nextBoolean();
			}

			@Override
			public double m_188583_() {
				return random.nextGaussian();
			}
		};
	}
}

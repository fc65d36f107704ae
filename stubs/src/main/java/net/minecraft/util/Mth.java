// Stand-in for Minecraft's Mth: math helpers; the random ones draw from the given source.
package net.minecraft.util;

public class Mth {
	/** A whole number from min to max, both included; min itself when max is not above it. */
	public static int m_216271_(RandomSource random, int min, int max) {
		return min >= max ? min : random.m_188503_(max - min + 1) + min;
	}

	public static double nextDouble(RandomSource random, double min, double max) {
		return m_216263_(random, min, max);
	}

	public static int nextInt(RandomSource random, int min, int max) {
		return m_216271_(random, min, max);
	}

	/** A number from min (included) to max (left out); min itself when max is not above it. */
	public static double m_216263_(RandomSource random, double min, double max) {
		return min >= max ? min : random.nextDouble() * (max - min) + min;
	}

	/** cos */
	public static float m_14089_(float value) {
		return (float) Math.cos(value);
	}
}

// Stand-in for Minecraft's FeaturePlaceContext: where a feature is being placed: the level, the origin, the random source and the feature's settings.
package net.minecraft.world.level.levelgen.feature;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.WorldGenLevel;

public class FeaturePlaceContext<FC> {
	private final WorldGenLevel level;
	private final RandomSource random;
	private final BlockPos origin;
	private final FC config;

	public FeaturePlaceContext(WorldGenLevel level, RandomSource random, BlockPos origin, FC config) {
		this.level = level;
		this.random = random;
		this.origin = origin;
		this.config = config;
	}

	/** level. */
	public WorldGenLevel m_159774_() {
		return level;
	}

	/** origin. */
	public BlockPos m_159777_() {
		return origin;
	}

	/** random. */
	public RandomSource m_225041_() {
		return random;
	}
}

// Stand-in for Minecraft's Feature: a kind of thing the world's generation places at a spot of a new chunk (a tree, a building), with the codec of its settings.
package net.minecraft.world.level.levelgen.feature;

import com.mojang.serialization.Codec;

public abstract class Feature<FC> {
	private final Codec<FC> configuredCodec;

	public Feature(Codec<FC> codec) {
		this.configuredCodec = codec;
	}

	/** place: puts the feature at the context's origin; true when something was placed. */
	public abstract boolean m_142674_(FeaturePlaceContext<FC> context);
}

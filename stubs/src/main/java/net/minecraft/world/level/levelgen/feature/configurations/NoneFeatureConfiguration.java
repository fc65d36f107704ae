// Stand-in for Minecraft's NoneFeatureConfiguration: the settings of a feature that takes none; one shared instance, and its codec.
package net.minecraft.world.level.levelgen.feature.configurations;

import com.mojang.serialization.Codec;

public class NoneFeatureConfiguration {
	/** INSTANCE. */
	public static final NoneFeatureConfiguration f_67816_ = new NoneFeatureConfiguration();
	/** CODEC. */
	public static final Codec<NoneFeatureConfiguration> f_67815_ = new Codec<>() {
	};
}

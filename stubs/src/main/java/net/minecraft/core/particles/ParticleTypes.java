// Stand-in for Minecraft's ParticleTypes: the game's own particles that the mod names, registered in ForgeRegistries.PARTICLE_TYPES under the field name.
// Where the mod names one particle by both its plain and its intermediate name, the two fields hold the same type.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class ParticleTypes {
	public static final SimpleParticleType f_123744_ = register("f_123744_");
	public static final SimpleParticleType FLAME = f_123744_;
	public static final SimpleParticleType f_123745_ = register("f_123745_");
	public static final SimpleParticleType f_123751_ = register("f_123751_");
	public static final SimpleParticleType f_123755_ = register("f_123755_");
	public static final SimpleParticleType LARGE_SMOKE = f_123755_;
	public static final SimpleParticleType f_123756_ = register("f_123756_");
	public static final SimpleParticleType LAVA = f_123756_;
	public static final SimpleParticleType f_123766_ = register("f_123766_");
	public static final SimpleParticleType SWEEP_ATTACK = f_123766_;
	public static final SimpleParticleType f_123796_ = register("f_123796_");
	public static final SimpleParticleType f_123797_ = register("f_123797_");
	public static final SimpleParticleType f_123800_ = register("f_123800_");
	public static final SimpleParticleType f_123808_ = register("f_123808_");
	public static final SimpleParticleType f_123813_ = register("f_123813_");
	public static final SimpleParticleType EXPLOSION = f_123813_;
	public static final SimpleParticleType f_175827_ = register("f_175827_");
	public static final SimpleParticleType EXPLOSION_EMITTER = register("explosion_emitter");
	public static final SimpleParticleType HAPPY_VILLAGER = register("happy_villager");

	private static SimpleParticleType register(String name) {
		return ForgeRegistries.PARTICLE_TYPES.register(new ResourceLocation(name), new SimpleParticleType(false));
	}
}

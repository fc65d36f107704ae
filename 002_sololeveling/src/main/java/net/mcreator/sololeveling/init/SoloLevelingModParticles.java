/*
 * Binds each of the mod's particle types to the client factory that builds and draws it. The
 * single handler reads every type from SoloLevelingModParticleTypes and passes it to the event's
 * sprite-set registration, together with the matching particle class's provider method. The event
 * then calls that provider with the sprite set loaded for the type. The two files must agree: a
 * type with no line here has no factory in this handler.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.client.particle.BeamParticleParticle;
import net.mcreator.sololeveling.client.particle.BloodParticle;
import net.mcreator.sololeveling.client.particle.DarkChainParticle;
import net.mcreator.sololeveling.client.particle.DarkSlashParticleParticle;
import net.mcreator.sololeveling.client.particle.DirtParticle;
import net.mcreator.sololeveling.client.particle.FrostParticle;
import net.mcreator.sololeveling.client.particle.GateEdgeParticle;
import net.mcreator.sololeveling.client.particle.GateInsideParticle;
import net.mcreator.sololeveling.client.particle.GravityParticleParticle;
import net.mcreator.sololeveling.client.particle.HealParticle;
import net.mcreator.sololeveling.client.particle.IceSpykeParticle;
import net.mcreator.sololeveling.client.particle.LightningParticleParticle;
import net.mcreator.sololeveling.client.particle.PurpleEdgeParticle;
import net.mcreator.sololeveling.client.particle.PurpleInsideParticle;
import net.mcreator.sololeveling.client.particle.RedEdgeParticle;
import net.mcreator.sololeveling.client.particle.RedInsideParticle;
import net.mcreator.sololeveling.client.particle.SlashParticleParticle;
import net.mcreator.sololeveling.client.particle.SmallStoneParticle;
import net.mcreator.sololeveling.client.particle.TelekinesisParticleParticle;
import net.mcreator.sololeveling.client.particle.WhiteFlameParticle;
import net.minecraft.core.particles.ParticleType;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The handler is subscribed on the mod event bus, and only on the physical client, because the
 * particle classes it references are client-side.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoloLevelingModParticles {
	/**
	 * Forge calls this once while it collects particle providers. Each line pairs one registered
	 * type with a provider factory that receives the type's sprite set.
	 */
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The raw cast drops the type's generic argument, so the provider reference is accepted
		// whatever option type the registry object declares. get() needs the particle type to be
		// registered already.
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.SLASH_PARTICLE.get(), SlashParticleParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.GATE_EDGE.get(), GateEdgeParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.GATE_INSIDE.get(), GateInsideParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.BEAM_PARTICLE.get(), BeamParticleParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.RED_EDGE.get(), RedEdgeParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.RED_INSIDE.get(), RedInsideParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.PURPLE_EDGE.get(), PurpleEdgeParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.PURPLE_INSIDE.get(), PurpleInsideParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.HEAL.get(), HealParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.BLOOD.get(), BloodParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.DARK_CHAIN.get(), DarkChainParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.DIRT.get(), DirtParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.SMALL_STONE.get(), SmallStoneParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.LIGHTNING_PARTICLE.get(), LightningParticleParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.FROST.get(), FrostParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.ICE_SPYKE.get(), IceSpykeParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.DARK_SLASH_PARTICLE.get(), DarkSlashParticleParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.TELEKINESIS_PARTICLE.get(), TelekinesisParticleParticle::provider);
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.WHITE_FLAME.get(), WhiteFlameParticle::provider);
		// To add a particle, declare its type in SoloLevelingModParticleTypes and add a matching
		// line here with its class's provider method.
		event.registerSpriteSet((ParticleType) SoloLevelingModParticleTypes.GRAVITY_PARTICLE.get(), GravityParticleParticle::provider);
	}
}

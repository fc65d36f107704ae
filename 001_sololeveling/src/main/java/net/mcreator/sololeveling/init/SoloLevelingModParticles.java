/*
 * Client-only: when particle providers are registered, binds each of the four particle types to
 * its class's provider factory. The client then uses that factory to create the particle instances
 * it spawns.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.client.particle.GateEdgeParticle;
import net.mcreator.sololeveling.client.particle.GateParticle;
import net.mcreator.sololeveling.client.particle.LightingBlueParticle;
import net.mcreator.sololeveling.client.particle.LightingParticle;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RegisterParticleProvidersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoloLevelingModParticles {
	@SubscribeEvent
	public static void registerParticles(RegisterParticleProvidersEvent event) {
		// The get() calls rely on the particle type register being filled before this event. A
		// type with no provider registered here would have nothing to create its particles on the
		// client.
		event.register(SoloLevelingModParticleTypes.LIGHTING_BLUE.get(), LightingBlueParticle::provider);
		event.register(SoloLevelingModParticleTypes.GATE.get(), GateParticle::provider);
		event.register(SoloLevelingModParticleTypes.GATE_EDGE.get(), GateEdgeParticle::provider);
		event.register(SoloLevelingModParticleTypes.LIGHTING.get(), LightingParticle::provider);
	}
}

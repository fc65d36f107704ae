/*
 * Client-side only: when renderers are registered, pairs each of the five entity types from
 * SoloLevelingModEntities with its renderer's constructor, which the client calls to build that
 * renderer.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.client.renderer.GiantSpiderRenderer;
import net.mcreator.sololeveling.client.renderer.GoblinRenderer;
import net.mcreator.sololeveling.client.renderer.IgrisRenderer;
import net.mcreator.sololeveling.client.renderer.IronJawWolfRenderer;
import net.mcreator.sololeveling.client.renderer.VergilRenderer;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoloLevelingModEntityRenderers {
	@SubscribeEvent
	public static void registerEntityRenderers(EntityRenderersEvent.RegisterRenderers event) {
		// The get() calls need the entity types already registered, which holds by the time this
		// event is posted. A type left out here would have no renderer to draw it.
		event.registerEntityRenderer(SoloLevelingModEntities.VERGIL.get(), VergilRenderer::new);
		event.registerEntityRenderer(SoloLevelingModEntities.IGRIS.get(), IgrisRenderer::new);
		event.registerEntityRenderer(SoloLevelingModEntities.GOBLIN.get(), GoblinRenderer::new);
		event.registerEntityRenderer(SoloLevelingModEntities.IRON_JAW_WOLF.get(), IronJawWolfRenderer::new);
		event.registerEntityRenderer(SoloLevelingModEntities.GIANT_SPIDER.get(), GiantSpiderRenderer::new);
	}
}

/*
 * On the client, registers six entity model layers, pairing each model class's LAYER_LOCATION with
 * its createBodyLayer. This way each definition exists before any renderer looks up its layer.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.client.model.Modelboss_spider;
import net.mcreator.sololeveling.client.model.Modelgoblin;
import net.mcreator.sololeveling.client.model.Modeligris;
import net.mcreator.sololeveling.client.model.Modeliron_jaw_wolf;
import net.mcreator.sololeveling.client.model.Modelvergil;
import net.mcreator.sololeveling.client.model.Modelvergil_happy;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoloLevelingModModels {
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modeliron_jaw_wolf.LAYER_LOCATION, Modeliron_jaw_wolf::createBodyLayer);
		event.registerLayerDefinition(Modelgoblin.LAYER_LOCATION, Modelgoblin::createBodyLayer);
		event.registerLayerDefinition(Modeligris.LAYER_LOCATION, Modeligris::createBodyLayer);
		event.registerLayerDefinition(Modelboss_spider.LAYER_LOCATION, Modelboss_spider::createBodyLayer);
		// Vergil has two model classes, plain and happy, and both are registered; each needs its
		// own LAYER_LOCATION. A model left out here would have no layer when its renderer asks for
		// one.
		event.registerLayerDefinition(Modelvergil_happy.LAYER_LOCATION, Modelvergil_happy::createBodyLayer);
		event.registerLayerDefinition(Modelvergil.LAYER_LOCATION, Modelvergil::createBodyLayer);
	}
}

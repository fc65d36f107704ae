/*
 * Hands the game the layer definitions for the mod's model classes when Forge asks for them on the
 * client. Each call pairs a model class's LAYER_LOCATION with its createBodyLayer factory, so
 * renderers can later bake that model by the same location.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.client.model.ModelBaek;
import net.mcreator.sololeveling.client.model.ModelChain;
import net.mcreator.sololeveling.client.model.ModelIceSpyke;
import net.mcreator.sololeveling.client.model.ModelSmallStone;
import net.mcreator.sololeveling.client.model.Modelgoblin;
import net.mcreator.sololeveling.client.model.Modeligris;
import net.mcreator.sololeveling.client.model.Modelknight;
import net.mcreator.sololeveling.client.model.Modelrobe_hood;
import net.mcreator.sololeveling.client.model.Modelrobe_lower;
import net.mcreator.sololeveling.client.model.Modelrobe_upper;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes on the mod bus only on the physical client, so a dedicated server never loads this
 * class or the model classes it references.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoloLevelingModModels {
	/**
	 * Forge calls this once during client loading and keeps the factories until layers are baked.
	 * A renderer asking for a location not registered here finds no definition. Each location is
	 * its own key, so the order of these calls does not matter.
	 */
	@SubscribeEvent
	public static void registerLayerDefinitions(EntityRenderersEvent.RegisterLayerDefinitions event) {
		event.registerLayerDefinition(Modelrobe_upper.LAYER_LOCATION, Modelrobe_upper::createBodyLayer);
		event.registerLayerDefinition(Modelknight.LAYER_LOCATION, Modelknight::createBodyLayer);
		event.registerLayerDefinition(ModelChain.LAYER_LOCATION, ModelChain::createBodyLayer);
		event.registerLayerDefinition(ModelSmallStone.LAYER_LOCATION, ModelSmallStone::createBodyLayer);
		event.registerLayerDefinition(ModelIceSpyke.LAYER_LOCATION, ModelIceSpyke::createBodyLayer);
		event.registerLayerDefinition(ModelBaek.LAYER_LOCATION, ModelBaek::createBodyLayer);
		event.registerLayerDefinition(Modelrobe_hood.LAYER_LOCATION, Modelrobe_hood::createBodyLayer);
		event.registerLayerDefinition(Modelrobe_lower.LAYER_LOCATION, Modelrobe_lower::createBodyLayer);
		event.registerLayerDefinition(Modelgoblin.LAYER_LOCATION, Modelgoblin::createBodyLayer);
		event.registerLayerDefinition(Modeligris.LAYER_LOCATION, Modeligris::createBodyLayer);
	}
}

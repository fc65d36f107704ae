// Stand-in for Minecraft's EntityModelSet: the layer definitions registered by location, baked into model parts on demand.
package net.minecraft.client.model.geom;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.client.model.geom.builders.LayerDefinition;

public class EntityModelSet {
	private final Map<ModelLayerLocation, LayerDefinition> layers = new LinkedHashMap<>();

	public void register(ModelLayerLocation location, LayerDefinition definition) {
		layers.put(location, definition);
	}

	public Map<ModelLayerLocation, LayerDefinition> layers() {
		return layers;
	}

	/** bakeLayer */
	public ModelPart m_171103_(ModelLayerLocation location) {
		LayerDefinition definition = layers.get(location);
		if (definition == null)
			throw new IllegalArgumentException("No model for layer " + location);
		ModelPart part = definition.m_171564_();
		part.bakedFrom(location);
		return part;
	}
}

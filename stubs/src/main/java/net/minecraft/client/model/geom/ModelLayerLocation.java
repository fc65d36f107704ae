// Stand-in for Minecraft's ModelLayerLocation: the name a model's layer definition is registered under (a model id and a layer, such as "main").
package net.minecraft.client.model.geom;

import net.minecraft.resources.ResourceLocation;

public class ModelLayerLocation {
	private final ResourceLocation model;
	private final String layer;

	public ModelLayerLocation(ResourceLocation model, String layer) {
		this.model = model;
		this.layer = layer;
	}

	public ResourceLocation m_171123_() {
		return model;
	}

	public String m_171124_() {
		return layer;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ModelLayerLocation other && other.model.equals(model) && other.layer.equals(layer);
	}

	@Override
	public int hashCode() {
		return model.hashCode() * 31 + layer.hashCode();
	}

	@Override
	public String toString() {
		return model + "#" + layer;
	}
}

// Stand-in for Minecraft's RenderType: how a layer is drawn (its kind, such as eyes or translucent) and the texture it uses.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public class RenderType {
	private final String kind;
	private final ResourceLocation texture;

	private RenderType(String kind, ResourceLocation texture) {
		this.kind = kind;
		this.texture = texture;
	}

	/** entityTranslucent */
	public static RenderType m_110473_(ResourceLocation texture) {
		return new RenderType("entity_translucent", texture);
	}

	/** entityCutoutNoCull */
	public static RenderType m_110458_(ResourceLocation texture) {
		return new RenderType("entity_cutout_no_cull", texture);
	}

	/** eyes */
	public static RenderType m_110488_(ResourceLocation texture) {
		return new RenderType("eyes", texture);
	}

	public String kind() {
		return kind;
	}

	public ResourceLocation texture() {
		return texture;
	}

	@Override
	public String toString() {
		return kind + "(" + texture + ")";
	}
}

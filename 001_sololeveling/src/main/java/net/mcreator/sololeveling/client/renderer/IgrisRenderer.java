/*
 * Draws Igris with the Modeligris model and igris.png, plus an eyes layer that overlays a second
 * texture on the same model.
 */
package net.mcreator.sololeveling.client.renderer;

import net.mcreator.sololeveling.client.model.Modeligris;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.client.renderer.entity.layers.EyesLayer;
import net.minecraft.resources.ResourceLocation;

public class IgrisRenderer extends MobRenderer<IgrisEntity, Modeligris<IgrisEntity>> {
	public IgrisRenderer(EntityRendererProvider.Context context) {
		super(context, new Modeligris<IgrisEntity>(context.m_174023_(Modeligris.LAYER_LOCATION)), 0.5f);
		// The layer is added once, here in the constructor, and applies to every Igris drawn. Its
		// m_5708_ builds the render type from i_g.png through RenderType.m_110488_ and returns it.
		this.m_115326_(new EyesLayer<IgrisEntity, Modeligris<IgrisEntity>>(this) {
			@Override
			public RenderType m_5708_() {
				return RenderType.m_110488_(new ResourceLocation("solo_leveling:textures/entities/i_g.png"));
			}
		});
	}

	@Override
	public ResourceLocation m_5478_(IgrisEntity entity) {
		// The entity is not read, so every Igris uses the same base texture.
		return new ResourceLocation("solo_leveling:textures/entities/igris.png");
	}
}

/*
 * Gives SitEntity a plain renderer with no model: f_114477_ is 0 and the reported texture is the
 * vanilla block atlas location.
 */
package net.mcreator.sololeveling.client.renderer;

import net.mcreator.sololeveling.entity.SitEntity;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.resources.ResourceLocation;

public class SitRenderer extends EntityRenderer<SitEntity> {
	public SitRenderer(EntityRendererProvider.Context context) {
		super(context);
		this.f_114477_ = 0.0f;
	}

	@Override
	public ResourceLocation m_5478_(SitEntity entity) {
		// A fixed location; the entity argument is not consulted.
		return new ResourceLocation("minecraft:textures/atlas/blocks.png");
	}
}

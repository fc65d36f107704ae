/*
 * Draws the giant spider with the Modelboss_spider model, baked from its LAYER_LOCATION through
 * the renderer context, and one fixed texture.
 */
package net.mcreator.sololeveling.client.renderer;

import net.mcreator.sololeveling.client.model.Modelboss_spider;
import net.mcreator.sololeveling.entity.GiantSpiderEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GiantSpiderRenderer extends MobRenderer<GiantSpiderEntity, Modelboss_spider<GiantSpiderEntity>> {
	public GiantSpiderRenderer(EntityRendererProvider.Context context) {
		// The last argument is the shadow radius; 1f is double the 0.5f used by the other
		// renderers here.
		super(context, new Modelboss_spider<GiantSpiderEntity>(context.m_174023_(Modelboss_spider.LAYER_LOCATION)), 1f);
	}

	@Override
	public ResourceLocation m_5478_(GiantSpiderEntity entity) {
		// The entity argument is not read, so every spider uses boss_spider.png.
		return new ResourceLocation("solo_leveling:textures/entities/boss_spider.png");
	}
}

/*
 * Draws Vergil with the Modelvergil_happy model, baked from its LAYER_LOCATION through the
 * renderer context, and one fixed texture.
 */
package net.mcreator.sololeveling.client.renderer;

import net.mcreator.sololeveling.client.model.Modelvergil_happy;
import net.mcreator.sololeveling.entity.VergilEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class VergilRenderer extends MobRenderer<VergilEntity, Modelvergil_happy<VergilEntity>> {
	public VergilRenderer(EntityRendererProvider.Context context) {
		// The last argument, 0.5f, is the shadow radius.
		super(context, new Modelvergil_happy<VergilEntity>(context.m_174023_(Modelvergil_happy.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(VergilEntity entity) {
		// The entity is not read, so every instance uses vegil_happy.png.
		return new ResourceLocation("solo_leveling:textures/entities/vegil_happy.png");
	}
}

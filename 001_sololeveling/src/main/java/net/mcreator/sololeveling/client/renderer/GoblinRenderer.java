/*
 * Draws goblin entities with the Modelgoblin model, baked from its LAYER_LOCATION through the
 * renderer context, and one fixed texture.
 */
package net.mcreator.sololeveling.client.renderer;

import net.mcreator.sololeveling.client.model.Modelgoblin;
import net.mcreator.sololeveling.entity.GoblinEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class GoblinRenderer extends MobRenderer<GoblinEntity, Modelgoblin<GoblinEntity>> {
	public GoblinRenderer(EntityRendererProvider.Context context) {
		// The last argument, 0.5f, is the shadow radius.
		super(context, new Modelgoblin<GoblinEntity>(context.m_174023_(Modelgoblin.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(GoblinEntity entity) {
		// The entity is not read, so every goblin uses goblin.png.
		return new ResourceLocation("solo_leveling:textures/entities/goblin.png");
	}
}

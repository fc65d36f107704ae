/*
 * Draws iron jaw wolves with the Modeliron_jaw_wolf model, baked from its LAYER_LOCATION through
 * the renderer context, and one fixed texture.
 */
package net.mcreator.sololeveling.client.renderer;

import net.mcreator.sololeveling.client.model.Modeliron_jaw_wolf;
import net.mcreator.sololeveling.entity.IronJawWolfEntity;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public class IronJawWolfRenderer extends MobRenderer<IronJawWolfEntity, Modeliron_jaw_wolf<IronJawWolfEntity>> {
	public IronJawWolfRenderer(EntityRendererProvider.Context context) {
		// The last argument, 0.5f, is the shadow radius.
		super(context, new Modeliron_jaw_wolf<IronJawWolfEntity>(context.m_174023_(Modeliron_jaw_wolf.LAYER_LOCATION)), 0.5f);
	}

	@Override
	public ResourceLocation m_5478_(IronJawWolfEntity entity) {
		// The entity argument is not read, so every wolf uses iron_jaw_wolf.png.
		return new ResourceLocation("solo_leveling:textures/entities/iron_jaw_wolf.png");
	}
}

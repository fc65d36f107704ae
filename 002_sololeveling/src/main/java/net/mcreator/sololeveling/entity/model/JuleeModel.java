/*
 * Renders this entity with the chaein animation and geometry, the same files ChaenModel returns,
 * and a texture chosen by the entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.JuleeEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class JuleeModel extends GeoModel<JuleeEntity> {
	@Override
	public ResourceLocation getAnimationResource(JuleeEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/chaein.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(JuleeEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/chaein.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(JuleeEntity entity) {
		// The textures/entities/ prefix and .png suffix wrap the name from getTexture(); this is
		// the only per-entity part.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

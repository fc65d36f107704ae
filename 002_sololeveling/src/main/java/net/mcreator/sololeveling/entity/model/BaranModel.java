/*
 * Maps each BaranEntity to GeckoLib resources in solo_leveling: fixed baran animation and geometry
 * files, plus a texture chosen by the entity itself.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.BaranEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BaranModel extends GeoModel<BaranEntity> {
	@Override
	public ResourceLocation getAnimationResource(BaranEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/baran.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BaranEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/baran.geo.json");
	}

	/**
	 * The name is read again on every call, so a change in getTexture() changes the texture path
	 * without touching this class.
	 */
	@Override
	public ResourceLocation getTextureResource(BaranEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

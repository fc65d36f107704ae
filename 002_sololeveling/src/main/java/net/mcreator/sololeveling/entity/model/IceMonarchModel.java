/*
 * Resolves GeckoLib resources for the ice monarch: icemonarch animation and geometry files are
 * fixed under solo_leveling, and the texture comes from the entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.IceMonarchEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IceMonarchModel extends GeoModel<IceMonarchEntity> {
	@Override
	public ResourceLocation getAnimationResource(IceMonarchEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/icemonarch.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IceMonarchEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/icemonarch.geo.json");
	}

	/**
	 * Concatenates textures/entities/, the entity's getTexture() value and ".png", so "icemonarch"
	 * gives textures/entities/icemonarch.png.
	 */
	@Override
	public ResourceLocation getTextureResource(IceMonarchEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

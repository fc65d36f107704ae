/*
 * Points GeckoLib at the wilddemon animation and geometry files in solo_leveling, while the
 * texture location is built from the entity passed in.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.WildDemonEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class WildDemonModel extends GeoModel<WildDemonEntity> {
	@Override
	public ResourceLocation getAnimationResource(WildDemonEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/wilddemon.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(WildDemonEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/wilddemon.geo.json");
	}

	/**
	 * The path changes whenever getTexture() changes; a value of "wilddemon" yields
	 * textures/entities/wilddemon.png.
	 */
	@Override
	public ResourceLocation getTextureResource(WildDemonEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

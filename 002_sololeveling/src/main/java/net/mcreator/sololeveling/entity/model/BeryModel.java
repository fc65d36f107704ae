/*
 * Supplies GeckoLib with the bery animation, geometry and texture locations under solo_leveling;
 * only the texture depends on the entity passed in.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.BeryEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BeryModel extends GeoModel<BeryEntity> {
	@Override
	public ResourceLocation getAnimationResource(BeryEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/bery.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BeryEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/bery.geo.json");
	}

	/**
	 * Builds textures/entities/<name>.png from getTexture(), so a value of "bery" gives
	 * textures/entities/bery.png.
	 */
	@Override
	public ResourceLocation getTextureResource(BeryEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Points GeckoLib at the ant's animation and geometry files under the solo_leveling namespace, and
 * picks the texture separately for each entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.AntEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class AntModel extends GeoModel<AntEntity> {
	@Override
	public ResourceLocation getAnimationResource(AntEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/ant.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(AntEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/ant.geo.json");
	}

	/**
	 * The texture file name is whatever the entity's getTexture() returns, so "ant" would yield
	 * textures/entities/ant.png.
	 */
	@Override
	public ResourceLocation getTextureResource(AntEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

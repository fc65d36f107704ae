/*
 * Provides GeckoLib resource locations for the giga goblin: the gigagoblin animation and geometry
 * files are constant, while the texture is looked up from each entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.GigaGoblinEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GigaGoblinModel extends GeoModel<GigaGoblinEntity> {
	@Override
	public ResourceLocation getAnimationResource(GigaGoblinEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/gigagoblin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GigaGoblinEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/gigagoblin.geo.json");
	}

	/**
	 * Joins the folder, the getTexture() result and ".png"; a value of "gigagoblin" gives
	 * textures/entities/gigagoblin.png.
	 */
	@Override
	public ResourceLocation getTextureResource(GigaGoblinEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Tells GeckoLib which demonguard animation and geometry files to load in solo_leveling, and
 * derives the texture path from each entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.DemonGuardEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DemonGuardModel extends GeoModel<DemonGuardEntity> {
	@Override
	public ResourceLocation getAnimationResource(DemonGuardEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/demonguard.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DemonGuardEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/demonguard.geo.json");
	}

	/**
	 * The path is rebuilt from getTexture() on every call, so entities of this type can render
	 * with different textures; "demonguard" gives textures/entities/demonguard.png.
	 */
	@Override
	public ResourceLocation getTextureResource(DemonGuardEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

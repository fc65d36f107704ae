/*
 * Gives GeckoLib fixed steelfang animation and geometry files under solo_leveling, and reads the
 * texture name from each entity to build its path.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.SteelFangEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SteelFangModel extends GeoModel<SteelFangEntity> {
	@Override
	public ResourceLocation getAnimationResource(SteelFangEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/steelfang.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SteelFangEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/steelfang.geo.json");
	}

	/**
	 * The entity's getTexture() supplies only the name between folder and suffix, so "steelfang"
	 * becomes textures/entities/steelfang.png.
	 */
	@Override
	public ResourceLocation getTextureResource(SteelFangEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Gives GeckoLib fixed animation and geometry paths for ShadowSoliderEntity under solo_leveling,
 * and a texture path that follows each entity instance.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ShadowSoliderModel extends GeoModel<ShadowSoliderEntity> {
	@Override
	public ResourceLocation getAnimationResource(ShadowSoliderEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/shadowsolider.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ShadowSoliderEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/shadowsolider.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ShadowSoliderEntity entity) {
		// A getTexture() value of "a" becomes textures/entities/a.png, so the name must leave out
		// the extension.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}

}

/*
 * Provides fixed icebear animation and geometry locations to GeckoLib, and a texture location
 * built from the entity's texture name.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.IceBearEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IceBearModel extends GeoModel<IceBearEntity> {
	@Override
	public ResourceLocation getAnimationResource(IceBearEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/icebear.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IceBearEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/icebear.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IceBearEntity entity) {
		// For a texture name of "x" this yields solo_leveling:textures/entities/x.png, rebuilt on
		// each call.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Links EsilEntity to its GeckoLib files under solo_leveling: fixed esil animation and geometry,
 * and a texture named by the entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.EsilEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class EsilModel extends GeoModel<EsilEntity> {
	@Override
	public ResourceLocation getAnimationResource(EsilEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/esil.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(EsilEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/esil.geo.json");
	}

	/**
	 * The entity's getTexture() fills the gap in textures/entities/<name>.png, so "esil" becomes
	 * textures/entities/esil.png.
	 */
	@Override
	public ResourceLocation getTextureResource(EsilEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Resolves the three GeckoLib resources for this entity: fixed choijungin animation and geometry,
 * and a texture named by the entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.ChoiJunginEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChoiJunginModel extends GeoModel<ChoiJunginEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChoiJunginEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/choijungin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChoiJunginEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/choijungin.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChoiJunginEntity entity) {
		// If getTexture() returns "skin_a", the result is
		// solo_leveling:textures/entities/skin_a.png, with the folder and extension added here.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Maps SerpentEntity to its serpent animation and geometry files in solo_leveling, with a texture
 * path that depends on the entity being rendered.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.SerpentEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SerpentModel extends GeoModel<SerpentEntity> {
	@Override
	public ResourceLocation getAnimationResource(SerpentEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/serpent.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SerpentEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/serpent.geo.json");
	}

	/**
	 * Built from getTexture() each time, so "serpent" resolves to textures/entities/serpent.png,
	 * and any other name picks another file in that folder.
	 */
	@Override
	public ResourceLocation getTextureResource(SerpentEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Supplies GeckoLib with fixed centipie animation and geometry locations and a per-entity texture
 * location.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.CentipieEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class CentipieModel extends GeoModel<CentipieEntity> {
	@Override
	public ResourceLocation getAnimationResource(CentipieEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/centipie.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(CentipieEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/centipie.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(CentipieEntity entity) {
		// The texture name comes from the entity on each call, so entities of this type can have
		// different skins while sharing one model.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

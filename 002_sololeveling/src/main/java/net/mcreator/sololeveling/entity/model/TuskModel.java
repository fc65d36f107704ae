/*
 * Supplies GeckoLib with TuskEntity's fixed tusk animation and geometry files and a per-entity
 * texture under textures/entities.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.TuskEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class TuskModel extends GeoModel<TuskEntity> {
	@Override
	public ResourceLocation getAnimationResource(TuskEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/tusk.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(TuskEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/tusk.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(TuskEntity entity) {
		// Only this path depends on the entity; the other two methods return the same location for
		// every TuskEntity.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}

}

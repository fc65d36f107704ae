/*
 * Maps this entity to the iceelf animation and geometry, also used by IceElfBossModel, and to a
 * texture named by the entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.IceElfEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IceElfModel extends GeoModel<IceElfEntity> {
	@Override
	public ResourceLocation getAnimationResource(IceElfEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/iceelf.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IceElfEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/iceelf.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IceElfEntity entity) {
		// Builds textures/entities/<name>.png in the solo_leveling namespace from getTexture() on
		// every call.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

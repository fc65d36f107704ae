/*
 * Maps SkullEntity to its GeckoLib resources: one shared animation file, one geometry file, and a
 * texture chosen from the entity each time GeckoLib asks.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.SkullEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SkullModel extends GeoModel<SkullEntity> {
	@Override
	public ResourceLocation getAnimationResource(SkullEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/skull.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SkullEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/skull.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SkullEntity entity) {
		// The name is read on every call, so a change in what getTexture() returns changes the
		// texture used.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}

}

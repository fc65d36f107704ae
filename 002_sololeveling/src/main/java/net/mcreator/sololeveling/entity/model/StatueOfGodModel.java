/*
 * Points GeckoLib at the statue_of_god animation and geometry files for StatueOfGodEntity, and at
 * a texture whose file name comes from the entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.StatueOfGodEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class StatueOfGodModel extends GeoModel<StatueOfGodEntity> {
	@Override
	public ResourceLocation getAnimationResource(StatueOfGodEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/statue_of_god.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(StatueOfGodEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/statue_of_god.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(StatueOfGodEntity entity) {
		// The texture name must use characters that are valid in a resource path, or building the
		// ResourceLocation fails.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}

}

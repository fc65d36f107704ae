/*
 * Binds this entity to the stonegolem animation and geometry files and to a texture named by the
 * entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.GolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GolemModel extends GeoModel<GolemEntity> {
	@Override
	public ResourceLocation getAnimationResource(GolemEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/stonegolem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GolemEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/stonegolem.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GolemEntity entity) {
		// The asset base name stonegolem differs from the class name; only the texture path
		// follows getTexture().
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

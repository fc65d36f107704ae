/*
 * Binds this entity to the rulers animation and geometry files, plus a texture named by the
 * entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.RulerEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class RulerModel extends GeoModel<RulerEntity> {
	@Override
	public ResourceLocation getAnimationResource(RulerEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/rulers.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(RulerEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/rulers.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(RulerEntity entity) {
		// The asset base name is rulers, plural, unlike the class name; the texture path follows
		// getTexture() alone.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Resolves GeckoLib resources for GodStatueStandingEntity: the god_statue_standing animation and
 * geometry files, plus a texture whose base name the entity supplies.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.GodStatueStandingEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class GodStatueStandingModel extends GeoModel<GodStatueStandingEntity> {
	@Override
	public ResourceLocation getAnimationResource(GodStatueStandingEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/god_statue_standing.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(GodStatueStandingEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/god_statue_standing.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(GodStatueStandingEntity entity) {
		// Only this path depends on the instance, so one model can render several skins.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

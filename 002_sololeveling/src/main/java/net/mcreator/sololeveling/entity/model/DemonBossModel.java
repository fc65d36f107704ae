/*
 * Gives GeckoLib the demonboss animation and geometry locations and derives the texture location
 * from the entity each time it is asked.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.DemonBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DemonBossModel extends GeoModel<DemonBossEntity> {
	@Override
	public ResourceLocation getAnimationResource(DemonBossEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/demonboss.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DemonBossEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/demonboss.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DemonBossEntity entity) {
		// The texture name is concatenated unchanged, so it must already be a valid lowercase
		// resource path.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Resolves the boss golem's GeckoLib resources: the bossgolem animation and geometry files are
 * fixed, and the texture path is built from a name the entity reports.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.BossGolemEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BossGolemModel extends GeoModel<BossGolemEntity> {
	@Override
	public ResourceLocation getAnimationResource(BossGolemEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/bossgolem.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BossGolemEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/bossgolem.geo.json");
	}

	/**
	 * The folder and .png suffix are added here, so getTexture() must give only the bare name;
	 * "bossgolem" resolves to textures/entities/bossgolem.png.
	 */
	@Override
	public ResourceLocation getTextureResource(BossGolemEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

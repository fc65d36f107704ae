/*
 * Resolves SpiderBossEntity's GeckoLib files in the solo_leveling namespace; the animation and
 * geometry methods ignore their entity argument, while the texture is built from it.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.SpiderBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class SpiderBossModel extends GeoModel<SpiderBossEntity> {
	@Override
	public ResourceLocation getAnimationResource(SpiderBossEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/spiderboss.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(SpiderBossEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/spiderboss.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(SpiderBossEntity entity) {
		// A new ResourceLocation is built per call; the folder and the .png suffix are fixed, and
		// only the file stem varies.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}

}

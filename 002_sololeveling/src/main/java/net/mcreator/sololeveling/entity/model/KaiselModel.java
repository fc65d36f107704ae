/*
 * Resolves fixed kaisel animation and geometry locations and a texture location built from this
 * entity's texture name.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.KaiselEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KaiselModel extends GeoModel<KaiselEntity> {
	@Override
	public ResourceLocation getAnimationResource(KaiselEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/kaisel.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KaiselEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/kaisel.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KaiselEntity entity) {
		// A name of "k1" gives solo_leveling:textures/entities/k1.png, while the other two paths
		// never vary.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

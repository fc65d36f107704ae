/*
 * Tells GeckoLib where the monarchofgiants animation and geometry files live in solo_leveling, and
 * builds the texture location from a per-entity texture name.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MonarchOfGiantsModel extends GeoModel<MonarchOfGiantsEntity> {
	@Override
	public ResourceLocation getAnimationResource(MonarchOfGiantsEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/monarchofgiants.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MonarchOfGiantsEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/monarchofgiants.geo.json");
	}

	/**
	 * The entity decides the file name on each call, so its texture can differ between calls;
	 * "monarchofgiants" gives textures/entities/monarchofgiants.png.
	 */
	@Override
	public ResourceLocation getTextureResource(MonarchOfGiantsEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

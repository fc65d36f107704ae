/*
 * Points GeckoLib at the animation and geometry files for this entity and builds its texture path
 * from the entity's own texture name.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.BaekYoonhoEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class BaekYoonhoModel extends GeoModel<BaekYoonhoEntity> {
	@Override
	public ResourceLocation getAnimationResource(BaekYoonhoEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/baekyoonho.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(BaekYoonhoEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/baekyoonho.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(BaekYoonhoEntity entity) {
		// A getTexture() value of "abc" gives solo_leveling:textures/entities/abc.png; the name is
		// read on every call.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

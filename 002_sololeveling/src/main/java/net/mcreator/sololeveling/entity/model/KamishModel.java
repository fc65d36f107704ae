/*
 * Points GeckoLib to the kamish animation and geometry files and lets each entity name its own
 * texture.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.KamishEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class KamishModel extends GeoModel<KamishEntity> {
	@Override
	public ResourceLocation getAnimationResource(KamishEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/kamish.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(KamishEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/kamish.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(KamishEntity entity) {
		// The location is rebuilt on each call, so a change in getTexture() shows up the next time
		// it is requested.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

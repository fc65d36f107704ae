/*
 * Gives GeckoLib the hobgoblinassassin animation and geometry files under solo_leveling, and a
 * texture location assembled from whatever name the entity currently reports.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.HobgoblinAssassinEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HobgoblinAssassinModel extends GeoModel<HobgoblinAssassinEntity> {
	@Override
	public ResourceLocation getAnimationResource(HobgoblinAssassinEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/hobgoblinassassin.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HobgoblinAssassinEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/hobgoblinassassin.geo.json");
	}

	/**
	 * Called with the entity being rendered, so the path follows getTexture(); "hobgoblinassassin"
	 * would map to textures/entities/hobgoblinassassin.png.
	 */
	@Override
	public ResourceLocation getTextureResource(HobgoblinAssassinEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

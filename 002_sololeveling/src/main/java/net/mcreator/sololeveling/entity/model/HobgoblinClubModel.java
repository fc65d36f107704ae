/*
 * Supplies the fixed hobgoblinclub animation and geometry files to GeckoLib in solo_leveling, with
 * a texture path derived from each rendered entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.HobgoblinClubEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HobgoblinClubModel extends GeoModel<HobgoblinClubEntity> {
	@Override
	public ResourceLocation getAnimationResource(HobgoblinClubEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/hobgoblinclub.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HobgoblinClubEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/hobgoblinclub.geo.json");
	}

	/**
	 * getTexture() provides only the bare file name; "hobgoblinclub" becomes
	 * textures/entities/hobgoblinclub.png once the folder and .png suffix are added.
	 */
	@Override
	public ResourceLocation getTextureResource(HobgoblinClubEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

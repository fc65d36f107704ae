/*
 * Locates the hobgoblin bomber's GeckoLib animation and geometry files in solo_leveling, and
 * builds the texture location from a name that each entity supplies.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.HobgoblinBomberEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HobgoblinBomberModel extends GeoModel<HobgoblinBomberEntity> {
	@Override
	public ResourceLocation getAnimationResource(HobgoblinBomberEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/hobgoblinbomber.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HobgoblinBomberEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/hobgoblinbomber.geo.json");
	}

	/**
	 * Because the texture name is read per entity, bombers can differ in texture;
	 * "hobgoblinbomber" resolves to textures/entities/hobgoblinbomber.png.
	 */
	@Override
	public ResourceLocation getTextureResource(HobgoblinBomberEntity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

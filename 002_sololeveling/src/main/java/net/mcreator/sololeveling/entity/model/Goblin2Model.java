/*
 * Resolves the goblin2 GeckoLib animation and geometry files in solo_leveling and builds the
 * texture path from the entity's own texture name.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.Goblin2Entity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class Goblin2Model extends GeoModel<Goblin2Entity> {
	@Override
	public ResourceLocation getAnimationResource(Goblin2Entity entity) {
		return new ResourceLocation("solo_leveling", "animations/goblin2.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(Goblin2Entity entity) {
		return new ResourceLocation("solo_leveling", "geo/goblin2.geo.json");
	}

	/**
	 * Only the file name comes from the entity, and the folder and suffix are added here, so
	 * "goblin2" maps to textures/entities/goblin2.png.
	 */
	@Override
	public ResourceLocation getTextureResource(Goblin2Entity entity) {
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

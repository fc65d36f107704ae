/*
 * Shares the iceelf animation and geometry with IceElfModel; the texture is taken from the boss
 * entity itself.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.IceElfBossEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IceElfBossModel extends GeoModel<IceElfBossEntity> {
	@Override
	public ResourceLocation getAnimationResource(IceElfBossEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/iceelf.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IceElfBossEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/iceelf.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IceElfBossEntity entity) {
		// This per-entity texture is the only resource that can set the boss apart from
		// IceElfModel.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Maps this entity to the chaein animation and geometry files, which JuleeModel also uses, with a
 * texture chosen per entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.ChaenEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class ChaenModel extends GeoModel<ChaenEntity> {
	@Override
	public ResourceLocation getAnimationResource(ChaenEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/chaein.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(ChaenEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/chaein.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(ChaenEntity entity) {
		// Only the texture can differ from JuleeModel: it is the entity's getTexture() value plus
		// .png under textures/entities.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Gives GeckoLib the iron_shadow animation and geometry locations and asks the entity which
 * texture file to use.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.IronShadowEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IronShadowModel extends GeoModel<IronShadowEntity> {
	@Override
	public ResourceLocation getAnimationResource(IronShadowEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/iron_shadow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IronShadowEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/iron_shadow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IronShadowEntity entity) {
		// getTexture() must return the name without the .png extension, since the folder and
		// extension are added here.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

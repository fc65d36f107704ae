/*
 * Supplies the igrisbeta animation and geometry files for this entity and a texture location
 * derived from its texture name.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.IgrisEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class IgrisModel extends GeoModel<IgrisEntity> {
	@Override
	public ResourceLocation getAnimationResource(IgrisEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/igrisbeta.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(IgrisEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/igrisbeta.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(IgrisEntity entity) {
		// Asset names use igrisbeta rather than the class name; only the texture follows the
		// entity.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

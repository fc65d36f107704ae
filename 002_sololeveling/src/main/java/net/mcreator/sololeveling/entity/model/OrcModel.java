/*
 * Returns the orc animation and geometry, shared with HighOrcModel, and a texture named by the
 * entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.OrcEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class OrcModel extends GeoModel<OrcEntity> {
	@Override
	public ResourceLocation getAnimationResource(OrcEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/orc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(OrcEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/orc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(OrcEntity entity) {
		// The texture resolves to solo_leveling:textures/entities/<name>.png, where <name> is the
		// value of getTexture() at the moment of the call.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

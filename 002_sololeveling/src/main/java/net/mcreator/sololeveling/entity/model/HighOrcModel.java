/*
 * Reuses the orc animation and geometry files, the same ones OrcModel returns, and picks the
 * texture from the entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class HighOrcModel extends GeoModel<HighOrcEntity> {
	@Override
	public ResourceLocation getAnimationResource(HighOrcEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/orc.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(HighOrcEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/orc.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(HighOrcEntity entity) {
		// Because geometry and animation match OrcModel, only getTexture() can make the two render
		// differently.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

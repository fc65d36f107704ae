/*
 * Provides portal animation and geometry locations to GeckoLib and a texture chosen by each
 * entity.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.PortalEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class PortalModel extends GeoModel<PortalEntity> {
	@Override
	public ResourceLocation getAnimationResource(PortalEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/portal.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(PortalEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/portal.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(PortalEntity entity) {
		// Only this path varies per instance; for example, a name of "p" maps to
		// textures/entities/p.png.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}
}

/*
 * Tells GeckoLib which animation, geometry and texture files draw an UndeadEntity, all within the
 * solo_leveling namespace.
 */
package net.mcreator.sololeveling.entity.model;

import net.mcreator.sololeveling.entity.UndeadEntity;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class UndeadModel extends GeoModel<UndeadEntity> {
	@Override
	public ResourceLocation getAnimationResource(UndeadEntity entity) {
		return new ResourceLocation("solo_leveling", "animations/undead.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(UndeadEntity entity) {
		return new ResourceLocation("solo_leveling", "geo/undead.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(UndeadEntity entity) {
		// The path is textures/entities/, then the getTexture() name, then .png, so a name "c"
		// loads c.png from that folder.
		return new ResourceLocation("solo_leveling", "textures/entities/" + entity.getTexture() + ".png");
	}

}

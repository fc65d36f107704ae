/*
 * Supplies GeckoLib with the animation, geo model and texture locations for DragonArmorItem, each
 * a constant path in the solo_leveling namespace.
 */
package net.mcreator.sololeveling.item.model;

import net.mcreator.sololeveling.item.DragonArmorItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DragonArmorModel extends GeoModel<DragonArmorItem> {
	@Override
	public ResourceLocation getAnimationResource(DragonArmorItem object) {
		// The object argument goes unused, and each call builds a new ResourceLocation with the
		// same path, so every DragonArmorItem shares one animation file.
		return new ResourceLocation("solo_leveling", "animations/dragonarmor.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DragonArmorItem object) {
		return new ResourceLocation("solo_leveling", "geo/dragonarmor.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DragonArmorItem object) {
		return new ResourceLocation("solo_leveling", "textures/item/dragon_armor.png");
	}
}

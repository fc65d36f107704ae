/*
 * Supplies GeckoLib with the animation file, geo model and item texture for MagicStaffItem, all
 * constant paths in the solo_leveling namespace.
 */
package net.mcreator.sololeveling.item.model;

import net.mcreator.sololeveling.item.MagicStaffItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class MagicStaffItemModel extends GeoModel<MagicStaffItem> {
	@Override
	public ResourceLocation getAnimationResource(MagicStaffItem animatable) {
		// The animatable parameter is ignored, so the result is identical for every MagicStaffItem
		// instance and call.
		return new ResourceLocation("solo_leveling", "animations/magicstaff.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(MagicStaffItem animatable) {
		return new ResourceLocation("solo_leveling", "geo/magicstaff.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(MagicStaffItem animatable) {
		return new ResourceLocation("solo_leveling", "textures/item/magic_staff.png");
	}
}

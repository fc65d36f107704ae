/*
 * Supplies GeckoLib with three fixed resource locations for DarkBowItem in the solo_leveling
 * namespace: an animation file, a geo model and an item texture.
 */
package net.mcreator.sololeveling.item.model;

import net.mcreator.sololeveling.item.DarkBowItem;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.model.GeoModel;

public class DarkBowItemModel extends GeoModel<DarkBowItem> {
	@Override
	public ResourceLocation getAnimationResource(DarkBowItem animatable) {
		// The animatable argument is never read, so every DarkBowItem instance resolves to the
		// same animation, model and texture.
		return new ResourceLocation("solo_leveling", "animations/darkbow.animation.json");
	}

	@Override
	public ResourceLocation getModelResource(DarkBowItem animatable) {
		return new ResourceLocation("solo_leveling", "geo/darkbow.geo.json");
	}

	@Override
	public ResourceLocation getTextureResource(DarkBowItem animatable) {
		return new ResourceLocation("solo_leveling", "textures/item/dark_bow.png");
	}
}

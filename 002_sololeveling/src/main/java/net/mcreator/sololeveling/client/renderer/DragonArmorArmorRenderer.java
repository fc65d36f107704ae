/*
 * Renders the dragon armor item with GeckoLib, taking the geometry from DragonArmorModel and
 * setting each of the eight armor bone fields to a new GeoBone that has no parent and a fixed
 * name.
 */
package net.mcreator.sololeveling.client.renderer;

import net.mcreator.sololeveling.item.DragonArmorItem;
import net.mcreator.sololeveling.item.model.DragonArmorModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;

import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoArmorRenderer;

public class DragonArmorArmorRenderer extends GeoArmorRenderer<DragonArmorItem> {
	public DragonArmorArmorRenderer() {
		super(new DragonArmorModel());

		// All eight bones get the same null parent, the same false flags and 0.0, and differ only
		// in the name string.
		this.head = new GeoBone(null, "armorHead", false, 0.0, false, false);
		this.body = new GeoBone(null, "armorBody", false, 0.0, false, false);
		this.rightArm = new GeoBone(null, "armorRightArm", false, 0.0, false, false);
		this.leftArm = new GeoBone(null, "armorLeftArm", false, 0.0, false, false);
		this.rightLeg = new GeoBone(null, "armorRightLeg", false, 0.0, false, false);
		this.leftLeg = new GeoBone(null, "armorLeftLeg", false, 0.0, false, false);
		this.rightBoot = new GeoBone(null, "armorRightBoot", false, 0.0, false, false);
		this.leftBoot = new GeoBone(null, "armorLeftBoot", false, 0.0, false, false);
	}

	@Override
	public RenderType getRenderType(DragonArmorItem animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		// The texture argument is not used; the texture comes from getTextureLocation for the
		// animatable and is passed to RenderType.m_110473_.
		return RenderType.m_110473_(getTextureLocation(animatable));
	}
}

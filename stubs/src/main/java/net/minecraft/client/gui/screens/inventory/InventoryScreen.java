// Stand-in for Minecraft's InventoryScreen: here only its drawing of an entity's model inside a screen, which records the entity drawn.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.LivingEntity;

public class InventoryScreen {
	/** The entity standing at x, y, scale pixels per block, turned by the two angles. */
	public static void renderEntityInInventoryFollowsAngle(GuiGraphics guiGraphics, int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		guiGraphics.entity(entity, x, y, scale);
	}

	/** Older form, drawing into the frame being drawn. */
	public static void renderEntityInInventoryRaw(int x, int y, int scale, float angleX, float angleY, LivingEntity entity) {
		GuiGraphics frame = GuiGraphics.current();
		if (frame != null)
			frame.entity(entity, x, y, scale);
	}
}

/*
 * Renders the magic staff item with GeckoLib by handing a new MagicStaffItemModel to
 * GeoItemRenderer, and adds no behaviour of its own.
 */
package net.mcreator.sololeveling.client.renderer;

import net.mcreator.sololeveling.item.MagicStaffItem;
import net.mcreator.sololeveling.item.model.MagicStaffItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class MagicStaffItemRenderer extends GeoItemRenderer<MagicStaffItem> {
	public MagicStaffItemRenderer() {
		super(new MagicStaffItemModel());
	}
}

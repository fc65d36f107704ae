/*
 * Renders DarkBowItem through GeckoLib's item renderer, giving it a new DarkBowItemModel and
 * overriding nothing else.
 */
package net.mcreator.sololeveling.client.renderer;

import net.mcreator.sololeveling.item.DarkBowItem;
import net.mcreator.sololeveling.item.model.DarkBowItemModel;

import software.bernie.geckolib.renderer.GeoItemRenderer;

public class DarkBowItemRenderer extends GeoItemRenderer<DarkBowItem> {
	public DarkBowItemRenderer() {
		super(new DarkBowItemModel());
	}
}

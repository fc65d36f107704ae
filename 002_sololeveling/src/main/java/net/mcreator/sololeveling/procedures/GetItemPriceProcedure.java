/*
 * Builds a price line comparing gui_item_price with the entity's Money, each shown with up to two
 * decimals and a "$" sign. Price 12.5 and money 100 read "Price: 12.5$ / 100$", and a null entity
 * gives an empty string.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class GetItemPriceProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "" + "Price: " + new DecimalFormat("##.##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).gui_item_price) + "$ / "
				+ new DecimalFormat("##.##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money) + "$";
	}
}

package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetTraderPriceProcedure {
	/**
	 * The price the player has set at the trader, kept in the player's own data as
	 * "trader_price".
	 */
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return "" + "Price: " + new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("trader_price")) + "$";
	}
}

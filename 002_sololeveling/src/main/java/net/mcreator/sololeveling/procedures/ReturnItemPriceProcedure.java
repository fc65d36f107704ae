package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class ReturnItemPriceProcedure {
	public static double execute(LevelAccessor world, double id) {
		// Reads the world shop_list price stored under "price" plus the rounded id, so id 2 reads
		// "price2".
		return SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_().m_128459_("price" + new DecimalFormat("##").format(id));
	}
}

package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class GetBankMoneyProcedure {
	/**
	 * The money waiting at the trader for the player, kept in the player's own data as
	 * "bank_money".
	 */
	public static String execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return "";
		return "" + "Bank: " + new DecimalFormat("##.##").format(entity.getPersistentData().m_128459_("bank_money")) + "$";
	}
}

package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnFilteredItemsPriceProcedure {
	public static double execute(Entity entity, double id) {
		if (entity == null)
			return 0;
		// Id 3 reads "price3".
		return (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).filtered_items.m_41784_()
				.m_128459_("price" + new DecimalFormat("##").format(id));
	}
}

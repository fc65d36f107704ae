/*
 * Computes maximum mana as (15 + Intelligence*5) times a multiplier that the "Demon Slayer" title
 * and the NECKLACE item raise; the result is not rounded.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GetMaxManaProcedure {

	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double mana_Multiplayer = 0;
		// The multiplier starts at 1 so that, with no bonuses, it leaves the base unchanged. The
		// title sets it to 1.1 rather than adding to it, so this assignment must come before the
		// item check.
		mana_Multiplayer = 1;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
				.title.equals("Demon Slayer")) {
			mana_Multiplayer = 1.1;
		}
		if (entity instanceof Player _plrCldRm36 && _plrCldRm36.m_150109_().m_36063_(new ItemStack(SoloLevelingModItems.NECKLACE.get())))
			mana_Multiplayer = mana_Multiplayer + 0.05;
		// For example, Intelligence 10 with the title and necklace gives 65*1.15=74.75.
		return (15 + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence
				* 5) * mana_Multiplayer;
	}

}

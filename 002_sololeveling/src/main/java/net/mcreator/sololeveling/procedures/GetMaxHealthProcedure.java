/*
 * Computes a player's maximum health from Vitality plus health_buff, then adds flat bonuses for
 * the "Golem Slayer" title and for two items.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class GetMaxHealthProcedure {

	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// The bonus starts at 0 for every call, so bonuses never carry over from one call to the
		// next.
		double health_bonus = 0;
		health_bonus = 0;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
				.title.equals("Golem Slayer")) {
			health_bonus = 5;
		}
		// Each item test needs a Player, so any other entity gets no item bonus. Both tests are
		// checked separately, so both bonuses can add up.
		if (entity instanceof Player _plrCldRm31 && _plrCldRm31.m_150109_().m_36063_(new ItemStack(SoloLevelingModItems.HEALTH_NECKLACE.get())))
			health_bonus = health_bonus + 10;
		if (entity instanceof Player _plrCldRm35 && _plrCldRm35.m_150109_().m_36063_(new ItemStack(SoloLevelingModItems.PROTECTION_CRYSTAL.get())))
			health_bonus = health_bonus + 5;
		// Only the stat part is floored. For example, Vitality 3 and health_buff 0.5 give
		// floor(3.5*4+17)=31. With the title and both items that becomes 31+5+10+5=51.
		return Math.floor((((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality
				+ (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).health_buff)
				* 4 + 17)) + health_bonus;
	}

}

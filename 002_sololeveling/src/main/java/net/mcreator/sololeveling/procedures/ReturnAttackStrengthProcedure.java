/*
 * Computes a random attack value from Strength, or returns 0 for a null entity.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class ReturnAttackStrengthProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		double random = 0;
		// Strength times the value m_216263_ draws with bounds 0.3 and 0.5, plus 1: Strength 10
		// with a draw of 0.4 gives 5.
		random = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength * Mth.m_216263_(RandomSource.m_216327_(), 0.3, 0.5) + 1;
		return random;
	}
}

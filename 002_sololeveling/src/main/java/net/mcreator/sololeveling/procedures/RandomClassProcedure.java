/*
 * Assigns the entity a random player class. One roll picks one of five class names, which is
 * written into the player capability, and syncPlayerVariables is then called.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class RandomClassProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		// Mth's roll is inclusive at both ends, so it yields 1 to 5 and exactly one of the five
		// branches below runs; for example, a roll of 3 gives "Fighter".
		ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
		if (ran == 1) {
			{
				final String _setval = "Necromancer";
				// ifPresent makes this write do nothing when the entity has no such capability, so
				// the class then stays unchanged.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_class = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ran == 2) {
			{
				final String _setval = "Fire Mage";
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_class = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ran == 3) {
			{
				final String _setval = "Fighter";
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_class = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ran == 4) {
			{
				final String _setval = "Tank";
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_class = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if (ran == 5) {
			{
				final String _setval = "Support Mage";
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.player_class = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
	}
}

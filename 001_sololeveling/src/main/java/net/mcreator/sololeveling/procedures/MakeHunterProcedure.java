/*
 * Turns an entity into a hunter once. The first call, made while the hunter flag is false, sets
 * the flag and picks a level with Mth.m_216271_ between 1 and 70. It then hands out lvl × 3 single
 * points, each going to power, vitality, speed, inteligence, sense or unspent points according to
 * a draw between 1 and 6. Later calls change nothing, so callers such as the rank measurer can
 * call it every time. Every increment reads the current value and syncs immediately.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class MakeHunterProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double pp = 0;
		double ran = 0;
		// The flag is set first inside this guard, which makes the whole block run only once per
		// entity.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hunter == false) {
			{
				boolean _setval = true;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.hunter = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = (Mth.m_216271_(RandomSource.m_216327_(), 1, 70));
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.lvl = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// three random stat points per level
			pp = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl * 3;
			// Example: lvl 20 gives pp 60, so there are 60 draws.
			for (int index0 = 0; index0 < ((int) pp); index0++) {
				// Values 1 to 6 each match exactly one of the branches below.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 6);
				if (ran == 1) {
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).power + 1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.power = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (ran == 2) {
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).vitality + 1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.vitality = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (ran == 3) {
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).speed + 1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.speed = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (ran == 4) {
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).inteligence + 1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.inteligence = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (ran == 5) {
					{
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).sense + 1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.sense = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
				if (ran == 6) {
					{
						// A draw of 6 adds to unspent points instead of a stat, leaving them for
						// the player to assign.
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).points + 1;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.points = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
				}
			}
		}
	}
}

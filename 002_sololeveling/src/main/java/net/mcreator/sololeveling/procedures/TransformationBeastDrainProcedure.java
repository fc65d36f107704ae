/*
 * Drains mana from an entity holding either form and ends a form when mana runs low. The
 * transformation and knight_form flags are each checked on their own. For each flag that is set,
 * mana below 10 hands off to the matching toggle procedure; otherwise mana drops by 0.2 times the
 * tick multiplier and is synced.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class TransformationBeastDrainProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The flag is true here, so the Tiger procedure's toggle flips it to false and low mana
		// ends the form instead of draining it further.
		if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).transformation == true) {
			if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana < 10) {
				TransformationTigerProcedure.execute(entity);
			} else {
				{
					// With mana 50 and a multiplier of 1 this stores 49.8. If the capability is
					// absent, the default is read but ifPresent writes nothing.
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana - 0.2 * GetMultiplierUpdateTickProcedure.execute(world));
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
		// This branch reads the capability again after the first one, so with both forms on, mana
		// is reduced twice per call.
		if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).knight_form == true) {
			if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana < 10) {
				TransformationKnightProcedure.execute(entity);
			} else {
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana - 0.2 * GetMultiplierUpdateTickProcedure.execute(world));
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.mana = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

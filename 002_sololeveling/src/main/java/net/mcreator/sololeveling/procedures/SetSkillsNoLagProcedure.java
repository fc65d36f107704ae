/*
 * Fills the entity's persistent data with keys skill1 to skill36, each holding what
 * GetSkillProcedure returns. Skill_ID is reset to 0 and synced, then each of the 36 passes adds
 * one and syncs before the key is built. As a result the first key is skill1 and Skill_ID ends at
 * 36.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetSkillsNoLagProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		{
			final double _setval = 0;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill_ID = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		for (int index0 = 0; index0 < 36; index0++) {
			{
				final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID + 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill_ID = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Writes to getPersistentData rather than to skill_slots as the slot setters do;
			// DecimalFormat("##") turns 12.0 into "12", giving the key skill12.
			entity.getPersistentData().m_128359_("skill" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID),
					GetSkillProcedure.execute(world, entity));
		}
	}
}

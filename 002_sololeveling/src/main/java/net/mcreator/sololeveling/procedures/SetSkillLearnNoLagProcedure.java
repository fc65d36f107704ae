/*
 * Fills the entity's persistent data with learnable-skill strings under keys "learn_skill1" to
 * "learn_skill36". It drives the Skill_ID_Stone capability counter from 0 up to 36, syncing each
 * step, and stores GetLearnSkillsProcedure's result under the key for each counter value.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetSkillLearnNoLagProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		{
			// The reset is needed because the loop only ever adds one. A counter left over from an
			// earlier run would otherwise shift every key upward.
			double _setval = 0;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Skill_ID_Stone = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// The counter is raised before the key is built. Keys therefore start at 1 rather than 0,
		// and the counter finishes at 36.
		for (int index0 = 0; index0 < (int) (36); index0++) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID_Stone + 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Skill_ID_Stone = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The counter value read here is the one just written to the capability.
			// GetLearnSkillsProcedure runs once per key, 36 calls in all.
			entity.getPersistentData().m_128359_(
					"learn_skill" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID_Stone),
					GetLearnSkillsProcedure.execute(world, entity));
		}
	}
}

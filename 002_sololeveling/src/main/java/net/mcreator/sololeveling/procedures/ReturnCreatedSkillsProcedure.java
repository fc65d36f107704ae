/*
 * Looks up skill text for a non-zero id by scanning the "skills" file as 24-line blocks, keeping a
 * block whose id, class and level lines fit the player.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class ReturnCreatedSkillsProcedure {
	public static String execute(LevelAccessor world, Entity entity, double id) {
		if (entity == null)
			return "";
		double rep = 0;
		String skill = "";
		SoloLevelingMod.LOGGER.debug("Debug start");
		// Id 0 skips the scan and yields the empty string.
		if (id != 0) {
			rep = 1;
			// The block count is floor(GetFileSizeProcedure result / 24). rep starts at 1 and
			// steps by 24, so a result of 50 visits blocks at 1 and 25.
			for (int index0 = 0; index0 < (int) Math.floor(GetFileSizeProcedure.execute(GetGameDirectoryProcedure.execute(world), "skills") / 24); index0++) {
				// Lines rep+23, rep+1 and rep+20 give the id, a class regex that must match the
				// whole class, and the minimum level.
				if (id == ReturnNumberProcedure.execute(GetLineProcedure.execute(rep + 23, GetGameDirectoryProcedure.execute(world), "skills"))
						&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
								.matches(GetLineProcedure.execute(rep + 1, GetGameDirectoryProcedure.execute(world), "skills")
										.replace("class: ", ""))
						&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= ReturnNumberProcedure
								.execute(GetLineProcedure.execute(rep + 20, GetGameDirectoryProcedure.execute(world), "skills"))) {
					// Strips the "Skill N: " prefix built from the block's own number. With no
					// break, the last matching block wins.
					skill = GetLineProcedure.execute(rep, GetGameDirectoryProcedure.execute(world), "skills").replaceAll(
							"Skill " + new DecimalFormat("##").format(ReturnNumberProcedure.execute(GetLineProcedure.execute(rep, GetGameDirectoryProcedure.execute(world), "skills")))
									+ ": ",
							"");
				}
				rep = rep + 24;
			}
		}
		return skill;
	}
}

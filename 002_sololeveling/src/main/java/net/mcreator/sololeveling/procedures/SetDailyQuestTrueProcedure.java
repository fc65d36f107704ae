/*
 * Sets the world-wide daily_quest24 flag to true and syncs the map variables.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class SetDailyQuestTrueProcedure {
	public static void execute(LevelAccessor world) {
		{
			boolean _setval = true;
			SoloLevelingModVariables.MapVariables.get(world).daily_quest24 = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

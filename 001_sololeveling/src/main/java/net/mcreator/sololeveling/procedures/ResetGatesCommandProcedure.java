/*
 * Clears the world-wide gate records by replacing my_array with ItemStack.f_41583_ and setting
 * opened_dungeons back to 0, syncing after each change.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class ResetGatesCommandProcedure {
	public static void execute(LevelAccessor world) {
		{
			SoloLevelingModVariables.MapVariables.get(world).my_array = ItemStack.f_41583_;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = 0;
			SoloLevelingModVariables.MapVariables.get(world).opened_dungeons = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
	}
}

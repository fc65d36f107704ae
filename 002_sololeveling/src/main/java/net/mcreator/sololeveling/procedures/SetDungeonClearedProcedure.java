package net.mcreator.sololeveling.procedures;

import net.minecraft.world.level.LevelAccessor;

public class SetDungeonClearedProcedure {
	public static void execute(LevelAccessor world, double id) {
		// Each gate id spans four lines of the file, so id 3 writes line 14.
		WriteInLineProcedure.execute(world, id * 4 + 2, GetGameDirectoryProcedure.execute(world) + "/system", "gates.json", "FALSE");
	}
}

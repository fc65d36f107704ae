package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.level.LevelAccessor;

public class IceMonarchAttackProcedure {
	public static void execute(LevelAccessor world) {
		// Sets the Ice Monarch attack flag that ResetIceMonarchProc clears, and syncs the world data to clients.
		SoloLevelingModVariables.MapVariables.get(world).IceMonarchAttack = true;
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

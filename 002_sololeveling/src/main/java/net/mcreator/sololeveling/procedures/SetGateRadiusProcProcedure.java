/*
 * Command handler that stores the double argument "name" as the world-wide gate_radius and then
 * syncs the map variables.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetGateRadiusProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SoloLevelingModVariables.MapVariables.get(world).gate_radius = DoubleArgumentType.getDouble(arguments, "name");
		// The sync follows the assignment so the pushed data carries the new radius.
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

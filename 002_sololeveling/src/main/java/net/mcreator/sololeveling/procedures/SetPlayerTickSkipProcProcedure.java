/*
 * Command handler that sets the world-wide update_tick_skip map variable from the command's double
 * "amount" argument.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetPlayerTickSkipProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SoloLevelingModVariables.MapVariables.get(world).update_tick_skip = DoubleArgumentType.getDouble(arguments, "amount");
		// Clients only receive the new value through syncData, so this call must come after the
		// assignment.
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

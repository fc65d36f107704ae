/*
 * Sets the world-level economy value from the command's double argument named "value". It then
 * calls syncData so the shared map variables carry the new number.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class SetEconomyValueProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SoloLevelingModVariables.MapVariables.get(world).economy = DoubleArgumentType.getDouble(arguments, "value");
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

/*
 * Command handler that copies the command's boolean argument "logic" into the world-wide Dostamina
 * map variable and then syncs the map data. getBool needs an argument registered under that exact
 * name.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.level.LevelAccessor;

public class DoStaminaProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments) {
		SoloLevelingModVariables.MapVariables.get(world).Dostamina = BoolArgumentType.getBool(arguments, "logic");
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
	}
}

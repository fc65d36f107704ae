/*
 * Sets the world-wide wall_attemps value from the command's "number" argument, syncs the map
 * variables to the world, and reports the new value to a calling player. A null calling entity
 * returns before anything is written.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetWallAttemptsProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		SoloLevelingModVariables.MapVariables.get(world).wall_attemps = DoubleArgumentType.getDouble(arguments, "number");
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		// The argument is read again for the text; being a double, an input of 5 prints as 5.0.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(("Wall generation attempts were set to " + DoubleArgumentType.getDouble(arguments, "number"))), false);
	}
}

/*
 * Handles a command that takes a boolean argument named logic. It writes that value into the
 * hide_overlay field of the entity's PlayerVariables capability and then calls syncPlayerVariables
 * on it.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.entity.Entity;

public class HideOverlayProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		boolean logic = BoolArgumentType.getBool(arguments, "logic");
		// If the entity has no such capability, ifPresent skips both the write and the sync, and
		// the command has no effect.
		entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			((SoloLevelingModVariables.PlayerVariables) capability).hide_overlay = logic;
			((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
		});
	}
}

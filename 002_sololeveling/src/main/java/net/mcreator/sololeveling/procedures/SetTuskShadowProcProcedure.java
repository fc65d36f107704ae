/*
 * Handles a command that copies the "logic" boolean into tusk_arise on every entity matched by
 * "name", syncing each one. The entity running the command must be non-null, even though it only
 * receives the feedback. When that entity is a player and m_5776_ on its level returns false, it
 * gets one line per target, in the form "<display name> tusk true".
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SetTuskShadowProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					final boolean _setval = BoolArgumentType.getBool(arguments, "logic");
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.tusk_arise = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_((entityiterator.m_5446_().getString() + " tusk " + BoolArgumentType.getBool(arguments, "logic"))), false);
			}
		} catch (CommandSyntaxException e) {
			// The target lookup runs before the loop, so a failure there prints the trace and sets
			// nothing and sends no message.
			e.printStackTrace();
		}
	}
}

/*
 * Command handler that sets bery_arise to the boolean "logic" argument on each entity the "name"
 * argument resolves to and syncs it. It then sends the calling entity a line per target with that
 * target's name string, the word Beru and the value.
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

public class SetShadowBeruProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		// A null caller stops the command before any target is changed, even though the caller is
		// only used for the message.
		if (entity == null)
			return;
		try {
			for (Entity target : EntityArgument.m_91461_(arguments, "name")) {
				boolean value = BoolArgumentType.getBool(arguments, "logic");
				target.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bery_arise = value;
					capability.syncPlayerVariables(target);
				});
				// The message goes out once per target, only if the caller is a Player whose
				// level's m_5776_ is false. The value is read from the arguments again, giving
				// text like the target's name followed by " Beru true".
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component
							.m_237113_((target.m_5446_().getString() + " Beru " + BoolArgumentType.getBool(arguments, "logic"))),
							false);
			}
		} catch (CommandSyntaxException e) {
			// Syntax errors are printed rather than rethrown; targets handled before the failure
			// keep their new value.
			e.printStackTrace();
		}
	}
}

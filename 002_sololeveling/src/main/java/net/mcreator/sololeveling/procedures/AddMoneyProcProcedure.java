/*
 * Command handler that adds the amount argument to the Money field of each entity the name
 * selector resolves to and syncs each one. For each target it also messages the calling player and
 * logs both the target's and the caller's names.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class AddMoneyProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		// If resolving the selector throws CommandSyntaxException, the trace is printed and no
		// entity is changed.
		try {
			for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
				{
					// The amount is added as given, so a balance of 100 with amount -30 becomes
					// 70. Targets without the capability are skipped by ifPresent but still get
					// the message and the log line.
					double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).Money) + DoubleArgumentType.getDouble(arguments, "amount");
					entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.Money = _setval;
						capability.syncPlayerVariables(entityiterator);
					});
				}
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Money added to: " + entityiterator.m_5446_().getString()), false);
				SoloLevelingMod.LOGGER.info("Money added to: " + entityiterator.m_5446_().getString() + " by: " + entity.m_5446_().getString());
			}
		} catch (CommandSyntaxException e) {
			e.printStackTrace();
		}
	}
}

/*
 * Turns the world-level death_punishment flag on or off from the command's boolean "logic"
 * argument and syncs it. The executing player is then told which state is now in effect. A null
 * executor returns before anything changes, so the flag is written only when the command has an
 * entity.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetDeathPunishmentProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		{
			// The flag lives in MapVariables, so it applies to every player in the world, not just
			// the executor.
			boolean _setval = BoolArgumentType.getBool(arguments, "logic");
			SoloLevelingModVariables.MapVariables.get(world).death_punishment = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		// The message is chosen by reading the stored flag back, not the argument, so it reports
		// the value that was actually saved.
		if (SoloLevelingModVariables.MapVariables.get(world).death_punishment) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Players will now lose money and xp on death!"), false);
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Punishment is turned off!"), false);
		}
	}
}

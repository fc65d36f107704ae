/*
 * Lets a guild owner give their guild a new display name from the command's "name" argument. The
 * name is stored in the world-wide guilds tag under "re:" plus the owner's guild_name, and the map
 * data is synced. The player is then told the guild id and the name read back from storage, while
 * non-owners get only a refusal message and nothing changes.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.MessageArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class RenameGuildProcProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_owner) {
			(SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()).m_128359_(("re:" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name), new Object() {
				public String getMessage() {
					try {
						return MessageArgument.m_96835_(arguments, "name").getString();
					} catch (CommandSyntaxException ignored) {
						return "";
					}
				}
			}.getMessage());
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			// The chat message is sent only on the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(
						Component
								.m_237113_("ID: " + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + " new name: "
										+ (SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()).m_128461_("re:" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)),
						(false));
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Not Guild Owner!"), (false));
		}
	}
}

/*
 * Sets the player's guild_name_show from guild_name or from the world's guilds data. When
 * guild_name is "" or "NONE", it is copied straight across. Otherwise the guilds entry under "re:"
 * plus the name is used if it is non-empty, with guild_name as the fallback, and each write is
 * synced at once.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SetGuildNameMenuProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Holds the lookup key only in the member-of-a-guild branch and stays "" otherwise.
		String name = "";
		// Both "" and "NONE" count as no guild, so guild_name_show ends up as that same "" or
		// "NONE".
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
				.equals("")
				|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")) {
			{
				String _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.guild_name_show = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		} else {
			// Other guilds look up their entry under "re:" plus the name, so guild_name "Hunters"
			// reads key "re:Hunters". An empty result sets guild_name_show to guild_name.
			name = "re:" + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name;
			if (!(SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128461_(name)).equals("")) {
				{
					// This value is non-empty but may be "NONE"; the check after the branches
					// catches that case.
					String _setval = (SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128461_(name));
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.guild_name_show = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			} else {
				{
					String _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.guild_name_show = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			// Final guard: a stored entry of "NONE" is replaced by guild_name, which here is
			// neither "" nor "NONE". For example, guilds holding "NONE" under "re:Hunters" leaves
			// guild_name_show as "Hunters".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name_show
					.equals("")
					|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name_show
							.equals("NONE")) {
				{
					String _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.guild_name_show = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
		}
	}
}

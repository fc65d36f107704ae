/*
 * Removes an entity from its guild and, when the entity owns that guild, also dissolves it. For an
 * owner, every other entity from world.m_6907_() with the same guild_name is set back to "NONE",
 * then that guild's entry in the shared MapVariables guilds tag is set to "" and synced. The
 * owner's own fields are reset only afterwards, because the map entry is keyed by the guild_name
 * it still holds at that point. Each capability change is synced on its own.
 */
package net.mcreator.sololeveling.procedures;

import java.util.ArrayList;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class LeaveGuildProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// A missing capability falls back to a fresh PlayerVariables, whose defaults then decide
		// this branch.
		if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_owner) {
			// The loop walks a copied list, so it does not iterate the live list directly.
			for (Entity entityiterator : new ArrayList<>(world.m_6907_())) {
				if ((!(entity == entityiterator)) && (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name)
						.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name))) {
					{
						String _setval = "NONE";
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.guild_name = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
				}
			}
			SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
					.m_128359_(
							((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name)),
							"");
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// The steps below run for owners and members alike.
			boolean _setval = false;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.guild_owner = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = "NONE";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.guild_name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// guild_name_show is cleared to "", not to "NONE" like guild_name.
			String _setval = "";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.guild_name_show = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

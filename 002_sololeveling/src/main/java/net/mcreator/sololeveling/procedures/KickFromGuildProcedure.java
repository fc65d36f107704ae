/*
 * Sets guild_name to "NONE" on whatever entity GetGuildMember2Procedure returns for this entity,
 * unless that result is null or the entity itself. The lookup is repeated for each test, for the
 * write and for the sync.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class KickFromGuildProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		if (GetGuildMember2Procedure.execute(world, entity) != null && GetGuildMember2Procedure.execute(world, entity) != entity) {
			String guild_new = "NONE";
			{
				String _setval = guild_new;
				GetGuildMember2Procedure.execute(world, entity).getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.guild_name = _setval;
					capability.syncPlayerVariables(GetGuildMember2Procedure.execute(world, entity));
				});
			}
		}
	}
}

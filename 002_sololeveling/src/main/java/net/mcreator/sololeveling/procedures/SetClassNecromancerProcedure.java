/*
 * Makes the entity a Necromancer: it writes player_class, then sets the world-level shadow_monarch
 * flag to true, then sets quest_id to 9. Each write is synced, and for a Player the call ends with
 * m_6915_.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class SetClassNecromancerProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		{
			String _setval = "Necromancer";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_class = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			boolean _setval = true;
			// MapVariables holds data for the world, not for one player, so once any player takes
			// this class the flag stays true for everyone; nothing here sets it back to false.
			SoloLevelingModVariables.MapVariables.get(world).shadow_monarch = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = 9;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_id = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}

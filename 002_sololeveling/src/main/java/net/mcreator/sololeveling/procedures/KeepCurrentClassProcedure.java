/*
 * Sets the entity's capability quest_id to the fixed value 9 and syncs it, then calls m_6915_ when
 * the entity is a Player.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class KeepCurrentClassProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double class_id = 0;
		class_id = 9;
		{
			double _setval = class_id;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_id = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		if (entity instanceof Player _player)
			_player.m_6915_();
	}
}

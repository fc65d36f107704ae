/*
 * Moves the selected skill slot back by one, then sends a player, under the condition shown, a
 * message naming the skill GetSelectedSkillProcedure now returns.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class PrevSkillOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Stepping back stops at the first slot, so skill never goes below 0 here.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill > 0) {
			{
				// Slot 2 becomes 1; at slot 0 this block and the message are skipped entirely. If
				// the capability is absent, ifPresent drops the write.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill - 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The message reads the slot after the decrement.
			if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("skill: " + GetSelectedSkillProcedure.execute(entity)),
						true);
		}
	}
}

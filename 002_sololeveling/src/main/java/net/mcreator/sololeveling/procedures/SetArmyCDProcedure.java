/*
 * Consumes the player's army_cd flag once. While the flag is set, it is cleared and synced, and a
 * cooldown of 300 is written as a double into the tag of the skill_slots stack, under the key
 * "cooldown" followed by the current skill index plus one.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SetArmyCDProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		boolean summoned = false;
		boolean summoned_igris = false;
		boolean summoned_karmish = false;
		double army_outside = 0;
		double count = 0;
		// Example: with skill equal to 2, the key formed below is "cooldown3"; DecimalFormat "##"
		// drops any fraction from the index.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).army_cd) {
			{
				// Clearing the flag first means a second call does nothing until the flag is set
				// again.
				boolean _setval = false;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.army_cd = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128347_(("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)), 300);
		}
	}
}

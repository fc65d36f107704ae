/*
 * Cycles the selected skill index through 0 to 7 on a key press and reports the result. The index
 * moves by one, with the direction set by m_6144_, and wraps at either end. The stored value is
 * then read back and shown in a message together with the text from GetSelectedSkillProcedure.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SelectSkillOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			// Adds -1 when m_6144_() is true and +1 otherwise. The write happens only if the
			// capability is present.
			double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + (entity.m_6144_() ? -1 : 1));
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((SoloLevelingModVariables.PlayerVariables) capability).skill = _setval;
				((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		// Wrapping works both ways: index 0 stepped back gives -1, which becomes 7, and index 7
		// stepped forward gives 8, which is reset to 0 by the next check.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill < 0) {
			{
				double _setval = 7;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SoloLevelingModVariables.PlayerVariables) capability).skill = _setval;
					((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill > 7) {
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SoloLevelingModVariables.PlayerVariables) capability).skill = _setval;
					((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
				});
			}
		}
		// The message is sent only when m_5776_() on the player's level is false. It shows the
		// index plus one, so index 7 is formatted with "##" and printed as "Skill: 8", followed by
		// the skill text.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_(
					"Skill: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1) + " "
							+ GetSelectedSkillProcedure.execute(entity)),
					true);
	}
}

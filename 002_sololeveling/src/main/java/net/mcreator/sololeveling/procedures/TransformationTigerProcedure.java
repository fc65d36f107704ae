/*
 * Toggles the transformation flag and refuses activation when mana is below 20. A cooldown of 40
 * is written into the skill slots tag first, so it applies whether the toggle turns the form on,
 * fails or turns it off.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class TransformationTigerProcedure {
	/**
	 * The cooldown key is "cooldown" plus skill + 1, formatted by the "##" pattern with no
	 * fraction digits, so skill 0 yields "cooldown1".
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_())
				.m_128347_("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 40);
		{
			// Inverts the stored flag, so each call flips the form on or off.
			boolean _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).transformation == false);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.transformation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// Only an activation made just above can fail here. With mana 12 the flag is set back to
		// false, and the message is sent only when the player's level is not client side.
		if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).transformation == true
				&& entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).mana < 20) {
			{
				boolean _setval = false;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.transformation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Not enough mana!"), true);
		}
		entity.m_6210_();
	}
}

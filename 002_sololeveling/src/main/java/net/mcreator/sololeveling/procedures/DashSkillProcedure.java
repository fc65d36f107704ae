/*
 * Spends 10 mana to move the entity forward in 50 small position steps within one call, or shows
 * "Low Mana!" when mana is below 10. The reduced mana is written through the capability and
 * synced. The current skill's cooldown key is set to 200; for example, skill 2 gives "cooldown3".
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class DashSkillProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		// The test is >=, so exactly 10 mana is enough and leaves the entity at 0.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 10) {
			{
				// The new value is read through orElse but written only inside ifPresent, so
				// without the capability no mana is taken.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 10;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_("cooldown"
					+ (new java.text.DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)), 200);
			// Each of the 50 steps adds 0.05 times the f_82479_ and f_82481_ components and 0.01
			// upward, totalling 2.5 and 0.5 for components of 1. For a ServerPlayer, the same
			// coordinates and rotation values also go to a call on its f_8906_ field.
			for (int index0 = 0; index0 < 50; index0++) {
				{
					Entity _ent = entity;
					_ent.m_6021_(entity.m_20185_() + entity.m_20154_().f_82479_ * 0.05, entity.m_20186_() + 0.01, entity.m_20189_() + entity.m_20154_().f_82481_ * 0.05);
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(),
								_ent.m_146909_());
				}
				// When m_5830_ is true after a step, the entity moves back by 0.1 and down by
				// 0.012, so that step nets -0.05 forward and -0.002 upward.
				if (entity.m_5830_()) {
					{
						Entity _ent = entity;
						_ent.m_6021_(entity.m_20185_() - entity.m_20154_().f_82479_ * 0.1, entity.m_20186_() - 0.012, entity.m_20189_() - entity.m_20154_().f_82481_ * 0.1);
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(),
									_ent.m_146909_());
					}
				}
			}
		} else {
			// Only a Player whose level has m_5776_ false gets the message; other entities get no
			// feedback.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}

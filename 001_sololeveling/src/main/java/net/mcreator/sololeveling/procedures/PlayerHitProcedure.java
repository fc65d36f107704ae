/*
 * Listens for living-entity attack events and works out a rounded damage figure from the event
 * amount and the attacker's stats. This happens only when the target has a positive "lvl" in its
 * persistent data or the attacker's player capability has hunter set. Player attackers get
 * sqrt(amount² + power²) scaled by 200/(200+stamina), and other attackers get a cube root of
 * amount plus their own "lvl". The figure is shown to player attackers and stored on the target,
 * while the event itself is left unchanged.
 */
package net.mcreator.sololeveling.procedures;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerHitProcedure {

	@SubscribeEvent
	public static void onEntityAttacked(LivingAttackEvent event) {
		// The attacker comes from the damage source and may be null, in which case the private
		// execute returns before doing anything.
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().f_19853_, event.getEntity(), event.getSource().m_7639_(), event.getAmount());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		execute(null, world, entity, sourceentity, amount);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity, double amount) {
		if (entity == null || sourceentity == null)
			return;
		double dmg = 0;
		if ((entity.getPersistentData().m_128459_("lvl") > 0) || (sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).hunter) {
			// Example: amount 3, power 4 and stamina 0 give sqrt(9+16) × 1 = 5, while stamina 200
			// halves the factor, giving 2.5.
			dmg = Math.sqrt(Math.pow(amount, 2) + Math.pow(
					(sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).power,
					2)) * (200 / (200 + (sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).stamina));
			// Non-player attackers discard the result above. Example: amount 2 and lvl 5 give
			// cbrt(2+1+25) = cbrt(28) ≈ 3.04.
			if (!(sourceentity instanceof Player)) {
				dmg = Math.cbrt(amount + 1 + Math.pow(sourceentity.getPersistentData().m_128459_("lvl"), 2));
			}
			// When entity.m_6084_() is true the attacker's stamina rises by 7, which lowers the
			// factor on later hits (200/207 ≈ 0.97 after the first); the write happens only if the
			// capability is present.
			if (entity.m_6084_()) {
				{
					double _setval = (sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).stamina + 7;
					sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.stamina = _setval;
						capability.syncPlayerVariables(sourceentity);
					});
				}
			} else {
				// Otherwise a target whose name contains "boss" (case-sensitive) has the key
				// "gate" plus the attacker's dungeon_id passed with false into the world map
				// variables.
				if ((entity.m_5446_().getString()).contains("boss")) {
					(SoloLevelingModVariables.MapVariables.get(world).my_array.m_41784_()).m_128379_(
							"gate" + (sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).dungeon_id,
							false);
				}
			}
			// Math.round rounds halves up, so 2.5 becomes 3.
			dmg = Math.round(dmg);
			if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
				_player.m_5661_(Component.m_237113_("damage: " + dmg), true);
			entity.getPersistentData().m_128379_("attacked", true);
			entity.getPersistentData().m_128347_("damage", dmg);
		}
	}
}

/*
 * Casts the Monarch's Domain skill when the entity has at least 150 mana; otherwise a Player sees
 * "Low Mana!". On a cast, the client side plays the "monarchs_domain" animation directly. The
 * server side sends an animation message for the entity over qualifying client connections. It
 * then deducts 150 mana and stores a cooldown of 800 for the next skill slot. Finally it applies
 * MONARCH_DOMAIN for 400 at amplifier 0, with ambient and visible both false.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class MonarchsDomainProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 150) {
			// The client path casts the entity to Player without checking its type, so the caster
			// must be a player here.
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "monarchs_domain", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> _cs = _level.m_7654_().m_129919_().m_184193_();
				// Iterates while holding the list's own lock. Only connections that pass both
				// checks receive the message.
				synchronized (_cs) {
					for (Iterator<Connection> it = _cs.iterator(); it.hasNext();) {
						Connection con = it.next();
						if (!con.m_129537_() && con.m_129536_()) {
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("monarchs_domain"), entity.m_19879_(), true), con,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// The difference is computed before the write, so 200 mana leaves 50. The 150
				// check above keeps the result at zero or more.
				double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 150);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128347_(("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)),
							800);
			// The cooldown key just above is "cooldown" followed by skill plus one, formatted
			// without decimals, so skill 2 stores 800 under "cooldown3". The effect itself is
			// added only on the server side.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.MONARCH_DOMAIN.get(), 400, 0, false, false));
		} else {
			// On failure mana is left unchanged, and the message is sent only from the server
			// side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}

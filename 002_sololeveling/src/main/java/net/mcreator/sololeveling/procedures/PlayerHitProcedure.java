/*
 * Records hunter hits for later damage handling. On a living attack by a hunter, a damage value is
 * computed from the raw amount and the attacker's power and stamina, and stamina rises by 7
 * against living targets. The value is shown to the attacker and stored with an attacked flag on
 * the target's persistent data, where EntityDamagedProcedure adds it on. The event is never
 * cancelled here, and hits by non-hunters record nothing.
 */
package net.mcreator.sololeveling.procedures;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingAttackEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerHitProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(LivingAttackEvent event) {
        if (event != null && event.getEntity() != null) {
            // The damage source's entity may be null, as with sourceless damage; the null check
            // below then ends the call.
            execute(event, event.getEntity(), event.getSource().m_7639_(), event.getAmount());
        }
    }

    public static void execute(Entity entity, Entity sourceentity, double amount) {
        execute(null, entity, sourceentity, amount);
    }

    private static void execute(@Nullable Event event, Entity entity, Entity sourceentity, double amount) {
        if (entity == null || sourceentity == null)
            return;
        double dmg = 0;
        if ((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hunter) {
            // Example: amount 5 and power 3 give cbrt(5 + 1 + 9), about 2.47. At stamina 0 the
            // factor is 1, so it rounds to 2; at stamina 150 it is halved to 1.23 and rounds to 1.
            dmg = Math.round(Math.cbrt(amount + 1 + Math.pow((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).power, 2)) * (150 / (150 + (sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina)));
            if (entity.m_6084_()) {
                {
                    // Each hit on a living target adds 7 stamina, which lowers the factor above on
                    // later hits; the new value is stored and synced only when the capability is
                    // present.
                    double _setval = (sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).stamina + 7;
                    sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
                        capability.stamina = _setval;
                        capability.syncPlayerVariables(sourceentity);
                    });
                }
            }
            // The damage readout is sent only on the server side, as an overlay message (the true
            // flag), not as a chat line.
            if (sourceentity instanceof Player _player && !_player.f_19853_.m_5776_())
                _player.m_5661_(Component.m_237113_("damage: " + dmg), true);
            entity.getPersistentData().m_128379_("attacked", true);
            entity.getPersistentData().m_128347_("damage", dmg);
        }
    }
}

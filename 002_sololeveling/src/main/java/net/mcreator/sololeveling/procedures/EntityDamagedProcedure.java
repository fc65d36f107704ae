/*
 * Takes over hurt handling for living entities: the hurt event is cancelled and the procedure
 * lowers health itself. It adds any damage PlayerHitProcedure stored on the target, then scales
 * the total by armor, by the target's stored lvl and, for hunters, by vitality. Absorption is
 * drained before health.
 */
package net.mcreator.sololeveling.procedures;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.event.entity.living.LivingHurtEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class EntityDamagedProcedure {
    @SubscribeEvent
    public static void onEntityAttacked(LivingHurtEvent event) {
        if (event != null && event.getEntity() != null) {
            execute(event, event.getEntity(), event.getAmount());
        }
    }

    public static void execute(Entity entity, double amount) {
        execute(null, entity, amount);
    }

    private static void execute(@Nullable Event event, Entity entity, double amount) {
        if (entity == null)
            return;
        double dmg = 0;
        double armor = 0;
        // Cancelling stops the normal hurt from also applying; the public overload passes no
        // event, so nothing is cancelled on that path.
        if (event != null && event.isCancelable()) {
            event.setCanceled(true);
        }
        dmg = dmg + amount;
        if (entity.getPersistentData().m_128471_("attacked")) {
            dmg = dmg + entity.getPersistentData().m_128459_("damage");
        }
        armor = entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0;
        // Example: an amount of 4 plus a stored 6 makes 10; armor 15 halves it to 5; lvl 10 then
        // scales it by 100/130, to about 3.85.
        dmg = dmg * (15 / (15 + armor));
        dmg = dmg * (100 / (100 + entity.getPersistentData().m_128459_("lvl") * 3));
        if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hunter) {
            dmg = dmg * (100 / (100 + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).vitality));
        }
        if (entity instanceof LivingEntity _entity) {
            float _absorb = _entity.m_6103_();
            // Absorption soaks damage first: with 2 absorption and 3.85 damage, absorption drops
            // to 0 and 1.85 comes off health.
            _entity.m_7911_((float) Math.max(0, _absorb - dmg));
            dmg = Math.max(0, dmg - _absorb);
            _entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - dmg));
        }
    }
}

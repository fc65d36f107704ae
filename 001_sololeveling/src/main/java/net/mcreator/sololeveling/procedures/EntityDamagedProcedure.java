/*
 * Replaces vanilla hurt handling for each hurt living entity with a custom reduction taken off
 * health. The Forge hurt event feeds the private execute. It cancels the event and adds the stored
 * "damage" bonus when the "attacked" flag is set. It then scales the sum by armor, by the stored
 * "lvl" and, for hunters, by vitality. The public two-argument overload runs the same path with no
 * event to cancel.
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
		// The vanilla damage is cancelled and the reduced damage is taken from health directly
		if (event != null && event.isCancelable()) {
			event.setCanceled(true);
		}
		dmg = dmg + amount;
		if (entity.getPersistentData().m_128471_("attacked")) {
			dmg = dmg + entity.getPersistentData().m_128459_("damage");
		}
		armor = entity instanceof LivingEntity _livEnt ? _livEnt.m_21230_() : 0;
		// Worked example: 10 damage with 15 armor gives 10 * 15/30 = 5, and lvl 5 then gives 5 *
		// 50/95 ≈ 2.63.
		dmg = dmg * (15 / (15 + armor));
		dmg = dmg * (50 / (50 + (entity.getPersistentData().m_128459_("lvl") * 9)));
		// When the capability is absent, a fresh PlayerVariables is used, so the hunter check
		// reads its default.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hunter) {
			dmg = dmg * (100 / (100 + (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).vitality));
		}
		if (entity instanceof LivingEntity _entity)
			_entity.m_21153_((float) ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1) - dmg));
	}
}

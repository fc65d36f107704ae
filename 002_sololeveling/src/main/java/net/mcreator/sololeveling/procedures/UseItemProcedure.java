/*
 * Cancels Forge bucket filling when the entity's m_9236_().m_46472_() key matches one of four
 * solo_leveling keys; onBucketFill feeds every FillBucketEvent into the shared private check.
 */
package net.mcreator.sololeveling.procedures;

import javax.annotation.Nullable;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraftforge.event.entity.player.FillBucketEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class UseItemProcedure {
	@SubscribeEvent
	public static void onBucketFill(FillBucketEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Passes a null event, so the check runs but can never cancel anything.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// With a null entity the event is left as it is.
		if (entity == null)
			return;
		// Each name builds a key under Registries.f_256858_ that is compared by reference; a match
		// also needs a non-null, cancelable event.
		if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon"))
				|| (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:ruins"))
						|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:punishment_zone")))
				|| entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:red_gate")))
				&& event != null && event.isCancelable()) {
			// Canceling stops the bucket from being filled.
			event.setCanceled(true);
		}
	}
}

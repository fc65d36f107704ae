/*
 * Listens on the Forge event bus for players changing dimension. It runs the rulers land enter
 * procedure when the destination is solo_leveling:rulers_land, passing the player's current level.
 * Leaving that dimension triggers nothing here.
 */
package net.mcreator.sololeveling.world.dimension;

import net.mcreator.sololeveling.procedures.RulersLandPlayerEntersDimensionProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class RulersLandDimension {
	@SubscribeEvent
	public static void onPlayerChangedDimensionEvent(PlayerEvent.PlayerChangedDimensionEvent event) {
		Entity entity = event.getEntity();
		Level world = entity.m_9236_();
		// The keys are compared with ==, which works because ResourceKey instances for the same
		// registry and name are interned.
		if (event.getTo() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:rulers_land"))) {
			RulersLandPlayerEntersDimensionProcedure.execute(world, entity);
		}
	}
}

/*
 * Resizes an entity when Forge fires EntityEvent.Size for it. While the transformation or
 * knight_form capability flag is set, the entity gets a 1.0 by 2.2 box with eye height 1.8;
 * otherwise the event's size is left untouched.
 */
package net.mcreator.sololeveling.procedures;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityDimensions;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.event.entity.EntityEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KleiderSizeProcedure {
   @SubscribeEvent
   public static void onEventTriggered(EntityEvent.Size event) {
      // The level passed on is the event entity's own m_9236_().
      execute(event, event.getEntity().m_9236_(), event.getEntity());
   }

   public static void execute(LevelAccessor world, Entity entity) {
      execute(null, world, entity);
   }

   private static void execute(@Nullable Event event, LevelAccessor world, Entity entity) {
      if (entity != null) {
         if (world != null) {
            // Entities lacking the capability fall back to a fresh PlayerVariables. The false
            // third argument makes these non-fixed dimensions.
            if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new SoloLevelingModVariables.PlayerVariables())
               .transformation) {
               ((EntityEvent.Size)event).setNewSize(new EntityDimensions(1.0F, 2.2F, false));
               ((EntityEvent.Size)event).setNewEyeHeight(1.8F);
            }

            // Both flags write the same size and eye height, so when both are true the second
            // write repeats the first and the result is unchanged.
            if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
               .orElse(new SoloLevelingModVariables.PlayerVariables())
               .knight_form) {
               ((EntityEvent.Size)event).setNewSize(new EntityDimensions(1.0F, 2.2F, false));
               ((EntityEvent.Size)event).setNewEyeHeight(1.8F);
            }
         }
      }
   }
}

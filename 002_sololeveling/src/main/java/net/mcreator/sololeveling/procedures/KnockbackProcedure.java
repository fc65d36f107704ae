/*
 * Gives portal entities a level-scaled velocity change along the source entity's m_20154_()
 * vector, with a stronger effect the higher the source's level is relative to the target's.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.entity.PortalEntity;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class KnockbackProcedure {
   /**
    * scaleFactor sets the base strength. The call does nothing unless both entities are non-null
    * and entity is a PortalEntity.
    */
   public static void execute(Entity entity, Entity sourceentity, double scaleFactor) {
      if (entity != null && sourceentity != null) {
         if (entity instanceof PortalEntity) {
            // Each axis gets component × scaleFactor × (source level + 50) / (target capability
            // level + target persistent "level" + 50), and the three results go to m_5997_. The
            // +50 keeps the divisor at 50 when both target levels are zero. Example: with
            // scaleFactor 1, a source level of 150 and target levels 0 and 50, (150+50)/(0+50+50)
            // = 2, which doubles each component; a source level of 0 against the same target
            // halves it. Entities without the capability count with the level of a fresh
            // PlayerVariables.
            entity.m_5997_(
               sourceentity.m_20154_().f_82479_
                  * scaleFactor
                  * (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                           .orElse(new SoloLevelingModVariables.PlayerVariables())).level
                        + 50.0)
                  / ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level
                        + entity.getPersistentData().m_128459_("level")
                     + 50.0)),
               sourceentity.m_20154_().f_82480_
                  * scaleFactor
                  * (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                           .orElse(new SoloLevelingModVariables.PlayerVariables())).level
                        + 50.0)
                  / ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level
                        + entity.getPersistentData().m_128459_("level")
                     + 50.0)),
               sourceentity.m_20154_().f_82481_
                  * scaleFactor
                  * (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                           .orElse(new SoloLevelingModVariables.PlayerVariables())).level
                        + 50.0)
                  / ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level
                        + entity.getPersistentData().m_128459_("level")
                     + 50.0))
            );
         }
      }
   }
}

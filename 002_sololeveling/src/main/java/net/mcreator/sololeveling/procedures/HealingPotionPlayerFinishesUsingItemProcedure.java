/*
 * When a living entity's m_21223_ value exceeds 8, passes that value plus 2 to m_21153_ three
 * times. The first happens at once, and queueServerWork schedules two more, each 30 after the
 * previous.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;

public class HealingPotionPlayerFinishesUsingItemProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null) return;
        // The threshold is checked only here; the two delayed steps run without checking it again.
        if (8 < (entity instanceof LivingEntity _livEnt ? _livEnt.m_21223_() : -1)) {
            if (entity instanceof LivingEntity _entity)
                _entity.m_21153_((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21223_() : -1) + 2);
            // Each delayed step reads m_21223_ afresh, so 10 leads to 12, then 14, then 16 if
            // nothing else changes it in between.
            SoloLevelingMod.queueServerWork(30, () -> {
                if (entity instanceof LivingEntity _entity1)
                    _entity1.m_21153_((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21223_() : -1) + 2);
                // The third step is queued from inside the second, so it runs 30 after that step
                // rather than 30 after the first.
                SoloLevelingMod.queueServerWork(30, () -> {
                    if (entity instanceof LivingEntity _entity2)
                        _entity2.m_21153_((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21223_() : -1) + 2);
                });
            });
        }
    }
}

/*
 * Toggles the caller's HighOrcEntity shadows. It first writes a 300 cooldown into the skill slot
 * tag and into whole_cd. It then scans 40 units for a HighOrcEntity passing m_21830_ against the
 * caller. With no match, it spawns one High Orc per unit of orcs_shadows near the caller, and
 * after each spawn hands nearby untamed orc, Kamish and Igris entities to the caller through
 * m_21828_. With a match, every matching High Orc gets m_146870_.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.HighOrcEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class SummonOrcProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        boolean summoned = false;
        boolean summoned_igris = false;
        boolean summoned_karmish = false;
        double army_outside = 0;
        double count = 0;
        (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
                        "cooldown" + new DecimalFormat("##").format(
                                (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
                        300);
        {
            double _setval = 300;
            entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.whole_cd = _setval;
                        // The sync follows the assignment inside the lambda, so the new whole_cd
                        // is what gets synced. An entity without the capability gets neither.
                        capability.syncPlayerVariables(entity);
                    });
        }
        if (entity instanceof Player _player)
            _player.m_6915_();
        summoned = false;
        {
            final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true)
                    .stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
                    .toList();
            for (Entity entityiterator : _entfound) {
                // Only a HighOrcEntity that is also a TamableAnimal and passes m_21830_ for a
                // LivingEntity caller counts. One such orc anywhere in range is enough to switch
                // this call to removal.
                if ((entityiterator instanceof HighOrcEntity _entHighOrc
                        && ((Entity) _entHighOrc) instanceof TamableAnimal _tamIsItOrc
                        && entity instanceof LivingEntity _ownOrc && _tamIsItOrc.m_21830_(_ownOrc))) {
                    summoned = true;
                }
            }
        }
        // army_outside counts loop passes, not orcs already present. It restarts at zero on every
        // call.
        army_outside = 0;
        if (!summoned) {
            // orcs_shadows is re-read on each pass and compared as a double. With 3 the passes run
            // at 0, 1 and 2, giving three spawns. With 2.5 the passes also run at 0, 1 and 2,
            // giving three. With 0 or less, nothing is spawned.
            while ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new SoloLevelingModVariables.PlayerVariables())).orcs_shadows > army_outside) {
                // Off a ServerLevel no orc is spawned, but the pass still counts and still runs
                // the taming scan.
                if (world instanceof ServerLevel _level) {
                    Entity entityToSpawn = SoloLevelingModEntities.HIGH_ORC.get().m_262496_(_level,
                            BlockPos.m_274561_(
                                    entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2),
                                    entity.m_20186_(),
                                    entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
                            MobSpawnType.MOB_SUMMONED);
                    // The facing is set only when the spawn call returned an entity.
                    if (entityToSpawn != null) {
                        entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                    }
                }
                {
                    // This scan runs inside the loop, so each pass also re-checks orcs spawned on
                    // earlier passes. The m_21824_ exclusion keeps already-handled ones from being
                    // processed again.
                    final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
                    List<Entity> _entfound = world
                            .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10),
                                    e -> true)
                            .stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
                            .toList();
                    for (Entity entityiterator : _entfound) {
                        // Three kinds pass: every HighOrcEntity, plus any KamishEntity or
                        // IgrisEntity whose persistent "count_down" is below 20. Any TamableAnimal
                        // for which m_21824_ is true is excluded. A Kamish with count_down 19
                        // passes and one with 20 does not.
                        if ((entityiterator instanceof HighOrcEntity
                                || ((entityiterator instanceof KamishEntity
                                        || entityiterator instanceof IgrisEntity)
                                        && (entityiterator.getPersistentData().m_128459_("count_down") < 20)))
                                && !(entityiterator instanceof TamableAnimal _tamEnt
                                        && _tamEnt.m_21824_())) {
                            // m_21828_ needs a TamableAnimal target and a Player caller. For other
                            // callers the scan finds entities but changes none.
                            if (entityiterator instanceof TamableAnimal _toTame
                                    && entity instanceof Player _owner) {
                                _toTame.m_21828_(_owner);
                            }
                        }
                    }
                }
                // The counter rises once per pass, whether or not the spawn succeeded, so a failed
                // spawn still uses up one unit of orcs_shadows.
                army_outside = army_outside + 1;
            }
        } else {
            {
                final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
                List<Entity> _entfound = world
                        .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true)
                        .stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
                        .toList();
                for (Entity entityiterator : _entfound) {
                    // The match is the same as in the first scan, and m_146870_ is only called
                    // where m_5776_ on the entity's level is false.
                    if ((entityiterator instanceof HighOrcEntity _entHighOrc
                            && ((Entity) _entHighOrc) instanceof TamableAnimal _tamIsItOrc
                            && entity instanceof LivingEntity _ownOrc && _tamIsItOrc.m_21830_(_ownOrc))
                            && !entityiterator.m_9236_().m_5776_())
                        entityiterator.m_146870_();
                }
            }
        }
    }
}

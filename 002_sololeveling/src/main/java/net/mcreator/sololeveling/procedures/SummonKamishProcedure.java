/*
 * Toggles the caller's KamishEntity. A 40-unit scan first sets summoned if any KamishEntity passes
 * the m_21830_ check against the caller. A 300 cooldown is then always written. With no match, a
 * Kamish is spawned near the caller when kamish_arise is set, and nearby shadow-type entities are
 * handed to the caller through m_21828_. With a match, every matching Kamish gets m_146870_
 * instead. Capability reads fall back to a fresh PlayerVariables, so an entity without the
 * capability reads default values and its ifPresent writes are skipped.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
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

public class SummonKamishProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Of these locals, only summoned decides the outcome: it picks between the spawn-and-tame
        // branch and the removal branch below.
        boolean summoned = false;
        boolean summoned_igris = false;
        boolean summoned_karmish = false;
        double army_outside = 0;
        double count = 0;
        if (entity instanceof Player _player)
            _player.m_6915_();
        summoned = false;
        {
            final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
            // The box is built from a zero-size box at the caller's position with 40 passed to
            // m_82400_. The list is sorted by m_20238_ to that point, but order has no effect here
            // because any single match sets the flag.
            List<Entity> _entfound = world
                    .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true)
                    .stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
                    .toList();
            for (Entity entityiterator : _entfound) {
                // The pattern binds the same object twice so that m_21830_ can be called on it as
                // a TamableAnimal. A caller that is not a LivingEntity never matches, so summoned
                // stays false and the spawn branch runs.
                if ((entityiterator instanceof KamishEntity _entKamish
                        && ((Entity) _entKamish) instanceof TamableAnimal _tamIsItKamish
                        && entity instanceof LivingEntity _ownKamish && _tamIsItKamish.m_21830_(_ownKamish))) {
                    summoned = true;
                }
            }
        }
        (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
                        "cooldown" + new DecimalFormat("##").format(
                                (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                        .orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
                        300);
        {
            // This runs together with the write just above. That write puts 300 under "cooldown"
            // plus skill+1 formatted with "##" (skill 2 gives "cooldown3"). Both writes happen
            // before the branch, so summoning and dismissing both start the cooldown.
            double _setval = 300;
            entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        capability.whole_cd = _setval;
                        // The sync follows the assignment inside the same lambda, so the synced
                        // copy already holds the new whole_cd.
                        capability.syncPlayerVariables(entity);
                    });
        }
        // summoned comes only from the first scan. The Kamish spawned below does not change it
        // during this call.
        if (!summoned) {
            if (summoned_karmish == false) {
                if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new SoloLevelingModVariables.PlayerVariables())).kamish_arise) {
                    // Spawning needs a ServerLevel. On any other level nothing is spawned, but the
                    // taming scan below still runs.
                    if (world instanceof ServerLevel _level) {
                        // The spawn keeps the caller's y. The x and z coordinates are each shifted
                        // by an m_216263_ value drawn with bounds -2 and 2 from a fresh
                        // RandomSource.
                        Entity entityToSpawn = SoloLevelingModEntities.KAMISH.get().m_262496_(_level,
                                BlockPos.m_274561_(
                                        entity.m_20185_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2),
                                        entity.m_20186_(),
                                        entity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), -2, 2)),
                                MobSpawnType.MOB_SUMMONED);
                        // The spawn call can return null, so the facing is set only when an entity
                        // came back.
                        if (entityToSpawn != null) {
                            entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
                        }
                    }
                }
                summoned_karmish = true;
            }
            {
                // This scan passes 10 rather than the 40 used to detect an existing Kamish, so
                // only entities close to the caller can be taken over.
                final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
                List<Entity> _entfound = world
                        .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10),
                                e -> true)
                        .stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
                        .toList();
                for (Entity entityiterator : _entfound) {
                    // Three kinds pass: every ShadowSoliderEntity, plus any KamishEntity or
                    // IgrisEntity whose persistent "count_down" is below 20. Any TamableAnimal for
                    // which m_21824_ is true is then excluded. For example, an IgrisEntity with
                    // count_down 25 is skipped and one with 10 goes on.
                    if ((entityiterator instanceof ShadowSoliderEntity
                            || ((entityiterator instanceof KamishEntity
                                    || entityiterator instanceof IgrisEntity)
                                    && (entityiterator.getPersistentData().m_128459_("count_down") < 20)))
                            && !(entityiterator instanceof TamableAnimal _tamEnt
                                    && _tamEnt.m_21824_())) {
                        // m_21828_ is called only on TamableAnimal entities and only when the
                        // caller is a Player. For any other caller, nothing is taken over.
                        if (entityiterator instanceof TamableAnimal _toTame
                                && entity instanceof Player _owner) {
                            _toTame.m_21828_(_owner);
                        }
                    }
                }
            }
        } else {
            {
                final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
                List<Entity> _entfound = world
                        .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(40), e -> true)
                        .stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
                        .toList();
                // The match is the same as in the first scan, plus m_5776_ on the entity's own
                // level must be false. So m_146870_ is only called where that check is false.
                for (Entity entityiterator : _entfound) {
                    if ((entityiterator instanceof KamishEntity _entKamish
                            && ((Entity) _entKamish) instanceof TamableAnimal _tamIsItKamish
                            && entity instanceof LivingEntity _ownKamish && _tamIsItKamish.m_21830_(_ownKamish))
                            && !entityiterator.m_9236_().m_5776_())
                        entityiterator.m_146870_();
                }
            }
        }
    }
}

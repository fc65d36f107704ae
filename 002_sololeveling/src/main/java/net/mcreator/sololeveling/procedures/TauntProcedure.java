/*
 * Performs a taunt costing 30 mana. When mana is at least 30, it deducts the mana and writes a 500
 * cooldown. It plays the "taunt" animation locally on the client, or sends it to client
 * connections from the server. It then makes every nearby Mob that fails the m_21824_ check target
 * the caller, and emits particles at each such entity. Below 30 mana, nothing at all happens: no
 * cost, no cooldown, no animation.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class TauntProcedure {

    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        double rep = 0;
        // The check is inclusive, so exactly 30 mana is enough and leaves 0. For example, mana 45
        // leaves 15.
        if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 30) {
            {
                // The new value is computed before the ifPresent write. An absent capability
                // therefore yields a computed value that is never stored.
                double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 30;
                entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .ifPresent(capability -> {
                            capability.mana = _setval;
                            capability.syncPlayerVariables(entity);
                        });
            }
            (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
                            "cooldown" + new DecimalFormat("##").format(
                                    (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                                            .orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
                            500);
            // On the client side the animation is started directly. This path casts entity to
            // Player without an instanceof check.
            if (world.m_5776_()) {
                SetupAnimationsProcedure.setAnimationClientside((Player) entity, "taunt", true);
            }
            // The server side sends the animation to clients instead of playing it itself, and
            // only when the caller is a Player.
            if (!world.m_5776_()) {
                if (entity instanceof Player) {
                    if (world instanceof ServerLevel clevel) {
                        List<Connection> connections = clevel.m_7654_().m_129919_().m_184193_();
                        // The loop holds the connection list's monitor, so the walk does not
                        // overlap with other code that changes the list under the same lock.
                        synchronized (connections) {
                            Iterator<Connection> iterator = connections.iterator();
                            while (iterator.hasNext()) {
                                Connection connection = iterator.next();
                                // Only connections that fail m_129537_ and pass m_129536_ receive
                                // the message. The message carries the "taunt" name, the caller's
                                // m_19879_ value and true.
                                if (!connection.m_129537_() && connection.m_129536_()) {
                                    SoloLevelingMod.PACKET_HANDLER.sendTo(
                                            new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("taunt"),
                                                    entity.m_19879_(), true),
                                            connection, NetworkDirection.PLAY_TO_CLIENT);
                                }
                            }
                        }
                    }
                }
            }
            {
                // The taunt reach is set by the 15 passed to m_82400_ around the caller's
                // position. Every entity found is checked; sorting by distance does not change
                // which ones are affected.
                final Vec3 _center = new Vec3((entity.m_20185_()), (entity.m_20186_()), (entity.m_20189_()));
                List<Entity> _entfound = world
                        .m_6443_(Entity.class, new AABB(_center, _center).m_82400_(15),
                                e -> true)
                        .stream().sorted(Comparator.comparingDouble(_x -> _x.m_20238_(_center)))
                        .toList();
                for (Entity entityiterator : _entfound) {
                    // The caller is excluded by identity, so it never targets itself or gets
                    // particles.
                    if ((entityiterator) != (entity)) {
                        // Entities for which m_21824_ is true are skipped entirely. They neither
                        // retarget nor show particles.
                        if (!((entityiterator instanceof TamableAnimal _tamEnt
                                && _tamEnt.m_21824_()))) {
                            // Only Mob instances get m_6710_ with the caller, and only when the
                            // caller is a LivingEntity. Other entities still get particles.
                            if (entityiterator instanceof Mob _entity && entity instanceof LivingEntity _ent)
                                _entity.m_6710_(_ent);
                            // Particles are emitted only on a ServerLevel. The y position adds
                            // half of the caller's m_20206_ to the target's y, while the spreads
                            // use half of the target's own m_20205_ and m_20206_, with 20 and 0.7
                            // as the remaining arguments.
                            if (world instanceof ServerLevel _level)
                                _level.m_8767_(ParticleTypes.f_175827_,
                                        (entityiterator.m_20185_()), (entityiterator.m_20186_() + entity.m_20206_() / 2),
                                        (entityiterator.m_20189_()), 20, (entityiterator.m_20205_() / 2),
                                        (entityiterator.m_20206_() / 2), (entityiterator.m_20205_() / 2), 0.7);
                        }
                    }
                }
            }
        }
    }
}

/*
 * Casts a channelled fire skill for 500 mana. When the entity has enough mana, it plays the
 * "fire_sanctuary" animation and takes the mana. It also writes a cooldown and applies a hidden
 * effect. Then it queues two timed chains of work: a chant broadcast in chat that ends in
 * FireSanctuaryExplosionProcedure, and 15 spiral stages of flame particles. Both chains share one
 * state, the entity's persistent data keys stage, rep, rep2, rep3, range, height, direction and
 * delay2, which the queued tasks read and change when they run, not when they are queued.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkDirection;

public class FireSanctuaryProcedure {
	/**
	 * Returns at once for a null entity. Otherwise it either starts the whole skill or, below 500
	 * mana, only shows the low-mana message.
	 */
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		double rep = 0;
		// The cost is checked once here. Every queued task after this point runs without checking
		// mana again.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 500) {
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "fire_sanctuary", true);
			}
			// Tell every remote client to play the animation on this entity
			if (!world.m_5776_() && entity instanceof Player && (world instanceof ServerLevel srvLvl_)) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (Connection connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("fire_sanctuary"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// The mana is read, lowered by 500 and written back, then synced. The statement
				// after it writes 1000 to the cooldown key for the next skill slot. For example,
				// skill 2 is formatted by "##" as "3", giving "cooldown3".
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 500;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					((SoloLevelingModVariables.PlayerVariables) capability).mana = (double) _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128347_("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 1000);
			// The effect lasts 20 * 8 = 160 ticks at amplifier 60 and shows no particles. Its
			// length matches the chant chain below, which adds up to 160 ticks before the
			// explosion.
			if (entity instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
				_entity.m_7292_(new MobEffectInstance(MobEffects.f_19597_, 20 * 8, 60, false, false));
			// Stage starts at 1, so the first spiral task raises it to 2. The angles rep2 and rep3
			// and the ring height are reset here only, so they keep growing across all 15 stages.
			entity.getPersistentData().m_128347_("stage", 1);
			entity.getPersistentData().m_128347_("rep2", 0);
			entity.getPersistentData().m_128347_("rep3", 0);
			entity.getPersistentData().m_128347_("height", 0);
			// Chant lines broadcast one after another, ending in the explosion
			if (!world.m_5776_() && world.m_7654_() != null)
				world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + "Awaken!")), false);
			// Each delay counts from the moment the previous line runs: 30, 60, 90, 120, 140, then
			// the explosion at 160.
			SoloLevelingMod.queueServerWork(30, () -> {
				if (!world.m_5776_() && world.m_7654_() != null)
					world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + "Dark Flame!")), false);
				SoloLevelingMod.queueServerWork(30, () -> {
					if (!world.m_5776_() && world.m_7654_() != null)
						world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + "That sleeps within me...")), false);
					SoloLevelingMod.queueServerWork(30, () -> {
						if (!world.m_5776_() && world.m_7654_() != null)
							world.m_7654_().m_6846_().m_240416_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + "Reach my enemies...")), false);
						SoloLevelingMod.queueServerWork(30, () -> {
							if (!world.m_5776_() && world.m_7654_() != null)
								world.m_7654_().m_6846_()
										.m_240416_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + "And with your heat...")), false);
							SoloLevelingMod.queueServerWork(20, () -> {
								if (!world.m_5776_() && world.m_7654_() != null)
									world.m_7654_().m_6846_()
											.m_240416_(Component.m_237113_(("<" + entity.m_5446_().getString() + "> " + "Turn them into DUST!!!")), false);
								SoloLevelingMod.queueServerWork(20, () -> {
									FireSanctuaryExplosionProcedure.execute(world, entity);
								});
							});
						});
					});
				});
			});
			// Growing flame spirals around the caster, one stage every 10 ticks
			for (int index0 = 0; index0 < 15; index0++) {
				// The stage tasks are queued at 10, 20, ... 150.
				delay += 10;
				SoloLevelingMod.queueServerWork((int) delay, () -> {
					entity.getPersistentData().m_128379_("direction", true);
					entity.getPersistentData().m_128347_("rep", 0);
					entity.getPersistentData().m_128347_("range", 0);
					// Over the 15 tasks, stage runs from 2 to 16, and it sets how many rings this
					// stage draws.
					entity.getPersistentData().m_128347_("stage", entity.getPersistentData().m_128459_("stage") + 1);
					for (int index1 = 0; index1 < (int) (entity.getPersistentData().m_128459_("stage")); index1++) {
						entity.getPersistentData().m_128347_("delay2", 1);
						// Direction starts true and is flipped once per ring, so the queued tasks
						// see the final value. For an even stage it is true; for stage 3 it is
						// false.
						entity.getPersistentData().m_128379_("direction", !entity.getPersistentData().m_128471_("direction"));
						for (int index2 = 0; index2 < 10; index2++) {
							entity.getPersistentData().m_128347_("delay2", (entity.getPersistentData().m_128459_("delay2") + 1));
							// The delay2 value is read as the task is queued, so each ring's ten
							// tasks land at delays 2 through 11. A stage of n rings puts n tasks
							// on each of those ticks.
							SoloLevelingMod.queueServerWork((int) (entity.getPersistentData().m_128459_("delay2")), () -> {
								entity.m_20256_(new Vec3(0, -1, 0));
								// Range grows by 0.1 per task across all of this stage's rings.
								// Stage 16 queues 160 tasks, so its last particles sit about 16
								// blocks out.
								entity.getPersistentData().m_128347_("range", entity.getPersistentData().m_128459_("range") + 0.1);
								// The angle step shrinks as the range grows. For the first task,
								// range is 0.1, so a true direction adds π·2/(20·0.1) = π, and a
								// false one adds −π/2.
								entity.getPersistentData().m_128347_("rep",
										entity.getPersistentData().m_128459_("rep") + Math.PI * (entity.getPersistentData().m_128471_("direction") ? 2 : -1) / (20 * (entity.getPersistentData().m_128459_("range"))));
								entity.getPersistentData().m_128347_("rep2", (entity.getPersistentData().m_128459_("rep2") + Math.PI / 60));
								entity.getPersistentData().m_128347_("height", entity.getPersistentData().m_128459_("height") + 0.001);
								// rep2 advances π/60 per task and height 0.001 per task. That
								// draws a ring of radius 1 around the entity that slowly rises:
								// 1350 tasks over stages 2 to 16 lift it by 1.35 blocks.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_() + Math.sin(entity.getPersistentData().m_128459_("rep2"))),
											(entity.m_20186_() + (entity.getPersistentData().m_128459_("height"))), (entity.m_20189_() + Math.cos(entity.getPersistentData().m_128459_("rep2"))), 1, 0, 0, 0, 0);
								// Three passes of 2π/3 each give three arms 120° apart. The loop
								// also leaves rep advanced by a full turn.
								for (int index3 = 0; index3 < 3; index3++) {
									entity.getPersistentData().m_128347_("rep", (entity.getPersistentData().m_128459_("rep") + Math.PI * 2 / 3));
									entity.getPersistentData().m_128347_("rep3", (entity.getPersistentData().m_128459_("rep3") + Math.PI * 2 / 3));
									// The y coordinate is chosen by the m_46861_ test on the block
									// above the entity. When it holds, the particle sits 0.2 above
									// the heightmap top of its own column; otherwise it sits 0.2
									// above the entity's y.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123744_,
												(entity.m_20185_() + Math.sin(entity.getPersistentData().m_128459_("rep3")) * (entity.getPersistentData().m_128459_("range"))),
												(world.m_46861_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()))
														? world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
																(int) (entity.m_20185_() + Math.sin(entity.getPersistentData().m_128459_("rep3")) * (entity.getPersistentData().m_128459_("range"))),
																(int) (entity.m_20189_() + Math.cos(entity.getPersistentData().m_128459_("rep3")) * (entity.getPersistentData().m_128459_("range"))))
																+ 0.2
														: entity.m_20186_() + 0.2),
												(entity.m_20189_() + Math.cos(entity.getPersistentData().m_128459_("rep3")) * (entity.getPersistentData().m_128459_("range"))), 1, 0, 0, 0, 0);
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_() + Math.sin(entity.getPersistentData().m_128459_("rep")) * (entity.getPersistentData().m_128459_("range"))),
												(world.m_46861_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()))
														? world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
																(int) (entity.m_20185_() + Math.sin(entity.getPersistentData().m_128459_("rep")) * (entity.getPersistentData().m_128459_("range"))),
																(int) (entity.m_20189_() + Math.cos(entity.getPersistentData().m_128459_("rep")) * (entity.getPersistentData().m_128459_("range"))))
																+ 0.2
														: entity.m_20186_() + 0.2),
												(entity.m_20189_() + Math.cos(entity.getPersistentData().m_128459_("rep")) * (entity.getPersistentData().m_128459_("range"))), 1, 0, 0, 0, 0);
									// Swapping sin and cos mirrors the rep arm across the x = z
									// diagonal, so that arm turns the other way.
									if (world instanceof ServerLevel _level)
										_level.m_8767_(ParticleTypes.f_123744_, (entity.m_20185_() + Math.cos(entity.getPersistentData().m_128459_("rep")) * (entity.getPersistentData().m_128459_("range"))),
												(world.m_46861_(BlockPos.m_274561_(entity.m_20185_(), (entity.m_20186_() + 1), entity.m_20189_()))
														? world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES,
																(int) (entity.m_20185_() + Math.cos(entity.getPersistentData().m_128459_("rep")) * (entity.getPersistentData().m_128459_("range"))),
																(int) (entity.m_20189_() + Math.sin(entity.getPersistentData().m_128459_("rep")) * (entity.getPersistentData().m_128459_("range"))))
																+ 0.2
														: entity.m_20186_() + 0.2),
												(entity.m_20189_() + Math.sin(entity.getPersistentData().m_128459_("rep")) * (entity.getPersistentData().m_128459_("range"))), 1, 0, 0, 0, 0);
								}
							});
						}
					}
				});
			}
		} else {
			// Only the m_5776_-false side shows the message, so it is sent once and not from both
			// sides.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), (true));
		}
	}
}

/*
 * Drives the demon boss's attacks from a skill_cooldown counter in persistent data. Each call
 * while m_6084_ is true lowers the counter by 1. Once the counter is exactly 0 and the Mob's
 * m_5448_ entity exists within 5 blocks, one of four attacks is picked at random. An attack sets
 * an animation at once and queues its hit through queueServerWork with a delay of 5 or 9. The
 * counter is then reset to a random value from 45 to 80.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.DemonBossEntity;
import net.minecraft.commands.arguments.EntityAnchorArgument;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;

public class DemonBossUpdateTickProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		double distance = 0;
		if (entity.m_6084_()) {
			// Math.round keeps the counter whole so it can reach exactly 0: 2.5 becomes round(1.5)
			// = 2, then 1, then 0. A negative stored value is never changed and never matches 0.
			if (entity.getPersistentData().m_128459_("skill_cooldown") > 0) {
				entity.getPersistentData().m_128347_("skill_cooldown", Math.round(entity.getPersistentData().m_128459_("skill_cooldown") - 1));
			}
			// This test sees the value just decremented, so an attack can start on the same call
			// that takes the counter from 1 to 0.
			if (entity.getPersistentData().m_128459_("skill_cooldown") == 0) {
				if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
					// Distance ignores m_20186_ and uses only m_20185_ and m_20189_, so
					// differences of 3 and 4 give 5, which is still in range.
					distance = Math.sqrt(Math.pow(entity.m_20185_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), 2) + Math.pow(entity.m_20189_() - (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_(), 2));
					// The branches below handle ran values 1 to 4, one attack each.
					ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 4);
					entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
							new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
					// Beyond 5, the counter stays at 0 and this test repeats on each call, so the
					// boss attacks on the first call after the entity comes within range.
					if (distance <= 5) {
						if (entity instanceof DemonBossEntity _demonBossEntity)
							_demonBossEntity.setAnimation("empty");
						if (ran == 1) {
							if (entity instanceof DemonBossEntity _demonBossEntity)
								_demonBossEntity.setAnimation("attack1");
							// After the delay, the m_5448_ entity is checked again because it may
							// be gone. Only this attack also moves the boss to that entity's
							// position minus its own m_20154_ vector.
							SoloLevelingMod.queueServerWork(5, () -> {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
									{
										Entity _ent = entity;
										_ent.m_6021_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20154_().f_82479_, (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(),
												(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20154_().f_82481_);
										if (_ent instanceof ServerPlayer _serverPlayer)
											_serverPlayer.f_8906_.m_9774_((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_() - entity.m_20154_().f_82479_,
													(entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_() - entity.m_20154_().f_82481_,
													_ent.m_146908_(), _ent.m_146909_());
									}
								}
								// This runs even when no m_5448_ entity remains, since it sits
								// outside the null check.
								HitDemonBossProcedure.execute(world, entity);
							});
						}
						if (ran == 2) {
							if (entity instanceof DemonBossEntity _demonBossEntity)
								_demonBossEntity.setAnimation("attack2");
							// Attack 2 keeps the delay of 5 but only turns to face the m_5448_
							// entity before the hit.
							SoloLevelingMod.queueServerWork(5, () -> {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
								}
								HitDemonBossProcedure.execute(world, entity);
							});
						}
						if (ran == 3) {
							if (entity instanceof DemonBossEntity _demonBossEntity)
								_demonBossEntity.setAnimation("attack3");
							// Attack 3 waits 9 instead of 5, then re-faces and hits like attack 2.
							SoloLevelingMod.queueServerWork(9, () -> {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
								}
								HitDemonBossProcedure.execute(world, entity);
							});
						}
						// Attack 4 reuses the "attack1" animation but waits 9 and runs
						// FireStormProcedure instead of HitDemonBossProcedure.
						if (ran == 4) {
							if (entity instanceof DemonBossEntity _demonBossEntity)
								_demonBossEntity.setAnimation("attack1");
							SoloLevelingMod.queueServerWork(9, () -> {
								if ((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null) != null) {
									entity.m_7618_(EntityAnchorArgument.Anchor.EYES,
											new Vec3((entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20185_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20186_(), (entity instanceof Mob _mobEnt ? _mobEnt.m_5448_() : null).m_20189_()));
								}
								FireStormProcedure.execute(world, entity);
							});
						}
						// This is reached only inside the distance check, so the counter is reset
						// only when an attack was chosen; the queued tasks never touch it.
						entity.getPersistentData().m_128347_("skill_cooldown", Mth.m_216271_(RandomSource.m_216327_(), 45, 80));
					}
				}
			}
		}
	}
}

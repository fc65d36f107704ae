/*
 * A mana-gated skill that sweeps a spiralling arc of lightning around the caster for about 30
 * ticks. Casting costs 150 mana and writes a cooldown into the skill slot's tag, then queues 120
 * server tasks. The tasks share their progress through the caster's persistent-data keys
 * "distance", "dir_slash", "rep" and "range". Each task grows the current slash, flips its
 * direction and starts over once it passes full length, and traces 100 points along the arc,
 * damaging eligible entities within 0.5 blocks of each point. Without enough mana a player sees
 * "Low Mana!".
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.BaranEntity;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class LightningSlashesProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		// BaranEntity skips the mana check; when it has no capability the deduction below does
		// nothing.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 150)
				|| (entity instanceof BaranEntity)) {
			{
				double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 150);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots).m_41784_().m_128347_(
							"cooldown" + new java.text.DecimalFormat("##").format(
									(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1),
							(150));
			if (entity instanceof LivingEntity _entity)
				_entity.m_21011_(InteractionHand.MAIN_HAND, true);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
				}
			}
			// "distance" must start at 0 so the first slash grows from the caster; an old value
			// above 1 would make the first task flip the direction at once.
			entity.getPersistentData().m_128347_("distance", 0);
			for (int index0 = 0; index0 < (int) (120); index0++) {
				// The delay is wait truncated to an int, so the first three tasks get delay 0, the
				// next four each get 1, 2, and so on, and the last (wait = 30.0) gets 30; about
				// four arc updates run per tick.
				wait += 0.25;
				SoloLevelingMod.queueServerWork((int) wait, () -> {
					// once the arc has grown past full length, start a new slash in the other direction
					if (entity.getPersistentData().m_128459_("distance") > 1) {
						if (entity instanceof LivingEntity _entity)
							_entity.m_21011_(InteractionHand.MAIN_HAND, true);
						if (world instanceof Level _level) {
							if (!_level.m_5776_()) {
								_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1);
							} else {
								_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
										ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.player.attack.sweep")), SoundSource.NEUTRAL, (float) 1, (float) 1, false);
							}
						}
						entity.getPersistentData().m_128347_("distance", 0);
						entity.getPersistentData().m_128379_("dir_slash", !entity.getPersistentData().m_128471_("dir_slash"));
					}
					entity.getPersistentData().m_128347_("distance", (entity.getPersistentData().m_128459_("distance") + 0.03));
					// The start angle is the negated yaw in radians, which with sin for x and cos
					// for z points along the caster's horizontal facing; it is then offset by
					// 0.8976 rad to one side, chosen by "dir_slash".
					entity.getPersistentData().m_128347_("rep",
							(Math.PI * ((entity.m_146908_()) / 180) * (-1) - (0.8975979010256552 * ((entity.getPersistentData().m_128471_("dir_slash") ? -1 : 1)))));
					// "range" is reset for each task and rises by 0.2 per point, from 1.2 to 21,
					// so later points lie farther out.
					entity.getPersistentData().m_128347_("range", 1);
					for (int index1 = 0; index1 < (int) (100); index1++) {
						entity.getPersistentData().m_128347_("range", (entity.getPersistentData().m_128459_("range") + 0.2));
						// Over 100 points the angle moves 1.885 rad, sweeping past facing to about
						// 0.09 rad beyond the mirrored start angle.
						entity.getPersistentData().m_128347_("rep",
								(entity.getPersistentData().m_128459_("rep") + ((0.01884955592153876 * (entity.getPersistentData().m_128471_("dir_slash") ? -1 : 1)))));
						if (world instanceof ServerLevel _level)
							_level.m_8767_(SoloLevelingModParticleTypes.LIGHTNING_PARTICLE.get(),
									(entity.m_20185_() + (Math.sin(entity.getPersistentData().m_128459_("rep")) * 2) * entity.getPersistentData().m_128459_("range") * entity.getPersistentData().m_128459_("distance")),
									(entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_), (entity.m_20189_() + (Math.cos(entity.getPersistentData().m_128459_("rep")) * 2) * entity.getPersistentData().m_128459_("range") * entity.getPersistentData().m_128459_("distance")),
									1, 0, 0, 0, 0);
						{
							final Vec3 _center = new Vec3((entity.m_20185_() + (Math.sin(entity.getPersistentData().m_128459_("rep")) * 2) * entity.getPersistentData().m_128459_("range") * entity.getPersistentData().m_128459_("distance")),
									(entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_),
									(entity.m_20189_() + (Math.cos(entity.getPersistentData().m_128459_("rep")) * 2) * entity.getPersistentData().m_128459_("range") * entity.getPersistentData().m_128459_("distance")));
							// The search centre repeats the particle formula, so hits land where
							// the lightning is drawn; with one search per point, one target can be
							// hurt at several points of the same task.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream()
									.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								// A target is skipped if it is the caster, an item, an experience
								// orb, a pet of the caster, the caster's owner, a creative or
								// spectator player, or a guildmate.
								if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && !((entityiterator instanceof TamableAnimal _tamIsTamedBy0
										&& entity instanceof LivingEntity _livEnt0 ? _tamIsTamedBy0.m_21830_(_livEnt0) : false))
										&& !((entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 ? _tamIsTamedBy1.m_21830_(_livEnt1) : false))
										&& !(new Object() {
											// On the client the game mode comes from the
											// connection's player info, and a missing entry counts
											// as not creative.
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
												}
												return false;
											}
										}.checkGamemode(entityiterator)) && !(new Object() {
											public boolean checkGamemode(Entity _ent) {
												if (_ent instanceof ServerPlayer _serverPlayer) {
													return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
												} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
													return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
															&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
												}
												return false;
											}
										}.checkGamemode(entityiterator))
										&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
												|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
												|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(
																(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																		.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
									// Damage uses the "solo_leveling:magic" type:
									// ceil(0.5·Strength + 0.5·Intelligence + 0.7·level) + 15;
									// Strength 10, Intelligence 10 and level 5 give ceil(13.5) +
									// 15 = 29.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
											.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))), entity),
											(float) (Math.ceil(0.5
													* (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
													+ 0.5 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
															.orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence
													+ 0.7 * entity.getPersistentData().m_128459_("level")) + 15));
								}
							}
						}
					}
				});
			}
		} else {
			// The "Low Mana!" message goes only to players and only from the server side, so it
			// shows once in the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), (true));
		}
	}
}

/*
 * Casts a blackhole for a caster in knight form. It charges the current skill slot's cooldown,
 * stores a centre point and a timer in world-wide map variables, then queues 125 pulses at delays
 * 1 to 125. Each pulse reads the centre again and shakes every entity within a 12-block box. It
 * then damages and nudges toward the centre those that pass a filter chain: not the caster, not
 * items or orbs, not pets or owners of the caster, not creative or spectator players, and not
 * guildmates. Because the centre and timer live in map variables, a nonzero timer stops any caster
 * from starting another.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ExperienceOrb;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class UseBlackholeProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean target = false;
		// rep gives each queued pulse its delay, one larger than the previous pulse's.
		double rep = 0;
		double dis_x = 0;
		double dis_z = 0;
		double distance = 0;
		// An entity without the capability is checked against a fresh PlayerVariables from orElse,
		// not against its own data.
		if (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).knight_form) {
			// The timer is shared by the whole world, so while it is nonzero this call does
			// nothing at all, not even send the message below.
			if (SoloLevelingModVariables.MapVariables.get(world).blackhole_timer == 0) {
				// The key is cooldown followed by skill + 1 formatted without decimals, so skill 2
				// writes cooldown3; the value is 25 * 60 = 1500.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill_slots.m_41784_().m_128347_("cooldown" + new DecimalFormat("##").format(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).skill + 1), (25 * 60));
				// The centre sits up to one block ahead along the look direction's X and Z
				// components.
				SoloLevelingModVariables.MapVariables.get(world).blackhole_X = entity.m_20185_() + entity.m_20154_().f_82479_;
				// Each field is synced right after it is set, so clients receive four updates in a
				// row.
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				// The height is 1.8 above the caster's Y, whatever the pitch of the look
				// direction.
				SoloLevelingModVariables.MapVariables.get(world).blackhole_Y = entity.m_20186_() + 1.8;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				SoloLevelingModVariables.MapVariables.get(world).blackholeZ = entity.m_20189_() + entity.m_20154_().f_82481_;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				SoloLevelingModVariables.MapVariables.get(world).blackhole_timer = 50 * 20;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				{
					int _start = (int) 0;
					// 1000 / 8 gives 125 iterations; the start is below the end, so the step is
					// +1.
					int _end = (int) (SoloLevelingModVariables.MapVariables.get(world).blackhole_timer / 8);
					int _inc = (_start <= _end ? 1 : -1);
					for (int index0 = _start; _inc > 0 ? index0 < _end : index0 > _end; index0 += _inc) {
						rep += 1;
						// rep is raised before scheduling, so the delays run 1, 2, ..., 125, with
						// one pulse each.
						SoloLevelingMod.queueServerWork((int) rep, () -> {
							{
								// The centre is read when the pulse runs, not when it was queued.
								final Vec3 _center = new Vec3(SoloLevelingModVariables.MapVariables.get(world).blackhole_X, SoloLevelingModVariables.MapVariables.get(world).blackhole_Y, SoloLevelingModVariables.MapVariables.get(world).blackholeZ);
								// The box reaches 12 out on every axis from the centre, a cube 24
								// wide, and includes the caster, items and orbs. Results are
								// sorted nearest first by squared distance.
								List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(12.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
								for (Entity entityiterator : _entfound) {
									// Shaking is set to 10 on each found entity whose value is 0,
									// before any filter runs, so the caster shakes as well.
									// ifPresent skips entities without the capability.
									if (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).shaking_on == 0) {
										double _setval = 10;
										entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.shaking_on = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									// The caster, dropped items and experience orbs are neither
									// damaged nor pulled.
									if (!(entityiterator == entity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)) {
										// Skips a tamed animal owned by the caster and, when the
										// caster is itself tamable, the entity that owns it.
										if (!(entityiterator instanceof TamableAnimal _tamIsTamedBy0 && entity instanceof LivingEntity _livEnt0 ? _tamIsTamedBy0.m_21830_(_livEnt0) : false) && !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 ? _tamIsTamedBy1.m_21830_(_livEnt1) : false)) {
											// Creative players are spared. On the server the
											// ServerPlayer's game mode is read; on the client the
											// player is looked up in the connection's player list,
											// and a missing entry counts as not creative.
											if (!(new Object() {
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer)
														return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
													else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
													return false;
												}
											}.checkGamemode(entityiterator))) {
												// The same check as above, here sparing spectators.
												if (!(new Object() {
													public boolean checkGamemode(Entity _ent) {
														if (_ent instanceof ServerPlayer _serverPlayer)
															return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
														else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player)
															return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																	&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
														return false;
													}
												}.checkGamemode(entityiterator))) {
													// Damage applies when the caster's guild is NONE or
													// empty, or differs from the target's. Two members
													// of the same guild spare each other, but a caster
													// with NONE hits every entity, including others with
													// NONE.
													if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name
															.equals("NONE") || entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name.equals("")
															|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name
																	.equals(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).guild_name)))) {
														// Damage per pulse is ceil(0.5 * Intelligence + 0.4
														// * Vitality + 0.4 * Strength) + 3, of type
														// solo_leveling:magic and credited to the caster.
														// Intelligence 11, Vitality 3 and Strength 2 give
														// ceil(7.5) + 3 = 11.
														entityiterator.m_6469_(
																new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))),
																		entity),
																(float) (Math.ceil(0.5 * entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).Intelligence
																		+ 0.4 * entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).Vitality
																		+ 0.4 * entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()).Strength)
																		+ 3));
														// Pull the entity one step towards the blackhole centre
														{
															Entity _ent = entityiterator;
															// Each axis moves 0.2 toward the centre, and a
															// coordinate equal to or above the centre steps
															// down. So x 10 with centre 15 becomes 10.2, while
															// an entity right at the centre swings back and
															// forth by 0.2.
															double _tx = entityiterator.m_20185_() + (entityiterator.m_20185_() < SoloLevelingModVariables.MapVariables.get(world).blackhole_X ? 0.2 : -0.2);
															double _ty = entityiterator.m_20186_() + (entityiterator.m_20186_() < SoloLevelingModVariables.MapVariables.get(world).blackhole_Y ? 0.2 : -0.2);
															double _tz = entityiterator.m_20189_() + (entityiterator.m_20189_() < SoloLevelingModVariables.MapVariables.get(world).blackholeZ ? 0.2 : -0.2);
															_ent.m_6021_(_tx, _ty, _tz);
															// Server players also get a connection teleport, so
															// their client takes the new position.
															if (_ent instanceof ServerPlayer _serverPlayer)
																_serverPlayer.f_8906_.m_9774_(_tx, _ty, _tz, _ent.m_146908_(), _ent.m_146909_());
														}
													}
												}
											}
										}
									}
								}
							}
						});
					}
				}
			}
		} else {
			// Only the server sends this message, with the overlay flag set.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You need to transform first!"), (true));
		}
	}
}

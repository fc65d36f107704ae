/*
 * Casts an ice coffin skill. The caster must be an IceMonarchEntity or hold at least 50 mana in
 * its player-variables capability. It then plays the "ice_coffin" animation, pays 50 mana, starts
 * a cooldown of 150 on its current skill slot, and picks one entity near a point 10 units ahead.
 * That target is hit 15 times on a schedule, and each hit applies PARALYZE, spawns ICE_SPYKE
 * particles and deals magic damage scaled by Intelligence and "level". A caster short of mana only
 * gets a "Low Mana!" message.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.IceMonarchEntity;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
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
import net.minecraftforge.network.NetworkDirection;

public class IceCoffinProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		boolean target = false;
		// An IceMonarchEntity passes regardless of mana; for other entities, reads fall back to a
		// new PlayerVariables when the capability is absent.
		if ((entity instanceof IceMonarchEntity) || (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 50) {
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "ice_coffin", true);
			// On the server, the animation message carries the caster's m_19879_ and goes to every
			// connection that passes the m_129537_ and m_129536_checks.
			if (!world.m_5776_() && entity instanceof Player) {
				if (world instanceof ServerLevel _level) {
					List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						Iterator<Connection> iterator = connections.iterator();
						while (iterator.hasNext()) {
							Connection connection = iterator.next();
							if (!connection.m_129537_() && connection.m_129536_()) {
								SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("ice_coffin"), entity.m_19879_(), true), connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			{
				// The new mana is computed before writing, and ifPresent leaves an entity without
				// the capability unchanged. The cooldown key that follows is built from skill + 1,
				// so skill 2 writes 150 under "cooldown3".
				final double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 50;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 150);
			// The center sits 10 units along m_20154_ from the caster, raised by 1.6. For example,
			// a vector of (0,0,1) from (0,64,0) gives (0,65.6,10).
			Vec3 _center = new Vec3(entity.m_20185_() + (entity.m_20154_()).f_82479_ * 10, entity.m_20186_() + 1.6 + (entity.m_20154_()).f_82480_ * 10, entity.m_20189_() + (entity.m_20154_()).f_82481_ * 10);
			// The box reaches 10 units each way from the center, and sorting ascending by m_20238_
			// makes the nearest candidates come first.
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(10), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				// Skips the caster, item and experience entities, pairs where either side's
				// m_21830_ holds against the other, and creative or spectator players.
				if ((!(entityiterator == entity)) && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb)) && (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))) && (!(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1)))
						&& (!(new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
								}
								return false;
							}
						}.checkGamemode(entityiterator))) && (!(new Object() {
							public boolean checkGamemode(Entity _ent) {
								if (_ent instanceof ServerPlayer _serverPlayer) {
									return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
								} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
									return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null && Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
								}
								return false;
							}
						}.checkGamemode(entityiterator)))) {
					// Skips tamed entities that share the caster's non-null m_269323_, and members
					// of the caster's guild unless that guild is "NONE" or empty. The target ==
					// false test means only the first qualifying entity in sorted order is struck.
					if (((!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_21824_() : false))) || (!((entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) != null && (entity instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null) == (entityiterator instanceof TamableAnimal _tamEnt ? _tamEnt.m_269323_() : null)))) && ((((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
							|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")) || !((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
									.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) && target == false))) {
						target = true;
						// Since wait grows by 2 before each queue call, the fifteen hits land at
						// delays 2, 4, ... up to 30.
						for (int index0 = 0; index0 < 15; index0++) {
							wait = wait + 2;
							SoloLevelingMod.queueServerWork((int) wait, () -> {
								// Each hit checks m_6084_ on both sides when it runs, so hits that
								// fire after either is gone do nothing.
								if (entity.m_6084_() && entityiterator.m_6084_()) {
									if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
										_entity.m_7292_(new MobEffectInstance(SoloLevelingModMobEffects.PARALYZE.get(), 5, 0, false, false));
									if (world instanceof ServerLevel _level)
										_level.m_8767_(SoloLevelingModParticleTypes.ICE_SPYKE.get(), (entityiterator.m_20185_()), (entityiterator.m_20186_() + entityiterator.m_20206_() * 0.5), (entityiterator.m_20189_()), 10, entityiterator.m_20205_() * 0.4,
												entityiterator.m_20206_() * 0.7, entityiterator.m_20205_() * 0.4, 0.1);
									// Damage uses the "solo_leveling:magic" type with the caster
									// as source, reading stats at hit time: ceil(0.3*Intelligence
									// + 0.3*level) + 3. For example, Intelligence 20 and level 10
									// give ceil(9) + 3 = 12 per hit.
									entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))), entity),
											(float) (Math.ceil(0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence + 0.3 * entity.getPersistentData().m_128459_("level")) + 3));
								}
							});
						}
					}
				}
			}
		} else {
			// The mana warning goes only to a player, and only on the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}

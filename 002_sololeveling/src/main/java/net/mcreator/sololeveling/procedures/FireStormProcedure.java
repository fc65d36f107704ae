/*
 * Casts a fire-storm skill. If the caster has at least 50 mana, or is one of three exempt entity
 * classes, it plays a "fire_storm" animation, spends 50 mana, sets a cooldown and launches a
 * moving point from just in front of the caster. The point's position and velocity live in the
 * caster's persistent data under pX/pY/pZ and vX/vY/vZ. Then 120 queued server tasks each move the
 * point one velocity step, draw particles and hit entities near it. Because every task shares
 * those keys, a second cast before the first finishes resets the path both runs follow.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.entity.ChoiJunginEntity;
import net.mcreator.sololeveling.entity.DemonBossEntity;
import net.mcreator.sololeveling.entity.TuskEntity;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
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
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class FireStormProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Grows by 0.2 per loop pass and is truncated to whole ticks, so about five steps share
		// each tick and the 120 steps spread over roughly 24 ticks.
		double rep = 0;
		// Entities without the capability read a freshly built PlayerVariables. The three listed
		// classes skip the mana test entirely.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 50
				|| entity instanceof ChoiJunginEntity || entity instanceof TuskEntity || entity instanceof DemonBossEntity) {
			// On the client the animation starts locally. The server branch below broadcasts it
			// instead, but only when the caster is a Player.
			if (world.m_5776_())
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "fire_storm", true);
			if (!world.m_5776_()) {
				if (entity instanceof Player _player && world instanceof ServerLevel _slevel) {
					// The connection list is read while holding its own lock. Each connection that
					// passes the two state checks gets the animation message keyed by the caster's
					// entity id.
					List<Connection> connections = _slevel.m_7654_().m_129919_().m_184193_();
					synchronized (connections) {
						for (Connection connection : connections) {
							if (!connection.m_129537_() && connection.m_129536_()) {
								SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("fire_storm"), entity.m_19879_(), true),
										connection, NetworkDirection.PLAY_TO_CLIENT);
							}
						}
					}
				}
			}
			{
				// ifPresent means entities without the capability lose no mana. The statement
				// after this block writes 150 under "cooldown" plus the current skill index plus
				// one, formatted with "##". For example, skill 2 gives the key "cooldown3".
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 50;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots
							.m_41784_().m_128347_(("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)), 150);
			// The look vector has unit length, so the start sits one block ahead at eye-ish height
			// (+1.5). The step is a tenth of it, so 120 steps carry the point about 12 blocks. For
			// example, facing +X from x=10 gives a start pX of 11 and vX of 0.1, ending near x=23.
			entity.getPersistentData().m_128347_("pX", (entity.m_20185_() + entity.m_20154_().f_82479_));
			entity.getPersistentData().m_128347_("pY", entity.m_20186_() + 1.5);
			entity.getPersistentData().m_128347_("pZ", (entity.m_20189_() + entity.m_20154_().f_82481_));
			entity.getPersistentData().m_128347_("vX", entity.m_20154_().f_82479_ * 0.1);
			entity.getPersistentData().m_128347_("vY", entity.m_20154_().f_82480_ * 0.1);
			entity.getPersistentData().m_128347_("vZ", entity.m_20154_().f_82481_ * 0.1);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					// The server plays the sound for everyone nearby with no excluded player. The
					// client plays it locally at the same start point.
					_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ")),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.5, 1);
				} else {
					_level.m_7785_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, (float) 0.5, 1, false);
				}
			}
			for (int index0 = 0; index0 < 120; index0++) {
				rep = rep + 0.2;
				// Each task reads and rewrites the shared keys, so the position depends on how
				// many tasks have already run, not on this loop's index.
				SoloLevelingMod.queueServerWork((int) rep, () -> {
					entity.getPersistentData().m_128347_("pX", (entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX")));
					entity.getPersistentData().m_128347_("pY", (entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY")));
					entity.getPersistentData().m_128347_("pZ", (entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ")));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"), 10, 0.3, 0.3,
								0.3, 0.1);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123756_, entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"), 5, 0.3, 0.3,
								0.3, 0.1);
					{
						final Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"));
						// A zero-size box at the point is inflated by 1 in every direction, giving
						// a 2×2×2 search volume. Hits are applied nearest first.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream()
								.sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// Targets are skipped if they are the caster, items, experience orbs,
							// or in a tamed-owner relation with the caster in either direction.
							// Creative or spectator players are skipped too. Same-guild targets
							// are spared unless the caster's guild is "NONE" or empty.
							if (!(entityiterator == entity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
									&& !((entityiterator instanceof TamableAnimal _tamIsTamed0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTamed0.m_21830_(_tamOwn0))
											|| (entity instanceof TamableAnimal _tamIsTamed1 && entityiterator instanceof LivingEntity _tamPred1 && _tamIsTamed1.m_21830_(_tamPred1)))
									&& !new Object() {
										// Server players are checked by their game mode. On the
										// client, the local player-info table is consulted, with a
										// missing entry counting as not creative. Every other
										// entity returns false.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entityiterator)
									&& !new Object() {
										// Same lookup as the creative test, but matching spectator
										// mode.
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
											}
											return false;
										}
									}.checkGamemode(entityiterator)
									&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
											|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
											|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
													.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
								// Damage is ceil(0.85 × (Intelligence + persistent "level")) + 10,
								// with the caster as both direct and causing entity. For example,
								// Intelligence 20 and level 10 give ceil(25.5) + 10 = 36. A target
								// that stays within range can be struck again on later steps.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_,
										new ResourceLocation("solo_leveling:magic"))), entity, entity), (float) (Math.ceil(0.85
												* ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence
														+ entity.getPersistentData().m_128459_("level"))) + 10));
								// Ten times the step vector equals the look vector, so the
								// target's motion is replaced by one block per tick along the
								// storm's direction.
								entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("vX") * 10, entity.getPersistentData().m_128459_("vY") * 10, entity.getPersistentData().m_128459_("vZ") * 10));
								// Ignites the target for 3 seconds.
								entityiterator.m_20254_(3);
								// The hit particle uses the target's horizontal position but the
								// storm's current height.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123813_, entityiterator.m_20185_(), entity.getPersistentData().m_128459_("pY"), entityiterator.m_20189_(), 1, 0.1, 0.1, 0.1, 0.1);
							}
						}
					}
				});
			}
		} else {
			// The message is sent only on the server side, so it is not shown twice, and the true
			// flag places it on the action bar.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), (true));
		}
	}
}

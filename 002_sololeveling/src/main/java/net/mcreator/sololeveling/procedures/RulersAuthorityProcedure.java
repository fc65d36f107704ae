/*
 * Casts a forward beam that grows over roughly 16 ticks. It starts the slot cooldown and the
 * animation, then records a fixed step vector from the caster's look direction and queues 40
 * server tasks. Each task advances a shared "distance" counter and walks that many steps from just
 * in front of the caster. At every point it publishes the position to the map variables
 * knife_X/Y/Z, draws a double helix of particles, and pushes and damages eligible entities nearby.
 * The tasks share state only through the caster's persistent data keys, so the step vector must be
 * stored before the first task runs.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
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

public class RulersAuthorityProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// The cooldown key is "cooldown" followed by skill + 1 with no decimals, so skill 0 sets
		// "cooldown1" to 150 in the skill_slots item's data.
		entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.ifPresent(playerVariables -> playerVariables.skill_slots.m_41784_()
						.m_128347_("cooldown" + new DecimalFormat("##").format(
								(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1.0),
								(150.0)));
		// When this check holds, the animation is played locally. The branch below covers the
		// other side by sending the same animation name and the caster's id to every connection
		// that passes both checks.
		if (world.m_5776_()) {
			SetupAnimationsProcedure.setAnimationClientside((Player) entity, "rulers_authority", true);
		}
		if ((!world.m_5776_()) && (entity instanceof Player) && world instanceof ServerLevel _server) {
			List<Connection> _contrs;
			// The loop holds the list's monitor, so it cannot interleave with other code that
			// synchronizes on the same list.
			synchronized (_contrs = _server.m_7654_().m_129919_().m_184193_()) {
				for (var _contr : _contrs)
					if (!_contr.m_129537_() && _contr.m_129536_())
						SoloLevelingMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(
										Component.m_237113_("rulers_authority"), entity.m_19879_(), true),
								_contr, NetworkDirection.PLAY_TO_CLIENT);
			}
		}
		// distance must start at 0 because each queued task adds one before walking. The step
		// vector is 0.4 times the look vector as it is now, so turning later does not bend the
		// beam, while each task takes the start point fresh from the caster's position.
		entity.getPersistentData().m_128347_("distance", 0);
		entity.getPersistentData().m_128347_("vX", ((0.4) * entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("vY", ((0.4) * entity.m_20154_().f_82480_));
		entity.getPersistentData().m_128347_("vZ", ((0.4) * entity.m_20154_().f_82481_));
		double rep = 0;
		// rep grows by 0.4 and is truncated into the delay. The first two tasks get delay 0 and
		// the third gets 1, so the 40 tasks cover about 16 ticks at two or three per tick.
		for (int index0 = 0; index0 < (int) (40); index0++) {
			rep = rep + 0.4;
			SoloLevelingMod.queueServerWork((int) rep, () -> {
				// All tasks share this counter, so the n-th task to run walks n steps. At 40 steps
				// of 0.4 look vectors, the beam ends 16 look vectors past its start.
				entity.getPersistentData().m_128347_("distance", (entity.getPersistentData().m_128459_("distance") + 1));
				// wave is reset so that each task's helix starts at the same phase. The start
				// point is one look-vector x/z step ahead of the caster and 1.5 above its y.
				entity.getPersistentData().m_128347_("wave", (0));
				entity.getPersistentData().m_128347_("pX",
						(entity.m_20185_() + entity.m_20154_().f_82479_));
				entity.getPersistentData().m_128347_("pY", (entity.m_20186_() + 1.5));
				entity.getPersistentData().m_128347_("pZ",
						(entity.m_20189_() + entity.m_20154_().f_82481_));
				// Every task re-walks the path from the start, so points near the caster are
				// visited again by each later task, and entities there can be hit once per task
				// and per step whose box reaches them.
				for (int index1 = 0; index1 < (int) (entity.getPersistentData().m_128459_("distance")); index1++) {
					entity.getPersistentData().m_128347_("pX",
							(entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX")));
					entity.getPersistentData().m_128347_("pY",
							(entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY")));
					entity.getPersistentData().m_128347_("pZ",
							(entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ")));
					{
						// Each point is written to the shared map variables and synced, so after a
						// task they hold its last step.
						SoloLevelingModVariables.MapVariables _vars = SoloLevelingModVariables.MapVariables.get(world);
						_vars.knife_X = entity.getPersistentData().m_128459_("pX");
						_vars.syncData(world);
					}
					{
						SoloLevelingModVariables.MapVariables _vars = SoloLevelingModVariables.MapVariables.get(world);
						_vars.knife_Y = entity.getPersistentData().m_128459_("pY");
						_vars.syncData(world);
					}
					{
						SoloLevelingModVariables.MapVariables _vars = SoloLevelingModVariables.MapVariables.get(world);
						_vars.knife_Z = entity.getPersistentData().m_128459_("pZ");
						_vars.syncData(world);
					}
					// The phase advances by PI/40 per step, half a turn over 40 steps.
					entity.getPersistentData().m_128347_("wave", (entity.getPersistentData().m_128459_("wave") + (Math.PI / 40)));
					// Two strands sit half a turn apart. The horizontal offset runs along (vZ,
					// -vX), which is perpendicular to the step. At wave = PI/2 both particles lie
					// on the beam line, one 0.8 below and one 0.8 above.
					if (world instanceof ServerLevel _level)
						_level.m_8767_(
								(SoloLevelingModParticleTypes.TELEKINESIS_PARTICLE.get()),
								entity.getPersistentData().m_128459_("pX")
										+ Math.cos((entity.getPersistentData().m_128459_("wave") + Math.PI))
												* entity.getPersistentData().m_128459_("vZ") * 2,
								entity.getPersistentData().m_128459_("pY") + 0 + Math.sin((entity.getPersistentData().m_128459_("wave") + Math.PI)) * 0.8,
								entity.getPersistentData().m_128459_("pZ")
										+ Math.cos((entity.getPersistentData().m_128459_("wave") + Math.PI))
												* entity.getPersistentData().m_128459_("vX") * (-2),
								(int) 1, 0.1, 0.1, 0.1, 0);
					if (world instanceof ServerLevel _level)
						_level.m_8767_(
								(SoloLevelingModParticleTypes.TELEKINESIS_PARTICLE.get()),
								entity.getPersistentData().m_128459_("pX")
										+ Math.cos((entity.getPersistentData().m_128459_("wave"))) * entity.getPersistentData().m_128459_("vZ") * 2,
								entity.getPersistentData().m_128459_("pY") + 0 + Math.sin((entity.getPersistentData().m_128459_("wave"))) * 0.8,
								entity.getPersistentData().m_128459_("pZ")
										+ Math.cos((entity.getPersistentData().m_128459_("wave"))) * entity.getPersistentData().m_128459_("vX") * (-2),
								(int) 1, 0.1, 0.1, 0.1, 0);
					// Candidates are all entities in a box reaching 2 out from the point on every
					// axis, ordered ascending by m_20238_ to the point.
					Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("pX"),
							entity.getPersistentData().m_128459_("pY"),
							entity.getPersistentData().m_128459_("pZ"));
					List<Entity> _entfound = world
							.m_6443_(Entity.class,
									new AABB(_center, _center).m_82400_(2), e -> true)
							.stream().sorted(Comparator.comparingDouble(_ent -> _ent.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// A target is skipped if it is the caster, a dropped item or an experience
						// orb, tied to the caster by m_21830_ in either direction, or in creative
						// or spectator mode. The guild test spares it only when the caster's guild
						// is neither "NONE" nor empty and equals the target's.
						if ((entityiterator != entity) && (!(entityiterator instanceof ItemEntity)) && (!(entityiterator instanceof ExperienceOrb))
								&& (!(entityiterator instanceof TamableAnimal _tamIsTamedBy) || !(entity instanceof LivingEntity _livEnt)
										|| !_tamIsTamedBy.m_21830_(_livEnt))
								&& (!(entity instanceof TamableAnimal _tamIsTamedBy1) || !(entityiterator instanceof LivingEntity _livEnt1)
										|| !_tamIsTamedBy1.m_21830_(_livEnt1))
								&& (!(new Object() {
									// A server player is judged by its own game mode. A client
									// player is judged by the player info lookup on the client
									// connection, and a missing entry counts as not creative.
									// Anything else returns false.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										}
										return false;
									}
								}.checkGamemode(entityiterator) || new Object() {
									// This is the same lookup as the helper above, testing for
									// spectator instead.
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId())
															.m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator)))
								&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
										|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
										|| !((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
														.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)))) {
							// Without m_6144_ on the caster, the target gets a velocity of 5
							// steps, which is twice the look vector, along the beam. With it, the
							// same speed points back toward the caster.
							if (!entity.m_6144_()) {
								entityiterator.m_20256_(new Vec3((entity.getPersistentData().m_128459_("vX") * 5), (entity.getPersistentData().m_128459_("vY") * 5),
										(entity.getPersistentData().m_128459_("vZ") * 5)));
							} else {
								entityiterator.m_20256_(new Vec3((entity.getPersistentData().m_128459_("vX") * (-5)), (entity.getPersistentData().m_128459_("vY") * (-5)),
										(entity.getPersistentData().m_128459_("vZ") * (-5))));
							}
							// Damage uses the solo_leveling:magic type with the caster as source.
							// The amount is ceil(0.6 * Intelligence + 0.6 * the caster's "level"
							// data), so Intelligence 7 and level 0 give ceil(4.2) = 5, and
							// Intelligence 10 with level 5 gives 9.
							entityiterator.m_6469_(
									new DamageSource(
											world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(
													ResourceKey.m_135785_(Registries.f_268580_,
															new ResourceLocation("solo_leveling:magic"))),
											entity),
									(float) Math.ceil(0.6
											* (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence
											+ 0.6 * entity.getPersistentData().m_128459_("level")));
						}
					}
				}
			});
		}
	}
}

/*
 * Runs a sweeping fire-breath attack from a caster entity over 40 queued server callbacks. The
 * call first stores a start angle and the yaw in the caster's persistent data. It then queues one
 * callback for each delay from 1 to 40. Each callback steps the angle by pi/40 and traces a
 * 120-step particle path that starts six units out along the m_20154_ vector. At every step it
 * damages, pushes and burns nearby entities that pass the filters. The keys angle, pX, pY, pZ, vX,
 * vY and vZ are shared state that every callback reads and rewrites, and the level key sets the
 * damage.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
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

public class DragonFireProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// This delay counter takes the values 1 through 40, so each callback is queued with its
		// own delay.
		double rep = 0;
		// The start angle is pi/2 minus the m_146908_ value in radians. For a value of 0 it starts
		// at pi/2, and after 40 decrements of pi/40 it ends at -pi/2, giving a half-turn sweep.
		// Calling execute again before the queue drains resets this key for the callbacks still
		// pending.
		entity.getPersistentData().m_128347_("angle", (Math.PI * (entity.m_146908_() / 180f)) * -1 + Math.PI / 2);
		entity.getPersistentData().m_128347_("yaw", entity.m_146908_());
		for (int index0 = 0; index0 < 40; index0++) {
			rep = rep + 1;
			SoloLevelingMod.queueServerWork((int) rep, () -> {
				entity.m_20256_(new Vec3(0, 0, 0));
				// With a start of pi/2, the first callback sees 19pi/40 and the 20th reaches 0,
				// where sin is 0 and cos is 1.
				entity.getPersistentData().m_128347_("angle", entity.getPersistentData().m_128459_("angle") - Math.PI / 40);
				// The path start and step vector are recomputed from the caster's current state,
				// so a caster that moves or turns during the sweep carries the breath with it.
				entity.getPersistentData().m_128347_("pX", entity.m_20185_() + entity.m_20154_().f_82479_ * 6);
				entity.getPersistentData().m_128347_("pY", entity.m_20186_() + entity.m_20206_() - 1);
				entity.getPersistentData().m_128347_("pZ", entity.m_20189_() + entity.m_20154_().f_82481_ * 6);
				// Each step mixes the direction vector with the swept angle and scales the result
				// by 0.1.
				entity.getPersistentData().m_128347_("vX", (entity.m_20154_().f_82479_ + Math.sin(entity.getPersistentData().m_128459_("angle"))) * 0.1);
				// The vertical step is a fixed -0.08, so over 120 steps the path drops 9.6 blocks
				// below its start height.
				entity.getPersistentData().m_128347_("vY", -0.08000000000000002);
				entity.getPersistentData().m_128347_("vZ", (entity.m_20154_().f_82481_ + Math.cos(entity.getPersistentData().m_128459_("angle"))) * 0.1);
				// The point advances before particles and hit checks, so the first point checked
				// is one step past the start.
				for (int index1 = 0; index1 < 120; index1++) {
					entity.getPersistentData().m_128347_("pX", (entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX")));
					entity.getPersistentData().m_128347_("pY", (entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY")));
					entity.getPersistentData().m_128347_("pZ", (entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ")));
					if (world instanceof ServerLevel _level)
						_level.m_8767_(ParticleTypes.f_123744_, entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"), 1, 0.1, 0.1, 0.1, 0.1);
					// Roughly one step in five also spawns a second particle type.
					if (Math.random() < 0.2) {
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123756_, entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"), 1,
									0.1, 0.1, 0.1, 0.1);
					}
					{
						Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"));
						// Collects every entity in the box grown by 1 around the point, sorted
						// nearest first. An entity close to several steps of the path is hit again
						// at each of them.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(new Object() {
							Comparator<Entity> compareDistOf(double x, double y, double z) {
								return Comparator.comparingDouble(entcnd -> entcnd.m_20238_(new Vec3(x, y, z)));
							}
						}.compareDistOf(_center.f_82479_, _center.f_82480_, _center.f_82481_)).toList();
						for (Entity entityiterator : _entfound) {
							// Skips the caster, item and experience entities, pets tamed by the
							// caster, the caster's own tamer, and creative or spectator players.
							// It also skips guild-mates unless the caster's guild_name is NONE or
							// empty. An entity without the capability is compared through a fresh
							// PlayerVariables.
							if (!(entityiterator == entity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
									&& (!(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity ? _tamIsTamedBy.m_21830_((LivingEntity) entity) : false)
											&& !(entity instanceof TamableAnimal _tamIsTamedBy && entityiterator instanceof LivingEntity ? _tamIsTamedBy.m_21830_((LivingEntity) entityiterator) : false))
									&& (!new Object() {
										public boolean checkGamemode(Entity _ent) {
											if (_ent instanceof ServerPlayer _serverPlayer) {
												return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
											} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
												// On the client, the game mode is taken from the
												// player-info lookup by the id from m_36316_. A
												// missing entry counts as neither creative nor
												// spectator.
												return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
														&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
											}
											return false;
										}
									}.checkGamemode(entityiterator))
									&& (!new Object() {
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
									&& (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
											|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
											|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
													.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)))) {
								// Damage uses the solo_leveling:magic type with the caster as both
								// sources. The amount is ceil(0.85 * level) + 10, so level 10
								// gives ceil(8.5) + 10 = 19, and level 0 gives 10.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))), entity, entity),
										(float) (Math.ceil(0.85 * entity.getPersistentData().m_128459_("level")) + 10));
								// The target gets ten times the step vector, so its vertical part
								// is always -0.8.
								entityiterator.m_20256_(new Vec3(entity.getPersistentData().m_128459_("vX") * 10, entity.getPersistentData().m_128459_("vY") * 10, entity.getPersistentData().m_128459_("vZ") * 10));
								entityiterator.m_20254_(3);
								// This particle sits at the target's horizontal position but at
								// the path's current height.
								if (world instanceof ServerLevel _level)
									_level.m_8767_(ParticleTypes.f_123813_, entityiterator.m_20185_(), entity.getPersistentData().m_128459_("pY"), entityiterator.m_20189_(), 1, 0.1, 0.1, 0.1,
											0.1);
							}
						}
					}
				}
			});
		}
	}
}

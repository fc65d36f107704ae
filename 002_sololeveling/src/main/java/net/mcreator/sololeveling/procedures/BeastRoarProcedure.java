/*
 * Performs a roar skill that only works while the caster's player variables mark it as
 * transformed; otherwise a player is told to transform. When it fires, it puts the current skill
 * slot on a 400 cooldown, plays a warning sound and queues 100 tasks. Each task widens a ring of
 * beam particles by 0.1, then paralyzes and damages what sits on the ring. The tasks share "size"
 * and "rep" in the caster's persistent data, so the radius grows with every task that runs,
 * reaching about 10.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModMobEffects;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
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

public class BeastRoarProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		// orElse gives a new default object when the capability is absent, so writes to it are
		// lost. The cooldown key is the skill index plus one, so skill 0 writes "cooldown1".
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).transformation) {
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 400);
			// The radius must start at 0 because each task adds to it rather than deriving it from
			// its own index.
			entity.getPersistentData().m_128347_("size", 0);
			if (world instanceof Level _level) {
				// On the server the sound is broadcast; on a client it is only played locally.
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z),
							(net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.warning"))), SoundSource.NEUTRAL, 1.5f, 0.5f);
				} else {
					_level.m_7785_(x, y, z, (net.minecraftforge.registries.ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.polar_bear.warning"))), SoundSource.NEUTRAL, 1.5f, 0.5f,
							false);
				}
			}
			// expanding ring around the entity that paralyzes and damages whatever it touches
			for (int index0 = 0; index0 < 100; index0++) {
				// wait rises by 0.1 and is cut to an int, so about ten tasks share each delay from
				// 0 to 10. Floating-point sums of 0.1 can land just under a whole number, which
				// shifts where a group starts.
				wait += 0.1;
				SoloLevelingMod.queueServerWork((int) wait, () -> {
					// The angle restarts at 0 for every ring. Since "rep" and "size" are shared,
					// each ring reads and changes the values left by the ring before it.
					entity.getPersistentData().m_128347_("rep", 0);
					entity.getPersistentData().m_128347_("size", entity.getPersistentData().m_128459_("size") + 0.1);
					for (int index1 = 0; index1 < 60; index1++) {
						// The step is 2π/60, so 60 steps of 6 degrees close one circle at the
						// current radius, with sin on x and cos on z.
						entity.getPersistentData().m_128347_("rep", entity.getPersistentData().m_128459_("rep") + 0.10471975511965977);
						if (world instanceof ServerLevel _level)
							_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.BEAM_PARTICLE.get()),
									entity.m_20185_() + Math.sin(entity.getPersistentData().m_128459_("rep")) * entity.getPersistentData().m_128459_("size"), entity.m_20186_() + 1.5,
									entity.m_20189_() + Math.cos(entity.getPersistentData().m_128459_("rep")) * entity.getPersistentData().m_128459_("size"), 1, 0.0, 0.0, 0.0, 0);
						{
							Vec3 _center = new Vec3(entity.m_20185_() + Math.sin(entity.getPersistentData().m_128459_("rep")) * entity.getPersistentData().m_128459_("size"), entity.m_20186_() + 1.5,
									entity.m_20189_() + Math.cos(entity.getPersistentData().m_128459_("rep")) * entity.getPersistentData().m_128459_("size"));
							// Each ring point catches entities within 0.5 on every axis. The
							// damage call can run several times for one entity that is near
							// several points or rings.
							List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
							for (Entity entityiterator : _entfound) {
								if ((entityiterator != entity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)) {
									// Spared are: pets of the caster or the caster's own owner,
									// creative and spectator players, tamed animals sharing the
									// caster's owner, and members of the caster's guild. The guild
									// rule applies unless the caster's guild is "NONE" or empty.
									if ((!((entityiterator instanceof TamableAnimal _entityJustTamed && entity instanceof LivingEntity _livOwner ? _entityJustTamed.m_21830_(_livOwner) == true : false)
											|| (entity instanceof TamableAnimal _entityJustTamed && entityiterator instanceof LivingEntity _livent ? _entityJustTamed.m_21830_(_livent) == true : false))
											&& (!new Object() {
												// Non-players are never creative. On a client the
												// mode comes from the connection's player info, and
												// a missing entry counts as not creative.
												public boolean checkGamemode(Entity _ent) {
													if (_ent instanceof ServerPlayer _serverPlayer) {
														return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
													} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
														return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
																&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
													}
													return false;
												}
											}.checkGamemode(entityiterator) && !new Object() {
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
											&& (!(entityiterator instanceof TamableAnimal _tamEnt && _tamEnt.m_21824_())
													|| ((entityiterator instanceof TamableAnimal _tamIsTamedBy ? _tamIsTamedBy.m_269323_() : null) != null && (entity instanceof TamableAnimal _tamIsTamedBy ? _tamIsTamedBy.m_269323_() : null) == (entityiterator instanceof TamableAnimal _tamIsTamedBy ? _tamIsTamedBy.m_269323_() : null)) == false)
											&& (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
													|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(""))
													|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
															.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)) == false))) {
										// Paralysis is applied only on the logical server, for 30
										// ticks at amplifier 0.
										if (entityiterator instanceof LivingEntity _entity && !_entity.m_9236_().m_5776_())
											_entity.m_7292_(new MobEffectInstance((MobEffect) SoloLevelingModMobEffects.PARALYZE.get(), 30, 0));
										// Damage is credited to the caster as ceil(0.85 × Strength
										// + 0.7 × level) + 5. For example, Strength 10 and level 5
										// give ceil(8.5 + 3.5) + 5 = 17.
										entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:physical"))), entity),
												(float) (Math.ceil(0.85D * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength + 0.7D * entity.getPersistentData().m_128459_("level")) + 5));
									}
								}
							}
						}
					}
				});
			}
		} else {
			// Without transformation, nothing is queued or put on cooldown.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You need to transform first!"), true);
		}
	}
}

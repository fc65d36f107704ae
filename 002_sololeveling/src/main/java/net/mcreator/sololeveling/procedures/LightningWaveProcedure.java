/*
 * Fires a straight lightning wave along the caster's look direction, with no mana check or cost.
 * It stores in the caster's persistent data a start point one look-length ahead and 1.5 above the
 * caster, plus a step of 0.2 times the look vector. It plays a lightning impact sound at the start
 * point and then queues 60 server tasks. Each task advances the shared point one step, draws
 * lightning particles, and damages and pushes eligible entities within one block. Because the
 * point and step are fixed at cast time, the wave keeps its first direction even if the caster
 * turns.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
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
import net.minecraftforge.registries.ForgeRegistries;

public class LightningWaveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		entity.getPersistentData().m_128347_("pX", (entity.m_20185_() + entity.m_20154_().f_82479_));
		entity.getPersistentData().m_128347_("pY", (entity.m_20186_() + 1.5));
		entity.getPersistentData().m_128347_("pZ", (entity.m_20189_() + entity.m_20154_().f_82481_));
		entity.getPersistentData().m_128347_("vX", entity.m_20154_().f_82479_ * 0.2);
		entity.getPersistentData().m_128347_("vY", entity.m_20154_().f_82480_ * 0.2);
		entity.getPersistentData().m_128347_("vZ", entity.m_20154_().f_82481_ * 0.2);
		// The server branch plays the sound at the block containing the start point with a null
		// player argument. The client branch plays it at the exact coordinates.
		if (world instanceof Level _level) {
			if (!_level.m_5776_()) {
				_level.m_5594_(null, BlockPos.m_274561_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ")),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, 0.5f, 1);
			} else {
				_level.m_7785_(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"),
						(SoundEvent) ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, 0.5f, 1, false);
			}
		}
		// rep grows by 0.1 per step and is truncated to an int, so about ten steps share each
		// delay from 0 upward. Ten additions of 0.1 give just under 1.0, so the first eleven steps
		// land on delay 0.
		for (int index0 = 0; index0 < 60; index0++) {
			rep = rep + 0.1;
			SoloLevelingMod.queueServerWork((int) rep, () -> {
				// Each task moves the point by 0.2 look-lengths, so all 60 together carry it 12
				// look-lengths past the start.
				entity.getPersistentData().m_128347_("pX", (entity.getPersistentData().m_128459_("pX") + entity.getPersistentData().m_128459_("vX")));
				entity.getPersistentData().m_128347_("pY", (entity.getPersistentData().m_128459_("pY") + entity.getPersistentData().m_128459_("vY")));
				entity.getPersistentData().m_128347_("pZ", (entity.getPersistentData().m_128459_("pZ") + entity.getPersistentData().m_128459_("vZ")));
				if (world instanceof ServerLevel _level)
					_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.LIGHTNING_PARTICLE.get()), entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"),
							entity.getPersistentData().m_128459_("pZ"), 3, 0, 0.2, 0, 0.1);
				{
					final Vec3 _center = new Vec3(entity.getPersistentData().m_128459_("pX"), entity.getPersistentData().m_128459_("pY"), entity.getPersistentData().m_128459_("pZ"));
					// The box is inflated by 1, a 2-block cube around the point, wider than the
					// blade's 1-block cube.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center)))
							.toList();
					for (Entity entityiterator : _entfound) {
						// Same exclusions as the blade: the caster, items, experience orbs, pets
						// of or owners of the caster, and creative or spectator players.
						if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
								&& !((entityiterator instanceof TamableAnimal _tamIsTame0 && entity instanceof LivingEntity _tamOwn0 && _tamIsTame0.m_21830_(_tamOwn0))
										|| (entity instanceof TamableAnimal _tamIsTame1 && entityiterator instanceof LivingEntity _tamOwn1 && _tamIsTame1.m_21830_(_tamOwn1)))
								&& !new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										}
										return false;
									}
								}.checkGamemode(entityiterator) && !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.SPECTATOR;
										}
										return false;
									}
								}.checkGamemode(entityiterator))) {
							// Same guild rule as the blade: hit unless both sides share a guild
							// name other than "NONE" or empty.
							if ((((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))).guild_name.equals("NONE")
									|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))).guild_name.equals("")
									|| !(((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))).guild_name
											.equals(((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))))) {
								// The amount is ceil(0.3·Intelligence) + 15 and ignores Strength
								// and level. For example, Intelligence 7 gives ceil(2.1) + 15 =
								// 18.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))),
										entity, entity), (float) (Math.ceil(0.3 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence) + 5 + 10));
								// The push is three times the step, which is 0.6 times the look
								// vector at cast time, so a look of (1,0,0) gives (0.6,0,0).
								entityiterator.m_20256_(new Vec3((entity.getPersistentData().m_128459_("vX") * 3), (entity.getPersistentData().m_128459_("vY") * 3), (entity.getPersistentData().m_128459_("vZ") * 3)));
							}
						}
					}
				}
			});
		}
	}
}

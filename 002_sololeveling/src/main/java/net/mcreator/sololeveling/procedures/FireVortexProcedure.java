/*
 * A 150-mana vortex that plays the "fire_storm" animation and spends the mana. It writes a
 * cooldown of 600 under "cooldown" plus (skill + 1) in skill_slots, then queues 30 pulses 2 apart
 * at a point fixed 6 blocks ahead of the caster. Each pulse draws three arms of flame winding
 * inward. For every eligible entity in a 6-block cube, it first pulls the entity a quarter of the
 * way toward the middle, then damages and ignites it. The mana charge here is not limited to
 * players, and each pulse reads the caster's current Intelligence, level and guild_name.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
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

public class FireVortexProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double wait = 0;
		// Without the capability, the test runs against a new default PlayerVariables.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 150) {
			if (world.m_5776_()) {
				// The cast to Player relies on the caster being a player whenever m_5776_() is
				// true.
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "fire_storm", true);
			}
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				// Every connection passing the two checks below is sent the animation for this
				// entity id.
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (var connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("fire_storm"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// The reduced value is stored and synced only when the capability is present.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 150;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 600);
			// The vortex turns 6 blocks ahead of the caster for 60 ticks, drawing in everything within 6 blocks of its middle.
			final Vec3 _center = new Vec3(entity.m_20185_() + entity.m_20154_().f_82479_ * 6, entity.m_20186_(), entity.m_20189_() + entity.m_20154_().f_82481_ * 6);
			// Volume 2 and pitch 0.3, played at the vortex's center.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(_center.f_82479_, _center.f_82480_, _center.f_82481_), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 2, (float) 0.3);
				} else {
					_level.m_7785_(_center.f_82479_, _center.f_82480_, _center.f_82481_, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.blaze.shoot")), SoundSource.NEUTRAL, 2, (float) 0.3, false);
				}
			}
			// Queues pulses at delays 2, 4, …, 60.
			for (int index0 = 0; index0 < 30; index0++) {
				wait = wait + 2;
				// A fixed copy of wait for the lambda; it also sets each pulse's turn.
				final double _turn = wait;
				SoloLevelingMod.queueServerWork((int) wait, () -> {
					// three arms of flame winding in from the edge to the middle
					for (int index1 = 0; index1 < 3; index1++) {
						// Arm i is offset by 2π/3. Its particle j sits at radius 6 − 0.5 * j, from
						// 6 down to 0.5 at j = 11, and at height 0.3 + 0.1 * j. Its angle is 0.4 *
						// turn + 0.3 * j, so each arm curls inward and rises. Each pulse turns the
						// arms 0.8 radians and places 36 particles.
						for (int index2 = 0; index2 < 12; index2++) {
							if (world instanceof ServerLevel _level)
								_level.m_8767_(ParticleTypes.f_123744_, _center.f_82479_ + Math.sin(_turn * 0.4 + index1 * Math.PI * 2 / 3 + index2 * 0.3) * (6 - index2 * 0.5), _center.f_82480_ + 0.3 + index2 * 0.1,
										_center.f_82481_ + Math.cos(_turn * 0.4 + index1 * Math.PI * 2 / 3 + index2 * 0.3) * (6 - index2 * 0.5), 1, 0.05, 0.05, 0.05, 0.01);
						}
					}
					// Cube of half-side 6 around the vortex's base, so entities near its corners,
					// about 10.4 blocks away, are found too.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Same exclusions and guild rule as the other fire skills in this package.
						if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
								&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
								&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1))
								&& !(entityiterator instanceof ServerPlayer _serverPlayer && (_serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE || _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR))
								&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
										|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
										|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
												.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
							// drawn in towards the middle, a quarter of the way each pulse
							entityiterator.m_20256_(new Vec3((_center.f_82479_ - entityiterator.m_20185_()) * 0.25, 0.15, (_center.f_82481_ - entityiterator.m_20189_()) * 0.25));
							// The pull above runs before damage. Damage per pulse is ceil(0.35 *
							// Intelligence + 0.3 * level) + 3; Intelligence 20 and level 10 give
							// ceil(7 + 3) + 3 = 13.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))), entity, entity),
									(float) (Math.ceil(0.35 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence
											+ 0.3 * entity.getPersistentData().m_128459_("level")) + 3));
							entityiterator.m_20254_(3);
						}
					}
				});
			}
		} else {
			// Nothing is spent on this path; only a player gets the text, and only where
			// m_9236_().m_5776_() is false.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}

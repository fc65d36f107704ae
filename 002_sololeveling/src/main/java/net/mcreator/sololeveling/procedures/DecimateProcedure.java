/*
 * Spends 300 mana on a delayed area blow around a player. After the mana check it starts the
 * animation on client or server, deducts the cost, writes a 1000 cooldown and queues the rest for
 * 10 ticks. The queued task reads the caster's position when it runs and plays an explosion sound.
 * It then draws two particle rings and sets shaking_on on every capability holder in range. Last,
 * it damages and pushes the targets that pass the filter. No hit list is needed, because only one
 * box is searched.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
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

public class DecimateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		// Mana is checked and charged at cast time, while Strength, Agility, level and the
		// caster's position are read only when the queued task runs.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 300) {
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "novice_slash", true);
			}
			// The server side sends the same "novice_slash" message to each connection passing
			// m_129537_ and m_129536_, holding the connection list's monitor during the loop.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel _level) {
				List<Connection> connections = _level.m_7654_().m_129919_().m_184193_();
				synchronized (connections) {
					for (var connection : connections) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("novice_slash"), entity.m_19879_(), true), connection,
									NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// The cost is taken from the value read here; 350 mana leaves 50.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 300;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
					"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 1000);
			// one heavy blow 10 ticks after the cast, on everything within 6 blocks of where the caster then stands
			SoloLevelingMod.queueServerWork(10, () -> {
				if (world instanceof Level _level) {
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, (float) 0.5);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 1, (float) 0.5, false);
					}
				}
				// The angle index0 × π/18 steps by 10°, so 36 steps close the circle. Slash
				// particles go on a radius-6 ring one block up, and dirt on a radius-3 ring near
				// the feet; index 9 puts them on +X, 6 and 3 blocks out.
				for (int index0 = 0; index0 < 36; index0++) {
					if (world instanceof ServerLevel _level) {
						_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.DARK_SLASH_PARTICLE.get()), entity.m_20185_() + Math.sin(index0 * Math.PI / 18) * 6, entity.m_20186_() + 1, entity.m_20189_() + Math.cos(index0 * Math.PI / 18) * 6,
								1, 0, 0, 0, 0);
						_level.m_8767_((SimpleParticleType) (SoloLevelingModParticleTypes.DIRT.get()), entity.m_20185_() + Math.sin(index0 * Math.PI / 18) * 3, entity.m_20186_() + 0.2, entity.m_20189_() + Math.cos(index0 * Math.PI / 18) * 3,
								2, 0.5, 0.1, 0.5, 0.2);
					}
				}
				// The box inflates 6 on every axis, so it is a 12-block cube whose corners lie
				// about 10.4 blocks from the centre, beyond the outer ring.
				final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_() + 1, entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(6), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					{
						// shaking_on is set to 7 and synced for every entity in the box that has
						// the capability, before and apart from the filter below, so the caster
						// and spared targets get it too.
						double _setval = 7;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.shaking_on = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					// The filter matches the other skills but checks no hit list. Same-guild
					// targets are spared only when the caster's guild_name is neither "NONE" nor
					// empty and equals the target's.
					if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
							&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
							&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1))
							&& !(entityiterator instanceof ServerPlayer _serverPlayer && (_serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE || _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR))
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
									|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
									|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
											.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
						// Damage is ceil(1.2 × Strength + 0.5 × Agility + 0.7 × level) + 25;
						// Strength 10, Agility 10 and level 5 give ceil(20.5) + 25 = 46. The push
						// then scales the offset from the caster by 0.4, so a target 5 blocks east
						// gets (2.0, 0.6, 0) and farther targets fly harder.
						entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:physical"))), entity),
								(float) (Math.ceil(1.2 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
										+ 0.5 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility
										+ 0.7 * entity.getPersistentData().m_128459_("level")) + 25));
						// thrown away from the caster and up
						entityiterator.m_20256_(new Vec3((entityiterator.m_20185_() - entity.m_20185_()) * 0.4, 0.6, (entityiterator.m_20189_() - entity.m_20189_()) * 0.4));
					}
				}
			});
		} else {
			// Below 300 mana the player only gets a message and nothing is queued.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), true);
		}
	}
}

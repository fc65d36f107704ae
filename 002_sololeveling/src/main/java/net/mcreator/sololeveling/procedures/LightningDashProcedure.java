/*
 * A mana-gated dash skill: when the caster has at least 50 mana, or is a BaranEntity, it takes the
 * mana, writes a cooldown into the skill slot's tag, and then moves the caster forward in 12 short
 * steps. At each step it sprays particles, pulls the caster back out of a wall if needed, and
 * damages and launches eligible entities within 1.5 blocks. A thunder sound plays before and after
 * the dash. A player without enough mana gets a "Low Mana!" message instead.
 */
package net.mcreator.sololeveling.procedures;

import java.util.Comparator;
import java.util.List;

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

public class LightningDashProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double rep = 0;
		double wait = 0;
		// A BaranEntity passes this check whatever its mana; if it carries no capability, orElse
		// reads a fresh PlayerVariables and the ifPresent below writes nothing, so no mana is
		// taken.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 50)
				|| (entity instanceof BaranEntity)) {
			{
				// The new value is computed before ifPresent so the lambda captures a single
				// value, and syncPlayerVariables pushes the lowered mana out right away.
				double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 50);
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
							(80));
			// The server plays the sound for everyone nearby with no excluded player, while a
			// client-side call only plays it locally.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, (float) 1, (float) 0.5);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, (float) 1, (float) 0.5, false);
				}
			}
			// Each step moves half of the look vector's x and z, so a level gaze covers 12 × 0.5 =
			// 6 blocks, and a gaze pitched 45° covers about 12 × 0.5 × 0.707 ≈ 4.2 blocks; the
			// small +0.01 lift helps each step clear the ground.
			for (int index0 = 0; index0 < (int) (12); index0++) {
				if (world instanceof ServerLevel _level)
					_level.m_8767_(SoloLevelingModParticleTypes.LIGHTNING_PARTICLE.get(), (entity.m_20185_()), (entity.m_20186_() + 1), (entity.m_20189_()), 5, 0.2, 0.4, 0.2, 0.1);
				{
					Entity _ent = entity;
					// For a ServerPlayer the connection is told about the new position as well, so
					// the client accepts the move instead of snapping the player back.
					_ent.m_6021_((entity.m_20185_() + (entity.m_20154_().f_82479_ * 0.5)), (entity.m_20186_() + 0.01), (entity.m_20189_() + (entity.m_20154_().f_82481_ * 0.5)));
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(),
								_ent.m_146908_(), _ent.m_146909_());
				}
				// step back out of a block the dash ended inside
				if (entity.m_5830_()) {
					{
						Entity _ent = entity;
						// The step back is 0.6 against the 0.5 forward step, so a blocked step
						// ends 0.1 × look behind where it began, and the −0.012 undoes the 0.01
						// lift.
						_ent.m_6021_((entity.m_20185_() - (entity.m_20154_().f_82479_ * 0.6)), (entity.m_20186_() - 0.012), (entity.m_20189_() - (entity.m_20154_().f_82481_ * 0.6)));
						if (_ent instanceof ServerPlayer _serverPlayer)
							_serverPlayer.f_8906_.m_9774_(_ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(),
									_ent.m_146908_(), _ent.m_146909_());
					}
				}
				{
					// The search runs after the move, so the box is centred on the new position; a
					// target within 1.5 blocks stays in range over several 0.5-block steps, so
					// hurt can be called on it more than once per dash.
					final Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(1.5), e -> true).stream()
							.sorted(Comparator.comparingDouble(_e -> _e.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// A target is skipped if it is the caster, an item, an experience orb, a
						// pet owned by the caster, the caster's own owner, or a creative or
						// spectator player.
						if (entityiterator != entity && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb) && !((entityiterator instanceof TamableAnimal _tamIsTamedBy0
								&& entity instanceof LivingEntity _livEnt0 ? _tamIsTamedBy0.m_21830_(_livEnt0) : false))
								&& !((entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 ? _tamIsTamedBy1.m_21830_(_livEnt1) : false))
								&& !(new Object() {
									// On the server the game mode is read from the player's
									// game-mode manager; on a client it is read from the
									// connection's player info, and a player with no info entry
									// counts as not creative.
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
								}.checkGamemode(entityiterator)) && (!(entityiterator instanceof TamableAnimal _tamIsTamed2 && _tamIsTamed2.m_21824_())
										|| ((entity instanceof TamableAnimal _ownerTam
												? _ownerTam.m_269323_()
												: null) != (entityiterator instanceof TamableAnimal _owner ? _owner.m_269323_() : null)))
								&& ((entity
										.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
										|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
										|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals(
														(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
							// Damage is ceil(0.8·Agility + 0.2·Strength + 0.6·level) + 5, using
							// the "solo_leveling:physical" damage type; for example Agility 10,
							// Strength 5 and level 3 give ceil(10.8) + 5 = 16, and a missing
							// "level" key reads as 0.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_)
									.m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:physical"))), entity),
									(float) (Math.ceil(0.8
											* (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility
											+ 0.2 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
													.orElse(new SoloLevelingModVariables.PlayerVariables())).Strength
											+ 0.6 * entity.getPersistentData().m_128459_("level")) + 5));
							// The caster's horizontal look is added to the target's current
							// velocity and its vertical speed is set to 1, throwing it up and
							// along the dash.
							entityiterator.m_20256_(new Vec3(entityiterator.m_20184_().m_7096_() + entity.m_20154_().f_82479_, 1, entityiterator.m_20184_().m_7094_() + entity.m_20154_().f_82481_));
						}
					}
				}
			}
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, (float) 1, (float) 0.5);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.lightning_bolt.impact")), SoundSource.NEUTRAL, (float) 1, (float) 0.5, false);
				}
			}
		} else {
			// The message is sent only on the server side, so a player sees it once, as an
			// action-bar line.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Low Mana!"), (true));
		}
	}
}

/*
 * Fires a skill shot as an instant ray. After checking the weapon, the off-hand and mana, it
 * charges mana, sets a cooldown on the current skill slot and plays a shot sound. It then steps a
 * point forward from head height, bouncing off blocks, until it meets a valid living target or
 * runs out of steps. The shared stuck flag ends both the target scan and the step loop, so only
 * the first target found is damaged. Each failed check shows its own action-bar message, and only
 * to players on the server side.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.registries.ForgeRegistries;

public class TrickShootProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		boolean stuck = false;
		double pX = 0;
		double pY = 0;
		double pZ = 0;
		double vX = 0;
		double vY = 0;
		double vZ = 0;
		// The main-hand item must be one of three accepted items. A non-living entity is treated
		// as holding the empty stack, so it always fails here.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42411_
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.DARK_BOW.get()
				|| (entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == Items.f_42717_) {
			// The off-hand must be empty: its item is compared with the item of the empty stack.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21206_() : ItemStack.f_41583_).m_41720_() == (ItemStack.f_41583_).m_41720_()) {
				// At least 35 mana is needed. With exactly 35 the cast goes through and leaves 0.
				if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 35) {
					{
						// Mana is read once, lowered by 35, and written and synced only when the
						// capability is present. The cooldown set next is keyed "cooldown" plus
						// skill + 1 and set to 150, so skill 0 writes cooldown1 = 150.
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 35;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.mana = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_().m_128347_(
							"cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1), 150);
					// On the server the sound is played at the caster's block for nearby players.
					// On the client it is played locally.
					if (world instanceof Level _level) {
						if (!_level.m_5776_()) {
							_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1);
						} else {
							_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.shoot")), SoundSource.NEUTRAL, 1, 1, false);
						}
					}
					// one shot of up to 40 blocks that glances off blocks: each velocity part whose axis is blocked ahead is turned back before the step
					vX = entity.m_20154_().f_82479_ * 0.5;
					vY = entity.m_20154_().f_82480_ * 0.5;
					vZ = entity.m_20154_().f_82481_ * 0.5;
					pX = entity.m_20185_() + vX;
					// The ray starts 1.6 above the feet and already one half-step ahead of the
					// caster, so the first probe is made from in front of it.
					pY = entity.m_20186_() + 1.6 + vY;
					pZ = entity.m_20189_() + vZ;
					for (int index0 = 0; index0 < 80 && !stuck; index0++) {
						// Each axis is probed on its own from the current point. A wall flips only
						// the component that crosses it. Looking diagonally into a wall across x,
						// vX turns from 0.35 to -0.35 while vZ keeps going. A corner flips two
						// components. Any block that is not empty counts as a wall.
						if (!world.m_46859_(BlockPos.m_274561_(pX + vX, pY, pZ)))
							vX = -vX;
						if (!world.m_46859_(BlockPos.m_274561_(pX, pY + vY, pZ)))
							vY = -vY;
						if (!world.m_46859_(BlockPos.m_274561_(pX, pY, pZ + vZ)))
							vZ = -vZ;
						pX = pX + vX;
						pY = pY + vY;
						pZ = pZ + vZ;
						final Vec3 _center = new Vec3(pX, pY, pZ);
						// One particle is drawn at each step, on the server only, which traces the
						// path.
						if (world instanceof ServerLevel _level)
							_level.m_8767_(ParticleTypes.f_123797_, _center.f_82479_, _center.f_82480_, _center.f_82481_, 1, 0, 0, 0, 0);
						// This finds entities touching a 1-block cube (0.5 each way) around the
						// point, sorted nearest first. The order decides which one is hit when
						// several are in reach.
						List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(0.5), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
						for (Entity entityiterator : _entfound) {
							// A target must be living and must not be the caster, the caster's
							// pet, the caster's owner, a creative or spectator player, or a member
							// of the caster's guild. A guild of "NONE" or "" lets the caster hit
							// anyone.
							if (!stuck && entityiterator != entity && entityiterator instanceof LivingEntity
									&& !(entityiterator instanceof TamableAnimal _tamIsTamedBy && entity instanceof LivingEntity _livEnt && _tamIsTamedBy.m_21830_(_livEnt))
									&& !(entity instanceof TamableAnimal _tamIsTamedBy1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsTamedBy1.m_21830_(_livEnt1))
									&& !(entityiterator instanceof ServerPlayer _serverPlayer && (_serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE || _serverPlayer.f_8941_.m_9290_() == GameType.SPECTATOR))
									&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("NONE")
											|| (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name.equals("")
											|| !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
													.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))) {
								// Setting this first stops later entities in this list and all
								// remaining steps, so at most one target is hit per shot.
								stuck = true;
								if (world instanceof Level _level) {
									if (!_level.m_5776_()) {
										_level.m_5594_(null, BlockPos.m_274561_(_center.f_82479_, _center.f_82480_, _center.f_82481_), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit")), SoundSource.NEUTRAL, 1, 1);
									} else {
										_level.m_7785_(_center.f_82479_, _center.f_82480_, _center.f_82481_, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.arrow.hit")), SoundSource.NEUTRAL, 1, 1, false);
									}
								}
								// Physical damage is credited to the caster and equals ceil(0.4 *
								// Agility) + 6. Agility 25 gives 10 + 6 = 16, Agility 3 gives
								// ceil(1.2) + 6 = 8, and Agility 0 gives 6.
								entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:physical"))), entity),
										(float) (Math.ceil(0.4 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility) + 6));
							}
						}
					}
				} else {
					// When any check fails, no mana is taken and no cooldown is set. Non-players
					// get no message.
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Not enough mana!"), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
					_player.m_5661_(Component.m_237113_("Empty off-hand!"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Not valid range weapon!"), true);
		}
	}
}

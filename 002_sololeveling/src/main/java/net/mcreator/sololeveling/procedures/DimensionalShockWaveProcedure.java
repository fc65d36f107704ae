/*
 * Casts a ground shockwave for an entity with at least 300 mana: it spends the mana, sets a
 * cooldown of 1500 on the current skill slot, launches the caster upward and stores the cast point
 * in the world map variables. After 16 ticks an explosion sound plays. Over the next 30 ticks, one
 * queued task per tick widens wave_range by one and damages grounded entities around a point in
 * front of the caster. A final task sets wave_range back to 0, and each write to the map variables
 * is followed by a sync.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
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

public class DimensionalShockWaveProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double delay = 0;
		// If the capability is absent, this check reads a fresh default PlayerVariables, and the
		// ifPresent write below changes nothing.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 300)) {
			{
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 300;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots.m_41784_()
					.m_128347_(("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill + 1)), 1500);
			// This sets the caster's velocity outright, so any horizontal motion is cleared and
			// only the 0.7 lift is left.
			entity.m_20256_(new Vec3(0, 0.7, 0));
			// The delay starts at 16 to match the sound task, so the first wave step runs at tick
			// 17 and the thirtieth at tick 46.
			delay = delay + 16;
			SoloLevelingModVariables.MapVariables.get(world).wave_range = 0;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			// These coordinates are the caster's position at the moment of casting. The damage
			// centre below is recomputed from the caster's position on each tick, so the two drift
			// apart if the caster moves.
			SoloLevelingModVariables.MapVariables.get(world).effectX = entity.m_20185_();
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			SoloLevelingModVariables.MapVariables.get(world).effectY = entity.m_20186_();
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			SoloLevelingModVariables.MapVariables.get(world).effectZ = entity.m_20189_();
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			SoloLevelingMod.queueServerWork(16, () -> {
				if (world instanceof Level _level) {
					// On the server, the sound is played at the caster's block position with no
					// excluded player; on the client, it is played only locally. Both use a volume
					// of 3 and a pitch of 0.1.
					if (!_level.m_5776_()) {
						_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
								ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 0.1f);
					} else {
						_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.NEUTRAL, 3, 0.1f, false);
					}
				}
			});
			// each tick the wave grows by one block and hits grounded targets inside it
			for (int index1 = 0; index1 < (int) (30); index1++) {
				delay = delay + 1;
				// This effectively final copy is what the lambda captures; it runs from 1 on the
				// first step to 30 on the last.
				double _range = index1 + 1;
				SoloLevelingMod.queueServerWork((int) delay, () -> {
					SoloLevelingModVariables.MapVariables.get(world).wave_range = _range;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					// The centre sits one look-vector step ahead of the caster and 1.5 blocks
					// above its feet.
					Vec3 _center = new Vec3((entity.m_20185_() + entity.m_20154_().f_82479_), (entity.m_20186_() + 1.5 + entity.m_20154_().f_82480_), (entity.m_20189_() + entity.m_20154_().f_82481_));
					// The search box is a cube that extends (_range + 5) / 2 from the centre on
					// each axis, so range 1 gives 3 blocks and range 30 gives 17.5. Sorting
					// nearest first changes only the order in which entities are hit.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_((_range + 5) / 2), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						{
							// The caster's shaking_on is set to 5 once for each entity found,
							// including entities the filter below skips, such as the caster
							// itself.
							double _setval = 5;
							entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.shaking_on = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
						// An entity is hit only if it is not the caster, not a dropped item or
						// experience orb, not a pet owned by the caster and not the owner of a
						// tamed caster. It must also not be a creative or spectator player, must
						// stand on the ground, and must be in a different guild unless the
						// caster's guild is "NONE" or empty.
						if (((entityiterator != entity) && !(entityiterator instanceof ItemEntity) && !(entityiterator instanceof ExperienceOrb)
								&& !(entityiterator instanceof TamableAnimal _tamIsEnt && entity instanceof LivingEntity _livEnt && _tamIsEnt.m_21830_(_livEnt))
								&& !(entity instanceof TamableAnimal _tamIsEnt1 && entityiterator instanceof LivingEntity _livEnt1 && _tamIsEnt1.m_21830_(_livEnt1))
								&& !(new Object() {
									public boolean checkGamemode(Entity _ent) {
										// Server players are checked by their game mode; on the
										// client, the player's entry in the connection's player
										// list is looked up instead, and a missing entry counts as
										// not creative.
										if (_ent instanceof ServerPlayer _serverPlayer) {
											return _serverPlayer.f_8941_.m_9290_() == GameType.CREATIVE;
										} else if (_ent.m_9236_().m_5776_() && _ent instanceof Player _player) {
											return Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()) != null
													&& Minecraft.m_91087_().m_91403_().m_104949_(_player.m_36316_().getId()).m_105325_() == GameType.CREATIVE;
										}
										return false;
									}
								}.checkGamemode(entityiterator))
								&& !(new Object() {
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
								&& ((((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name)
										.equals("NONE")
										|| (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name).equals("")) || !((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
												.guild_name
												.equals((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name))))
								&& (entityiterator.m_20096_()))) {
							// The damage is ceil(0.9 × Intelligence) + 10, so an Intelligence of
							// 25 gives ceil(22.5) = 23, plus 10 for 33 magic damage with the
							// caster as source. The 0.5 upward push afterwards lifts the target
							// off the ground, so the grounded check skips it on later steps until
							// it lands.
							entityiterator.m_6469_(new DamageSource(world.m_9598_().m_175515_(Registries.f_268580_).m_246971_(ResourceKey.m_135785_(Registries.f_268580_, new ResourceLocation("solo_leveling:magic"))), entity),
									((float) (Math.ceil(0.9 * (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence) + 10)));
							entityiterator
									.m_20256_(new Vec3(0, 0.5, 0));
						}
					}
				});
			}
			// Runs at tick 47, one tick after the last wave step, so the visible range returns to
			// 0 only once the wave has finished.
			SoloLevelingMod.queueServerWork((int) (delay + 1), () -> {
				SoloLevelingModVariables.MapVariables.get(world).wave_range = 0;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			});
		} else {
			// Without enough mana, nothing is spent or queued; a player only gets a "Low Mana!"
			// notice on the action bar, sent from the server side.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_(("Low Mana!")), true);
		}
	}
}

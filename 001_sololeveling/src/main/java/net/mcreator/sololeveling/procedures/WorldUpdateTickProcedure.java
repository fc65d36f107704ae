/*
 * Spawns "gates" near players in the overworld and, on the server, ages them, moves players who
 * stand in one to the solo_leveling:dungeons dimension, and draws each open gate with particles.
 * Every gate lives in the tag of the shared map-variable ItemStack my_array as keys built from
 * "gate" plus a numeric id, and the shared opened_dungeons counter tracks how many are open. The
 * level-tick handler runs the spawn step first and then the ageing, teleporting and drawing pass
 * over every id handed out so far. Map variables are re-synced after each change to the counter or
 * to a gate's open flag.
 */
package net.mcreator.sololeveling.procedures;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.stream.Collectors;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModBlocks;
import net.mcreator.sololeveling.init.SoloLevelingModGameRules;
import net.mcreator.sololeveling.init.SoloLevelingModParticleTypes;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.server.ServerLifecycleHooks;

@Mod.EventBusSubscriber
public class WorldUpdateTickProcedure {
	@SubscribeEvent
	public static void onWorldTick(TickEvent.LevelTickEvent event) {
		// LevelTickEvent fires in both phases, so filtering to END makes the work run once per
		// level per tick.
		if (event.phase == TickEvent.Phase.END) {
			execute(event, event.level);
		}
	}

	/**
	 * The event argument is never read by the body, so this overload behaves the same as the
	 * event-driven call.
	 */
	public static void execute(LevelAccessor world) {
		execute(null, world);
	}

	private static void execute(@Nullable Event event, LevelAccessor world) {
		Entity target_player = null;
		boolean target = false;
		// id is a double, so "" + id gives text such as "1.0", and every key takes the form
		// "gate1.0", "gate1.0x" and so on.
		double id = 0;
		double rep = 0;
		double infill = 0;
		// An empty my_array is replaced by a crystal stack so that its tag can be written to, then
		// the change is synced.
		if ((SoloLevelingModVariables.MapVariables.get(world).my_array).getItem() == ItemStack.EMPTY.getItem()) {
			SoloLevelingModVariables.MapVariables.get(world).my_array = new ItemStack(SoloLevelingModBlocks.MAGIC_CRYSTAL.get());
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		// The random bound is 40 * opened_dungeons + 1, so with no gates open the roll always
		// passes, while with one gate open it passes 1 time in 41. Spawning also needs fewer open
		// gates than max_gates, the GATES_SPAWN game rule and at least one online player.
		if (world instanceof Level _lvlspawn && _lvlspawn.dimension() == Level.OVERWORLD
				&& SoloLevelingModVariables.MapVariables.get(world).opened_dungeons < SoloLevelingModVariables.MapVariables.get(world).max_gates
				&& Mth.nextInt(RandomSource.create(), 1, (int) (40 * SoloLevelingModVariables.MapVariables.get(world).opened_dungeons + 1)) == 1
				&& world.getLevelData().getGameRules().getBoolean(SoloLevelingModGameRules.GATES_SPAWN)
				&& (world.isClientSide() ? Minecraft.getInstance().getConnection().getOnlinePlayers().size() : ServerLifecycleHooks.getCurrentServer().getPlayerCount()) > 0) {
			// Each player gets a 30% roll in list order and the first success becomes the target,
			// so a tick can also end with no target.
			for (Entity entityiterator : new ArrayList<>(world.players())) {
				if (!target && Math.random() < 0.3) {
					target = true;
					target_player = entityiterator;
					SoloLevelingMod.LOGGER.info(entityiterator);
				}
			}
		}
		// A missing key reads as false, so the search stops at the lowest id whose gate is closed
		// or was never used, and closed ids are reused.
		if (target) {
			SoloLevelingMod.LOGGER.info(target);
			// find the first unused gate slot
			for (id = 1; SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getBoolean(("gate") + ("" + id)); id = id + 1) {
			}
			SoloLevelingMod.LOGGER.info(id);
			SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().putBoolean(("gate") + ("" + id), true);
			// The gate is placed 10 blocks along +X from the target, at that column's
			// MOTION_BLOCKING_NO_LEAVES height plus 5.
			SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().putDouble(("gate") + ("" + id) + ("x"), target_player.getX() + 10);
			SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().putDouble(("gate") + ("" + id) + ("y"),
					world.getHeight(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) Math.floor(target_player.getX() + 10), (int) Math.floor(target_player.getZ())) + 5);
			SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().putDouble(("gate") + ("" + id) + ("z"), target_player.getZ());
			// u, in [0, 3), splits the ring's horizontal radius between X (3 - u) and Z (u), which
			// sets the gate's facing.
			SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().putDouble(("gate") + ("" + id) + ("u"), Mth.nextDouble(RandomSource.create(), 0, 3));
			SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().putDouble(("gate") + ("" + id) + ("age"), 0);
			// The level is a whole number from 1 to dungeon_levels inclusive.
			SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().putDouble(("gate") + ("" + id) + ("lvl"),
					Mth.nextInt(RandomSource.create(), 1, (int) SoloLevelingModVariables.MapVariables.get(world).dungeon_levels));
			target = false;
			// This count feeds both the max_gates cap and the spawn odds above.
			SoloLevelingModVariables.MapVariables.get(world).opened_dungeons = SoloLevelingModVariables.MapVariables.get(world).opened_dungeons + 1;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		// Gate ageing, teleporting and drawing run only on the server, from the overworld's tick,
		// and read the overworld's data, so ages advance once per overworld tick.
		if (world instanceof ServerLevel srv && srv.dimension() == Level.OVERWORLD) {
			LevelAccessor _worldorig = world;
			// The overworld's map data is read, so the same gate list is used no matter which
			// ServerLevel instance started the call.
			world = srv.getServer().getLevel(Level.OVERWORLD);
			if (world != null) {
				id = 1;
				// Visits every id handed out so far, from 1 in order; id advances even when a
				// slot's flag is false.
				while (SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().contains(("gate") + ("" + id))) {
					// Ids whose flag is false are skipped, but the loop still steps past them, so
					// later gates keep being processed.
					if (SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getBoolean(("gate") + ("" + id))) {
						// Age rises by 0.1 per overworld tick, so the 3000 limit below is reached
						// after about 30000 ticks.
						SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().putDouble(("gate") + ("" + id) + ("age"),
								SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("age")) + 0.1);
						infill = 1;
						// A gate that passes the limit is closed and the counter is decremented,
						// but it is still scanned and drawn for the rest of this tick.
						if (3000 < SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("age"))) {
							SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().putBoolean(("gate") + ("" + id), false);
							SoloLevelingModVariables.MapVariables.get(world).opened_dungeons = SoloLevelingModVariables.MapVariables.get(world).opened_dungeons - 1;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
						// The catch box is centred one block above the stored y and, inflated by
						// 3, forms a 6-block cube.
						Vec3 center = new Vec3((SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("x"))),
								(SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("y")) + 1),
								(SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("z"))));
						// Sorting by squared distance to the centre handles players nearest the
						// gate first.
						List<Entity> entities = world.getEntitiesOfClass(Entity.class, (new AABB(center, center)).inflate(3), e -> true).stream()
								.sorted(Comparator.comparingDouble(entity -> entity.distanceToSqr(center))).collect(Collectors.toList());
						for (Entity entityiterator : entities) {
							if (entityiterator instanceof Player) {
								double _setval = id;
								// The player's dungeon_id is set to this gate's id before
								// teleporting, which records which gate they entered.
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.dungeon_id = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
								if (entityiterator instanceof ServerPlayer _ent && !_ent.level.isClientSide()) {
									ResourceKey<Level> destinationType = ResourceKey.create(Registry.DIMENSION_REGISTRY, new ResourceLocation("solo_leveling:dungeons"));
									if (_ent.level.dimension() == destinationType)
										return;
									ServerLevel nextLevel = _ent.server.getLevel(destinationType);
									if (nextLevel != null) {
										// After the dimension change, the win-game event with 0
										// and the resent abilities and effects keep the client's
										// view in step with its new level.
										_ent.connection.send(new ClientboundGameEventPacket(ClientboundGameEventPacket.WIN_GAME, 0));
										// Coordinates and rotation are kept as they are, so the
										// player arrives at the same x, y, z in the dungeons
										// dimension.
										_ent.teleportTo(nextLevel, _ent.getX(), _ent.getY(), _ent.getZ(), _ent.getYRot(), _ent.getXRot());
										_ent.connection.send(new ClientboundPlayerAbilitiesPacket(_ent.getAbilities()));
										for (MobEffectInstance _effectinstance : _ent.getActiveEffects())
											_ent.connection.send(new ClientboundUpdateMobEffectPacket(_ent.getId(), _effectinstance));
										_ent.connection.send(new ClientboundLevelEventPacket(1032, BlockPos.ZERO, 0, false));
									}
								}
							}
						}
						// draw the gate as nested elliptical rings of particles
						for (int index2 = 0; index2 < 5; index2++) {
							// infill starts at 1 for each gate, so the five rings use 0.8, 0.6,
							// 0.4, 0.2 and 0.0.
							infill = infill - 0.2;
							// A ring has floor(PI * k) points with k = 12 * infill + 6, each
							// spaced PI / k apart. For infill 0.8, k = 15.6, so 49 points about
							// 0.201 rad apart. rep is never reset, so each ring starts where the
							// previous one stopped.
							for (int index3 = 0; index3 < (int) (Math.PI * (12 * infill + 6)); index3++) {
								rep = rep + Math.PI / (12 * infill + 6);
								// Edge points lie on an ellipse with vertical radius 4 and
								// horizontal offset sin(rep) * (3 - u) on X and sin(rep) * u on Z.
								// For u = 0 it is an X-Y oval 3 wide each side and 4 tall. The
								// edge ignores infill, so all five rings trace the same outline.
								if (world instanceof ServerLevel _level)
									_level.sendParticles((SoloLevelingModParticleTypes.GATE_EDGE.get()),
											(SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("x")) + Math.sin(rep)
													* (3 - SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("u")))),
											(SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("y")) + Math.cos(rep) * 4), (SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("z"))
													+ Math.sin(rep) * (0 + SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("u")))),
											1, 0.2, 0.3, 0.2, 0);
								// About 20% of points also emit an inside particle whose
								// horizontal offset is scaled by infill. This fills narrower ovals
								// of the same height, down to a vertical line at infill 0.
								if (Math.random() < 0.2) {
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SoloLevelingModParticleTypes.GATE_INSIDE.get()),
												(SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("x")) + Math.sin(rep)
														* (3 - SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("u"))) * infill),
												(SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("y")) + Math.cos(rep) * 4),
												(SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("z"))
														+ Math.sin(rep) * (0
																+ SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("u"))) * infill),
												1, 0, 0, 0, 1);
								}
								// About 5% of points emit a lightning particle at the same inner
								// position, with a random speed from 0 to 1.
								if (Math.random() < 0.05) {
									if (world instanceof ServerLevel _level)
										_level.sendParticles((SoloLevelingModParticleTypes.LIGHTNING_PARTICLE.get()),
												(SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("x"))
														+ Math.sin(rep) * (3 - SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("u"))) * infill),
												(SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("y")) + Math.cos(rep) * 4),
												(SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("z"))
														+ Math.sin(rep) * (0
																+ SoloLevelingModVariables.MapVariables.get(world).my_array.getOrCreateTag().getDouble(("gate") + ("" + id) + ("u"))) * infill),
												1, 0, 0, 0, Math.random());
								}
							}
						}
					}
					// The id is advanced outside the flag check, which lets the while loop reach
					// every stored gate.
					id = id + 1;
				}
			}
			// The caller's level is restored after the overworld pass.
			world = _worldorig;
		}
	}
}

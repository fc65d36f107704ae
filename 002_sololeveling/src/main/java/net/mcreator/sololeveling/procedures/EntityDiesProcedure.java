/*
 * Applies the mod's game rules whenever a living entity dies, all in one pass: item drops for
 * particular mobs and bosses, a death penalty, dungeon-clear rewards, monarch titles, quest and
 * slayer counters, experience payouts, and summoning a skull that records the fallen mob.
 * onEntityDeath passes the dying entity and its position to the private execute, which runs a
 * fixed sequence of independent type checks on the dead entity. State lives in two shared stores.
 * The first is per-player capability fields, each written through ifPresent and then synced. The
 * second is world-wide map variables such as dropped_keys, kamish_tooth, guilds and cleared_ID,
 * pushed out with syncData. Nearby entities are found by box searches of half-width 75, 50, 35 and
 * 8, sorted nearest first, and that order decides who receives one-time awards.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.entity.BaranEntity;
import net.mcreator.sololeveling.entity.BeryEntity;
import net.mcreator.sololeveling.entity.CentipieEntity;
import net.mcreator.sololeveling.entity.DemonBossEntity;
import net.mcreator.sololeveling.entity.DemonGuardEntity;
import net.mcreator.sololeveling.entity.Goblin2Entity;
import net.mcreator.sololeveling.entity.GoblinEntity;
import net.mcreator.sololeveling.entity.GolemEntity;
import net.mcreator.sololeveling.entity.HobgoblinAssassinEntity;
import net.mcreator.sololeveling.entity.HobgoblinBomberEntity;
import net.mcreator.sololeveling.entity.HobgoblinClubEntity;
import net.mcreator.sololeveling.entity.IceElfBossEntity;
import net.mcreator.sololeveling.entity.IceMonarchEntity;
import net.mcreator.sololeveling.entity.IgrisEntity;
import net.mcreator.sololeveling.entity.KaiselEntity;
import net.mcreator.sololeveling.entity.KamishEntity;
import net.mcreator.sololeveling.entity.MonarchOfGiantsEntity;
import net.mcreator.sololeveling.entity.ShadowSoliderEntity;
import net.mcreator.sololeveling.entity.SkullEntity;
import net.mcreator.sololeveling.entity.SteelFangEntity;
import net.mcreator.sololeveling.entity.WildDemonEntity;
import net.mcreator.sololeveling.init.SoloLevelingModBlocks;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Registered on Forge's event bus so that the annotated static onEntityDeath runs for each
 * LivingDeathEvent. The class has no fields, so every value used below comes from the world, the
 * player capability or the map variables.
 */
@Mod.EventBusSubscriber
public class EntityDiesProcedure {
	/**
	 * Entry point for callers that have no event object. It passes null for the event, which the
	 * private overload never reads, so both routes behave the same.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		execute(null, world, x, y, z, entity);
	}

	/**
	 * The blocks below are separate ifs rather than an else chain, so one death can trigger
	 * several of them. For example, a Baran death drops its weapons, may grant a title, counts
	 * toward quest 11, can pay XP and, with a positive level, summons a skull. A null entity
	 * returns at once.
	 */
	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		// Experience for a non-player death, computed further down. It stays 0 on a player death,
		// where it is never read.
		double drop_xp = 0;
		// Set once the first level-0 skull near the corpse has been tagged, so only one skull
		// takes the fallen mob's shadow.
		boolean target = false;
		// Limits each monarch title to one player per death. It is reset before the radius-50 loop
		// so that loop starts unclaimed.
		boolean target_monarch = false;
		// Set by the first player in range who has a guild. Only that guild gains a cleared gate
		// and prestige for this death, even when players from several guilds are present.
		boolean guild = false;
		// Both start as the empty stack and are replaced only in the branches that build a crystal
		// or a rune stone.
		ItemStack magic_crystal = ItemStack.f_41583_;
		ItemStack rune_stone = ItemStack.f_41583_;
		// The Ice Elf Boss drops the dagger on one draw in five on average. Items spawn only when
		// the world is a ServerLevel, so a client-side call drops nothing. The pickup delay of 10
		// keeps the item from being collected at once.
		if ((entity instanceof IceElfBossEntity) && Math.random() < 0.2) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(SoloLevelingModItems.BARUKA_DAGGER.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// The demon boss always drops one magic orb, with no chance roll.
		if (entity instanceof DemonBossEntity) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(SoloLevelingModItems.MAGIC_ORB.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// Baran always drops three items: one longsword and two daggers. The daggers come from two
		// separate spawns, so they appear as two item entities rather than one stack of two.
		if (entity instanceof BaranEntity) {
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(SoloLevelingModItems.DEMON_KING_LONGSWORD.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(SoloLevelingModItems.DEMON_KING_DAGGER.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(SoloLevelingModItems.DEMON_KING_DAGGER.get()));
				entityToSpawn.m_32010_(10);
				_level.m_7967_(entityToSpawn);
			}
		}
		// When the world's death_punishment flag is on, xp falls to 40% and Money to 90%, each
		// floored. For example, xp 125 becomes 50 and Money 55 becomes 49 (from 49.5). The check
		// runs for whatever entity died, but the ifPresent writes change nothing on an entity
		// without the player capability.
		if (SoloLevelingModVariables.MapVariables.get(world).death_punishment) {
			{
				double _setval = Math.floor(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp * 0.4);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.xp = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = Math.floor(
						(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money * 0.9);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// When the Ice Elf Boss dies in the red_gate dimension, a gate-exit block replaces the top
		// block of its column. The heightmap gives the first free height above motion-blocking,
		// non-leaf blocks, so subtracting 1 lands on that top block: ground topped at y 64 returns
		// 65, and the exit goes at 64. Flag 3 updates neighbours and notifies clients.
		if (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:red_gate")) && (entity instanceof IceElfBossEntity)) {
			world.m_7731_(BlockPos.m_274561_(entity.m_20185_(), world.m_6924_(Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, (int) entity.m_20185_(), (int) entity.m_20189_()) - 1, entity.m_20189_()),
					SoloLevelingModBlocks.GATE_EXIT.get().m_49966_(), 3);
		}
		// Bosses, as judged by IsBossProcedure, and the Monarch of Giants build a rune stone that
		// copies the dead entity's persistent "level" under the same key. The stone drops only 12%
		// of the time, but the dungeon rewards below run whatever the roll.
		if (IsBossProcedure.execute(entity) || entity instanceof MonarchOfGiantsEntity) {
			rune_stone = new ItemStack(SoloLevelingModItems.RUNE_STONE.get()).m_41777_();
			rune_stone.m_41784_().m_128347_("level", entity.getPersistentData().m_128459_("level"));
			if (Math.random() < 0.12) {
				if (world instanceof ServerLevel _level) {
					ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), rune_stone);
					entityToSpawn.m_32010_(15);
					// Extends the dropped stone's lifetime so it lasts longer on the ground than a
					// normal item.
					entityToSpawn.m_149678_();
					_level.m_7967_(entityToSpawn);
				}
			}
			// Clear rewards apply only when the boss dies in the dungeon or red_gate dimension. A
			// boss killed elsewhere still gets the rune-stone roll but gives no clear credit.
			if ((entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon")))
					|| (entity.m_9236_().m_46472_() == ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:red_gate")))) {
				{
					// Collects every entity in a box reaching 75 blocks each way from the corpse,
					// nearest first. The list holds mobs and items as well as players. That
					// matters for the key roll below, while the rest of the loop is fenced by the
					// Player check.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(75.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Old keys are capped at 3 for the whole world, counted in the shared
						// dropped_keys. They go only to entities whose capability level is at
						// least 30. The 20% base chance is scaled by 100/(100 + level), so higher
						// levels win less often. The key appears at the winning entity's position,
						// not at the corpse.
						if ((SoloLevelingModVariables.MapVariables.get(world).dropped_keys < 3)
								&& Math.random() < 0.2 * (100 / (100 + (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).level))
								&& ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)) {
							// The counter is raised and synced before the item is spawned, so the
							// cap of 3 counts rolls won.
							SoloLevelingModVariables.MapVariables.get(world).dropped_keys = SoloLevelingModVariables.MapVariables.get(world).dropped_keys + 1;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							if (world instanceof ServerLevel _level) {
								ItemEntity entityToSpawn = new ItemEntity(_level, entityiterator.m_20185_(), entityiterator.m_20186_(), entityiterator.m_20189_(),
										new ItemStack(SoloLevelingModItems.OLD_KEY.get()));
								entityToSpawn.m_32010_(10);
								entityToSpawn.m_149678_();
								_level.m_7967_(entityToSpawn);
							}
						}
						// From here on, everything applies per player within range. Guild credit
						// and the title go only to the nearest qualifying player. The gate clear,
						// title screen, money and counters go to each player in range.
						if (entityiterator instanceof Player) {
							// A guild_name of "NONE" means no guild, so such players are passed
							// over for guild credit and a later guild member can still take it.
							if (!guild && !(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
									.equals("NONE")) {
								guild = true;
								// The guild's keys in the tag of the map's guilds stack are its
								// name plus "_cleared_gates" and "_prestige". Each value is read
								// as a double, raised by 1, rounded and stored back. A missing key
								// reads as 0 and so becomes 1. The guilds change is synced by the
								// syncData call further on in this branch.
								SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
										.m_128347_(((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
												+ "_cleared_gates"),
												Math.round(SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128459_(
														((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + "_cleared_gates"))
														+ 1));
								// Prestige rises in step with cleared gates, one per credited boss
								// death.
								SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_()
										.m_128347_(((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name
												+ "_prestige"),
												Math.round(SoloLevelingModVariables.MapVariables.get(world).guilds.m_41784_().m_128459_(
														((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
																.orElse(new SoloLevelingModVariables.PlayerVariables())).guild_name + "_prestige"))
														+ 1));
							}
							// The Monarch of Giants grants "Monarch Of Beginning" to the nearest
							// player who is neither a Necromancer nor already a monarch, meaning
							// any class containing "monarch" in any letter case. target_monarch
							// then shuts out everyone further away, while ineligible nearer
							// players leave the title open.
							if ((entity instanceof MonarchOfGiantsEntity) && !target_monarch) {
								if (!(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
										.equals("Necromancer")
										&& !(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
												.toLowerCase().contains("monarch")) {
									target_monarch = true;
									{
										String _setval = "Monarch Of Beginning";
										entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.player_class = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									{
										// Skill slots are replaced with a fresh single-item stack
										// of a fixed block, discarding whatever the player held
										// there.
										ItemStack _setval = new ItemStack(Blocks.f_50039_);
										entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.skill_slots = _setval.m_41777_();
											capability.syncPlayerVariables(entityiterator);
										});
									}
									// The quest jumps to 9, with its goal and progress cleared,
									// only when it was below 9. Players already at 9 or beyond
									// keep their quest.
									if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id < 9) {
										{
											double _setval = 9;
											entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.quest_id = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											double _setval = 0;
											entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.QuestGoal = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
										{
											double _setval = 0;
											entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
												capability.quest_current_finished = _setval;
												capability.syncPlayerVariables(entityiterator);
											});
										}
									}
									{
										// Vitality rises by 10% rounded up, so 15 becomes 17 (16.5
										// rounded up).
										double _setval = Math.ceil(
												(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Vitality * 1.1);
										entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.Vitality = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									// The announcement is a chat line, since false means not the
									// action bar, and is sent only from the server side.
									if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
										_player.m_5661_(Component.m_237113_("You did become new Monarch Of Beginning!"), false);
								}
							}
							// Each player in range marks their own gate id as cleared. The map's
							// cleared_ID is overwritten with each id in turn, so after the loop it
							// holds the id of the farthest player handled.
							SetDungeonClearedProcedure.execute(world, (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id);
							SoloLevelingModVariables.MapVariables.get(world).cleared_ID = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							{
								Entity _ent = entityiterator;
								// The title is shown by running a server /title command as the
								// player at permission level 4, with @s meaning that player, so
								// only they see "Dungeon Cleared!". It is skipped on the client
								// side or when no server is reachable.
								if (!_ent.m_9236_().m_5776_() && _ent.m_20194_() != null) {
									_ent.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, _ent.m_20182_(), _ent.m_20155_(),
											_ent.m_9236_() instanceof ServerLevel _lvl ? _lvl : null, 4, _ent.m_7755_().getString(), _ent.m_5446_(), _ent.m_9236_().m_7654_(), _ent),
											"/title @s title {\"text\":\"Dungeon Cleared!\", \"bold\":true, \"color\":\"blue\"}");
								}
							}
							{
								// Each player in range receives a flat 100 money and one more
								// cleared gate.
								double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).Money + 100;
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Money = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
										.orElse(new SoloLevelingModVariables.PlayerVariables())).cleared_gates + 1;
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.cleared_gates = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							// Quest 3 counts dungeon clears, so its progress rises by one per
							// credited boss death.
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 3) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_current_finished = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
					}
				}
			}
		}
		// Resets the title guard so the radius-50 loop below can still grant a title. That loop
		// tests Baran and the Ice Monarch, while the one above tests the Monarch of Giants.
		target_monarch = false;
		// Kamish drops its tooth at most once per world. A tamed Kamish drops nothing, and once
		// kamish_tooth is set, no later Kamish does either. The flag is set and synced before the
		// spawn.
		if ((entity instanceof KamishEntity) && !(((entity instanceof TamableAnimal _tamIsTam && _tamIsTam.m_21824_()) || SoloLevelingModVariables.MapVariables.get(world).kamish_tooth))) {
			SoloLevelingModVariables.MapVariables.get(world).kamish_tooth = true;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			if (world instanceof ServerLevel _level) {
				ItemEntity entityToSpawn = new ItemEntity(_level, entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), new ItemStack(SoloLevelingModItems.KAMISH_TOOTH.get()));
				entityToSpawn.m_32010_(15);
				entityToSpawn.m_149678_();
				_level.m_7967_(entityToSpawn);
			}
		}
		{
			// This radius-50 title search around the corpse depends on neither the dimension nor
			// boss status. Baran grants "Monarch Of White Flame" with +10% Agility, and the Ice
			// Monarch grants "Monarch Of Frost" with +10% Intelligence. Eligibility, the
			// skill-slot reset and the quest jump work as in the Monarch of Giants grant.
			Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
			List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
			for (Entity entityiterator : _entfound) {
				if (entityiterator instanceof Player) {
					if ((entity instanceof BaranEntity) && !target_monarch) {
						if (!(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
								.equals("Necromancer")
								&& !(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.toLowerCase()
										.contains("monarch")) {
							target_monarch = true;
							{
								String _setval = "Monarch Of White Flame";
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.player_class = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								ItemStack _setval = new ItemStack(Blocks.f_50039_);
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill_slots = _setval.m_41777_();
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id < 9) {
								{
									double _setval = 9;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_id = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = 0;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.QuestGoal = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = 0;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_current_finished = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
							{
								// Agility is multiplied by 1.1 and rounded up, so 7 becomes 8 (7.7
								// rounded up).
								double _setval = Math
										.ceil((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Agility
												* 1.1);
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Agility = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("You did become new Monarch Of White Flame!"), false);
						}
					}
					if ((entity instanceof IceMonarchEntity) && !target_monarch) {
						if (!(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
								.equals("Necromancer")
								&& !(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.toLowerCase()
										.contains("monarch")) {
							target_monarch = true;
							{
								String _setval = "Monarch Of Frost";
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.player_class = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							{
								ItemStack _setval = new ItemStack(Blocks.f_50039_);
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.skill_slots = _setval.m_41777_();
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id < 9) {
								{
									double _setval = 9;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_id = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = 0;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.QuestGoal = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
								{
									double _setval = 0;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_current_finished = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
							{
								// Intelligence is multiplied by 1.1 and rounded up, so 15 becomes
								// 17.
								double _setval = Math.ceil(
										(entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Intelligence
												* 1.1);
								entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
									capability.Intelligence = _setval;
									capability.syncPlayerVariables(entityiterator);
								});
							}
							if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
								_player.m_5661_(Component.m_237113_("You did become new Monarch Of Frost!"), false);
						}
					}
				}
			}
		}
		// A player who dies on quest 5, 6 or 7 falls back to quest 4 with progress cleared, while
		// QuestGoal keeps its value. This runs after the death penalty, so one death can cost xp,
		// money and quest standing together.
		if ((entity instanceof Player) && (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 5)
				|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 6)
				|| ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 7))) {
			{
				double _setval = 4;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_id = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				double _setval = 0;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.quest_current_finished = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(50.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					// Removes every entity within 50 blocks that is neither an item nor a player,
					// on the server side only. This covers all other kinds in the box, whoever
					// owns them.
					if (!((entityiterator instanceof ItemEntity) || (entityiterator instanceof Player)) && !entityiterator.m_9236_().m_5776_())
						entityiterator.m_146870_();
				}
			}
		}
		// For non-player deaths, drop_xp = ceil((level × 0.4 + floor(level / 10)) × maxHealth /
		// 22), where level is the persistent "level" tag. Level 20 with max health 44 gives (8 +
		// 2) × 2 = 20. A missing tag reads as 0 and gives 0. A non-living entity uses −1 in place
		// of health.
		if (!(entity instanceof Player)) {
			drop_xp = Math.ceil((entity.getPersistentData().m_128459_("level") * 0.4 + Math.floor(entity.getPersistentData().m_128459_("level") / 10))
					* ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21233_() : -1) / 22));
			// The Centipie halves first, rounding up, and a boss then doubles, so a drop of 21
			// becomes 11 and then 22.
			if (entity instanceof CentipieEntity) {
				drop_xp = Math.ceil(drop_xp * 0.5);
			}
			if (IsBossProcedure.execute(entity)) {
				drop_xp = Math.ceil(drop_xp * 2);
			}
			// A magic crystal drops from any entity outside the listed demon and monarch types
			// whose level is positive. crystal_level is the level rounded to the nearest whole
			// number, and the "##" pattern prints it in the name, so level 12.6 gives "Magic
			// Crystal 13". It drops at the x, y and z passed in.
			if (!(entity instanceof DemonBossEntity) && !(entity instanceof BaranEntity) && !(entity instanceof KaiselEntity) && !(entity instanceof DemonGuardEntity)
					&& !(entity instanceof WildDemonEntity) && !(entity instanceof IceMonarchEntity) && !(entity instanceof MonarchOfGiantsEntity)) {
				if (entity.getPersistentData().m_128459_("level") > 0) {
					magic_crystal = new ItemStack(SoloLevelingModItems.MAGIC_CRYSTALLL.get()).m_41777_();
					magic_crystal.m_41784_().m_128347_("crystal_level", Math.round(entity.getPersistentData().m_128459_("level")));
					magic_crystal.m_41714_(Component.m_237113_(("Magic Crystal " + new DecimalFormat("##").format((magic_crystal.m_41784_().m_128459_("crystal_level"))))));
					if (world instanceof ServerLevel _level) {
						ItemEntity entityToSpawn = new ItemEntity(_level, x, y, z, magic_crystal);
						entityToSpawn.m_32010_(10);
						_level.m_7967_(entityToSpawn);
					}
				}
			}
			{
				// Progress is counted for each player within 35 blocks of the death, whoever
				// landed the blow. Goblin and wolf slayer progress stop at 60, golem at 40 and
				// demon at 1, each raised by one only while below its cap. Quest progress rises
				// when the kill matches the active quest: 1 goblins, 2 golems, 5 or 6 Steel Fang,
				// 7 Igris, 10 demon guards or wild demons, 11 Baran.
				Vec3 _center = new Vec3(x, y, z);
				List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(35.0), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
				for (Entity entityiterator : _entfound) {
					if (entityiterator instanceof Player) {
						if ((entity instanceof GoblinEntity) || (entity instanceof HobgoblinAssassinEntity) || (entity instanceof Goblin2Entity) || (entity instanceof HobgoblinBomberEntity)
								|| (entity instanceof HobgoblinClubEntity)) {
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).goblin_slayer_progress < 60) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).goblin_slayer_progress + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.goblin_slayer_progress = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						if (entity instanceof SteelFangEntity) {
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).wolf_slayer_progress < 60) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).wolf_slayer_progress + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.wolf_slayer_progress = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						if (entity instanceof GolemEntity) {
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).golem_slayer_progress < 40) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).golem_slayer_progress + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.golem_slayer_progress = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						if (entity instanceof DemonBossEntity) {
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).demon_slayer_progress < 1) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).demon_slayer_progress + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.demon_slayer_progress = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						if ((entity instanceof DemonGuardEntity) || (entity instanceof WildDemonEntity)) {
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 10) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_current_finished = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						if (entity instanceof GolemEntity) {
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 2) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_current_finished = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						if ((entity instanceof GoblinEntity) || (entity instanceof HobgoblinAssassinEntity) || (entity instanceof Goblin2Entity) || (entity instanceof HobgoblinBomberEntity)
								|| (entity instanceof HobgoblinClubEntity)) {
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 1) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_current_finished = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						if (entity instanceof SteelFangEntity) {
							if (((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
									.orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 5)
									|| ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 6)) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_current_finished = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						if (entity instanceof IgrisEntity) {
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 7) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_current_finished = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						if (entity instanceof BaranEntity) {
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 11) {
								{
									double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished + 1;
									entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
										capability.quest_current_finished = _setval;
										capability.syncPlayerVariables(entityiterator);
									});
								}
							}
						}
						// XP needs three conditions: the mob's level is positive, the player's
						// in_combat is above 0, and the mob is not tamed and the player is not on
						// quests 5 to 8. Players passing this test also get a second wolf or
						// goblin slayer step, still capped at 60. From 58, the two steps reach 60;
						// from 59, the first reaches 60 and the second is skipped.
						if (entity.getPersistentData().m_128459_("level") > 0) {
							if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).in_combat > 0) {
								if (!((entity instanceof TamableAnimal _tamIsTam && _tamIsTam.m_21824_())
										|| ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id >= 5)
												&& ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id <= 8))) {
									if (entity instanceof SteelFangEntity) {
										if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).wolf_slayer_progress < 60) {
											{
												double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).wolf_slayer_progress + 1;
												entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.wolf_slayer_progress = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
										}
									}
									if ((entity instanceof GoblinEntity) || (entity instanceof Goblin2Entity) || (entity instanceof HobgoblinAssassinEntity) || (entity instanceof HobgoblinBomberEntity)
											|| (entity instanceof HobgoblinClubEntity)) {
										if ((entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).goblin_slayer_progress < 60) {
											{
												double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
														.orElse(new SoloLevelingModVariables.PlayerVariables())).goblin_slayer_progress + 1;
												entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
													capability.goblin_slayer_progress = _setval;
													capability.syncPlayerVariables(entityiterator);
												});
											}
										}
									}
									// The reduced value is kept per player, so each later player
									// in the list is paid from the full drop_xp. The rule for the
									// gap: with the player at level 60, a level-35 kill (35 > 35
									// is false) pays 1 with 30% chance or else 0, while a level-36
									// kill pays in full.
									double player_xp = drop_xp;
									if (!(entity.getPersistentData().m_128459_("level") > (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
											.orElse(new SoloLevelingModVariables.PlayerVariables())).level - 25)) {
										if (Math.random() < 0.3) {
											player_xp = 1;
										} else {
											player_xp = 0;
										}
									}
									{
										// The chosen amount is added to the player's xp even when
										// it is 0.
										double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
												.orElse(new SoloLevelingModVariables.PlayerVariables())).xp + player_xp;
										entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
											capability.xp = _setval;
											capability.syncPlayerVariables(entityiterator);
										});
									}
									// Only a positive gain is shown, as "XP +n" in the action bar,
									// formatted with "##" so a drop of 20 reads "XP +20".
									if (player_xp > 0) {
										if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
											_player.m_5661_(Component.m_237113_(("XP +" + new DecimalFormat("##").format(player_xp))), true);
									}
								}
							}
						}
					}
				}
			}
		}
		// A skull is summoned for every dead entity with a positive level, except the demon types,
		// the Monarch of Giants, skulls themselves, shadow soldiers and any tamed entity.
		if (!(entity instanceof WildDemonEntity) && !(entity instanceof DemonGuardEntity) && !(entity instanceof DemonBossEntity) && !(entity instanceof MonarchOfGiantsEntity)
				&& !(entity instanceof SkullEntity) && !(entity instanceof TamableAnimal _tamIsTam && _tamIsTam.m_21824_()) && !(entity instanceof ShadowSoliderEntity)
				&& !(((entity instanceof BeryEntity) || (entity instanceof KamishEntity) || (entity instanceof IgrisEntity)) && (entity instanceof TamableAnimal _tamIsTam2 && _tamIsTam2.m_21824_()))) {
			if (entity.getPersistentData().m_128459_("level") > 0) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = SoloLevelingModEntities.SKULL.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// The skull is given a random yaw in [0, 360), from a float in [0, 1)
						// times 360, and is left alone if the spawn returned null.
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				{
					// Within 8 blocks of the corpse, nearest first, the first skull whose "level"
					// tag is 0 is tagged. Its "shadow" tag takes the corpse's entity type id in
					// namespace:path form, and its custom name becomes the corpse's display name.
					// Skulls with a nonzero level are skipped, and target stops any further skull
					// from being tagged.
					Vec3 _center = new Vec3(entity.m_20185_(), entity.m_20186_(), entity.m_20189_());
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(8.0), e -> true).stream()
							.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						if ((entityiterator instanceof SkullEntity) && !target && entityiterator.getPersistentData().m_128459_("level") == 0) {
							target = true;
							entityiterator.getPersistentData().m_128359_("shadow", ForgeRegistries.ENTITY_TYPES.getKey(entity.m_6095_()).toString());
							entityiterator.m_6593_(Component.m_237113_((entity.m_5446_().getString())));
						}
					}
				}
			}
		}
	}

	/**
	 * Forge calls this for each LivingDeathEvent. The entity's own level and coordinates are
	 * passed along, so x, y and z match the entity's position at death. The null checks cover both
	 * the event and its entity.
	 */
	@SubscribeEvent
	public static void onEntityDeath(LivingDeathEvent event) {
		if (event != null && event.getEntity() != null) {
			execute(event, event.getEntity().m_9236_(), event.getEntity().m_20185_(), event.getEntity().m_20186_(), event.getEntity().m_20189_(), event.getEntity());
		}
	}
}

/*
 * Builds a random dungeon around a point and records its theme for a player's gate. The single
 * static method first empties the dungeon dimension near the point, sending players to the
 * entrance. It then clears a large box of blocks in the world passed in. If the entity carries at
 * least three old keys, it places a one-time giant boss room. Otherwise it lays out a winding
 * chain of cave rooms through RandomCaveRoomProcedure, choosing a theme and level along the way,
 * and ends in a boss room with a boss matched to that theme. Theme and level live in the shared
 * map variables and are read back later in the same call, so they must be settled before the boss
 * is chosen.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Comparator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.capabilities.ForgeCapabilities;
import net.minecraftforge.items.IItemHandler;

public class GenerateDungeonProcedure {
	/**
	 * Runs the whole generation in one call. x, y, z is the entrance origin, and entity supplies
	 * the key inventory, the player level and the gate id. A null entity returns at once, before
	 * any block or variable is touched.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null) {
			return;
		}
		// Corridor heading. It starts north on every call and is turned at random before each
		// segment.
		Direction dungeon_dir = Direction.NORTH;
		String dungeon_type = "";
		boolean found = false;
		// Marks that the first segment was laid. Only that segment gets a random room count; every
		// later one gets a fixed count.
		boolean entrace = false;
		double dungeon_x = 0;
		double dungeon_y = 0;
		double dungeon_z = 0;
		double dungeon_level = 0;
		double ran = 0;
		double preX = 0;
		double preY = 0;
		double preZ = 0;
		double count = 0;
		double sx = 0;
		double sy = 0;
		double sz = 0;
		double amount_of_keys = 0;
		// Counts theme draws in this call; no more than three are allowed.
		double max_switch = 0;
		// In the dungeon dimension: remove all non-player entities nearby and move players to the entrance
		if (world instanceof ServerLevel _origLevel) {
			LevelAccessor _worldorig = world;
			// Swaps world for the server's dungeon-dimension level so the search below runs there.
			// If that level is absent, world becomes null and the search is skipped.
			world = _origLevel.m_7654_().m_129880_(ResourceKey.m_135785_(Registries.f_256858_, new ResourceLocation("solo_leveling:dungeon")));
			if (world != null) {
				{
					final Vec3 _center = new Vec3(x, y, z);
					// Searches a box reaching 200 blocks each way from the origin, nearest first.
					// The list is a snapshot, so discarding entities during the loop does not
					// disturb the iteration.
					List<Entity> _entfound = world.m_6443_(Entity.class, new AABB(_center, _center).m_82400_(200.0), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.m_20238_(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Non-player entities are discarded, but only when their level is not
						// client-side.
						if (!(entityiterator instanceof Player) && !entityiterator.m_9236_().m_5776_()) {
							entityiterator.m_146870_();
						}
						if (entityiterator instanceof Player) {
							// Fall distance is reset before the move, so a player who was falling
							// does not carry that fall into the entrance.
							entityiterator.f_19789_ = 0;
							{
								Entity _ent = entityiterator;
								// Places the player 3 blocks in on x and z and 2.5 blocks up from
								// the origin. For server players the connection is also updated so
								// the client position matches.
								_ent.m_6021_(x + 3, y + 2.5, z + 3);
								if (_ent instanceof ServerPlayer _serverPlayer)
									_serverPlayer.f_8906_.m_9774_(x + 3, y + 2.5, z + 3, _ent.m_146908_(), _ent.m_146909_());
							}
						}
					}
				}
			}
			// Restores the caller's world, so the clearing, the key count and all generation below
			// act on the world passed in, not on the dungeon level fetched above.
			world = _worldorig;
		}
		// Clear the area around the origin to air
		sx = -200;
		found = false;
		// Covers x and z offsets -200 to 199 and y offsets -10 to 19, which is 400 by 30 by 400,
		// or 4,800,000 positions, all within this one call. Only non-empty positions are set,
		// using flag 3 so neighbours and clients are updated.
		for (int index0 = 0; index0 < (int) (400); index0++) {
			sy = -10;
			for (int index1 = 0; index1 < (int) (30); index1++) {
				sz = -200;
				for (int index2 = 0; index2 < (int) (400); index2++) {
					if (!world.m_46859_(BlockPos.m_274561_(x + sx, y + sy, z + sz))) {
						world.m_7731_(BlockPos.m_274561_(x + sx, y + sy, z + sz), Blocks.f_50016_.m_49966_(), 3);
					}
					sz = sz + 1;
				}
				sy = sy + 1;
			}
			sx = sx + 1;
		}
		{
			AtomicReference<IItemHandler> _iitemhandlerref = new AtomicReference<>();
			// Reads the entity's item handler with no side. An entity without that capability
			// leaves the reference null and the key count at zero.
			entity.getCapability(ForgeCapabilities.ITEM_HANDLER, null).ifPresent(_iitemhandlerref::set);
			if (_iitemhandlerref.get() != null) {
				for (int index3 = 0; index3 < (int) (_iitemhandlerref.get().getSlots()); index3++) {
					// Each slot is copied before it is read. Counts of every OLD_KEY stack are
					// summed, so keys split across stacks add up: 2 in one slot and 1 in another
					// give 3.
					ItemStack itemstackiterator = _iitemhandlerref.get().getStackInSlot(index3).m_41777_();
					if (itemstackiterator.m_41720_() == SoloLevelingModItems.OLD_KEY.get()) {
						amount_of_keys = amount_of_keys + itemstackiterator.m_41613_();
					}
				}
			}
		}
		// The giant room is built only while the spawned flag is unset. The flag is set and synced
		// first, so a later call with three or more keys falls through to the normal dungeon. This
		// method only counts the keys and removes none.
		if (amount_of_keys >= 3 && !(SoloLevelingModVariables.MapVariables.get(world).monarch_of_beginning_spawned)) {
			{
				boolean _setval = true;
				SoloLevelingModVariables.MapVariables.get(world).monarch_of_beginning_spawned = _setval;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			}
			if (world instanceof ServerLevel _level) {
				// The boss appears at x+4, y+1, z-20 with a random yaw. This happens before the
				// room template is placed at x-6, y, z-23, and that template is set to place its
				// own entities too.
				Entity entityToSpawn = SoloLevelingModEntities.MONARCH_OF_GIANTS.get().m_262496_(_level, BlockPos.m_274561_(x + 4, y + 1, z - 20), MobSpawnType.MOB_SUMMONED);
				if (entityToSpawn != null)
					entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
			}
			if (world instanceof ServerLevel _level) {
				// The room is placed only when the template manager returns a template. The boss
				// and the flag stay in place either way.
				StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "monarch_of_giants_room"));
				if (template != null)
					template.m_230328_(_level, BlockPos.m_274561_(x - 6, y, z - 23), BlockPos.m_274561_(x - 6, y, z - 23),
							new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
			}
		} else {
			// The normal dungeon moves a cursor from the origin. dungeon_x and dungeon_z change in
			// steps of 8 while dungeon_y stays at the origin height, so every room shares one base
			// height.
			dungeon_x = x;
			dungeon_y = y;
			dungeon_z = z;
			max_switch = 0;
			{
				String _setval = "NONE";
				// Resetting the theme to NONE makes the first theme check below always fire, and
				// that check installs goblins at level 1 as the starting point.
				SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			}
			// The entrance room sits at the origin itself.
			RandomCaveRoomProcedure.execute(world, dungeon_x, dungeon_y, dungeon_z);
			// The bound is a fresh draw from 15 to 30 at every check, so the loop stops at the
			// first index that is not below its new draw. It runs at least 15 and at most 30
			// times, leaning toward the low end. Every random draw here uses a newly created
			// RandomSource rather than the level's random.
			for (int index4 = 0; index4 < (int) (Mth.m_216271_(RandomSource.m_216327_(), 15, 30)); index4++) {
				// Values 2 and 3 turn the heading one way or the other about the vertical axis.
				// Value 1 applies the first turn twice, which reverses the heading.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
				if (ran == 2) {
					dungeon_dir = dungeon_dir.m_175362_(Direction.Axis.Y);
				}
				if (ran == 3) {
					dungeon_dir = dungeon_dir.m_175364_(Direction.Axis.Y);
				}
				if (ran == 1) {
					dungeon_dir = dungeon_dir.m_175362_(Direction.Axis.Y).m_175362_(Direction.Axis.Y);
				}
				// The first pass always enters because the theme is NONE. Later passes enter with
				// a 20% chance each, until three draws are used. Each draw of ran, from 1 to 11,
				// may move the dungeon to another theme.
				if ((max_switch < 3 && (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("NONE") || Math.random() <= 0.2))) {
					max_switch = max_switch + 1;
					ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 11);
					// Goblins at level 1 is the fallback set on the first pass, before that same
					// pass's draw can replace it.
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("NONE")) {
						{
							String _setval = "goblins";
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
						{
							double _setval = 1;
							SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					// Each branch below matches a different value of ran, so one draw changes the
					// theme at most once. A branch applies only when the current level is at most
					// the level it sets, so the level never drops within a call. For example, once
					// golems set level 3, a later ran of 2 cannot bring back hobgoblin at level 2.
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_level <= 1 && ran == 1) {
						// Level 1 offers three equally likely variants: 1 gives goblins, 2 gives
						// forest and 3 gives goblin_new.
						count = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
						if (count == 1) {
							{
								String _setval = "goblins";
								SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								double _setval = 1;
								SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
						}
						if (count == 2) {
							{
								String _setval = "forest";
								SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								double _setval = 1;
								SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
						}
						if (count == 3) {
							{
								String _setval = "goblin_new";
								SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								double _setval = 1;
								SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
						}
					}
					// From here on a theme also needs the entity's player level to reach a
					// threshold, 7 for this one, unless gate_balance is off, which lifts every
					// level gate. An entity without the player capability is judged by a fresh
					// default PlayerVariables.
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_level <= 2 && ran == 2
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 7
									|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						{
							String _setval = "hobgoblin";
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
						{
							double _setval = 2;
							SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					// Insects, golems and deep all set level 3 behind the same level-15 gate.
					// Since each stays allowed at level 3, they can replace one another on later
					// draws.
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_level <= 3 && ran == 11
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 15
									|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						{
							String _setval = "insects";
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
						{
							double _setval = 3;
							SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_level <= 3) {
						if (ran == 3 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 15
								|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
							{
								String _setval = "golems";
								SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								double _setval = 3;
								SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
						}
						if (ran == 4 && ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 15
								|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
							{
								String _setval = "deep";
								SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								double _setval = 3;
								SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
						}
					}
					// Gates keep rising with the tier: 20 for hond, 30 for castle, 35 for ice, 40
					// for orc, 45 for high orc and 50 for ant.
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_level <= 4 && ran == 5
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20
									|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						{
							String _setval = "hond";
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
						{
							double _setval = 4;
							SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_level <= 5 && ran == 6
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30
									|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						{
							String _setval = "castle";
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
						{
							double _setval = 5;
							SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_level <= 6 && ran == 7
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 35
									|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						{
							String _setval = "ice";
							SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
						{
							double _setval = 6;
							SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_level <= 7 && ran == 8
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40
									|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						// The three top tiers also need a 30% roll after passing the gate. A lost
						// roll leaves the old theme in place and still uses up one of the three
						// draws, because max_switch was already raised.
						if (Math.random() < 0.3) {
							{
								String _setval = "orc";
								SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								double _setval = 7;
								SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
						}
					}
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_level <= 8 && ran == 9
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 45
									|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						if (Math.random() < 0.3) {
							{
								String _setval = "high orc";
								SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								double _setval = 8;
								SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
						}
					}
					if (SoloLevelingModVariables.MapVariables.get(world).dungeon_level <= 9 && ran == 10
							&& ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50
									|| !SoloLevelingModVariables.MapVariables.get(world).gate_balance)) {
						if (Math.random() < 0.3) {
							{
								String _setval = "ant";
								SoloLevelingModVariables.MapVariables.get(world).dungeon_theme = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
							{
								double _setval = 9;
								SoloLevelingModVariables.MapVariables.get(world).dungeon_level = _setval;
								SoloLevelingModVariables.MapVariables.get(world).syncData(world);
							}
						}
					}
				}
				// The first segment gets 5 to 7 rooms, and every later segment exactly 6.
				ran = !entrace ? Mth.m_216271_(RandomSource.m_216327_(), 5, 7) : 6;
				if (!entrace) {
					entrace = true;
				}
				for (int index5 = 0; index5 < (int) (ran); index5++) {
					// Turn away before the corridor leaves the 160-block bounds
					if ((Math.abs(x - (dungeon_x + 8 * dungeon_dir.m_122429_())) > 160 || Math.abs(z - (dungeon_z + 8 * dungeon_dir.m_122431_())) > 160)) {
						dungeon_dir = dungeon_dir.m_175362_(Direction.Axis.Y);
					}
					dungeon_x = dungeon_x + 8 * dungeon_dir.m_122429_();
					dungeon_z = dungeon_z + 8 * dungeon_dir.m_122431_();
					RandomCaveRoomProcedure.execute(world, dungeon_x, dungeon_y, dungeon_z);
					// A room qualifies for a mob only when its point 3 blocks in lies more than 20
					// blocks from the origin on x or z, and then only on a 1 in 2 roll. Rooms near
					// the entrance get no mob from this step.
					if ((Math.abs(x - (dungeon_x + 3)) > 20 || Math.abs(z - (dungeon_z + 3)) > 20)) {
						if (Mth.m_216271_(RandomSource.m_216327_(), 1, 2) == 1) {
							SpawnRandomMobProcedure.execute(world, dungeon_x + 3, dungeon_y + 1, dungeon_z + 3);
						}
					}
				}
			}
			// The boss room corner is one more step past the last cave room, along the final
			// heading.
			dungeon_x = dungeon_x + 8 * dungeon_dir.m_122429_();
			dungeon_z = dungeon_z + 8 * dungeon_dir.m_122431_();
			// Either template is placed with no rotation, so its orientation does not follow the
			// corridor heading.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			if (ran == 1) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "big_bossroom_deepslate"));
					if (template != null)
						template.m_230328_(_level, BlockPos.m_274561_(dungeon_x, dungeon_y, dungeon_z), BlockPos.m_274561_(dungeon_x, dungeon_y, dungeon_z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			if (ran == 2) {
				if (world instanceof ServerLevel _level) {
					StructureTemplate template = _level.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "big_bossroom_forest"));
					if (template != null)
						template.m_230328_(_level, BlockPos.m_274561_(dungeon_x, dungeon_y, dungeon_z), BlockPos.m_274561_(dungeon_x, dungeon_y, dungeon_z),
								new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false), _level.f_46441_, 3);
				}
			}
			// The boss is picked from the theme left in the map variables. It is spawned 6 blocks
			// in and 1 up from the boss room corner, with a random yaw.
			if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("ice")) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = SoloLevelingModEntities.ICE_ELF_BOSS.get().m_262496_(_level, BlockPos.m_274561_(dungeon_x + 6, dungeon_y + 1, dungeon_z + 6), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null)
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			} else if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("ant")) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = SoloLevelingModEntities.BERU.get().m_262496_(_level, BlockPos.m_274561_(dungeon_x + 6, dungeon_y + 1, dungeon_z + 6), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null)
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			} else if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("high orc")) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = SoloLevelingModEntities.TUSK.get().m_262496_(_level, BlockPos.m_274561_(dungeon_x + 6, dungeon_y + 1, dungeon_z + 6), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null)
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			} else if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("hobgoblin") || SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("goblin_new")
					|| SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("goblins") || SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("forest")) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = SoloLevelingModEntities.GIGA_GOBLIN.get().m_262496_(_level, BlockPos.m_274561_(dungeon_x + 6, dungeon_y + 1, dungeon_z + 6), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null)
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			} else if (SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("golems") || SoloLevelingModVariables.MapVariables.get(world).dungeon_theme.equals("deep")) {
				if (world instanceof ServerLevel _level) {
					Entity entityToSpawn = SoloLevelingModEntities.BOSS_GOLEM.get().m_262496_(_level, BlockPos.m_274561_(dungeon_x + 6, dungeon_y + 1, dungeon_z + 6), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null)
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
				}
			} else {
				// Themes without a boss of their own here (insects, hond, castle and orc) get a
				// spider boss or a serpent at even odds. NONE cannot reach this point, because the
				// first pass always sets a theme.
				ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
				if (ran == 1) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = SoloLevelingModEntities.SPIDER_BOSS.get().m_262496_(_level, BlockPos.m_274561_(dungeon_x + 6, dungeon_y + 1, dungeon_z + 6), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null)
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
				if (ran == 2) {
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = SoloLevelingModEntities.SERPENT.get().m_262496_(_level, BlockPos.m_274561_(dungeon_x + 6, dungeon_y + 1, dungeon_z + 6), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null)
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			}
		}
		{
			// Both branches end here. The key is gate_type followed by the gate id formatted
			// without decimals, so id 12 gives gate_type12. In the key-room branch the theme is
			// never reset, so the value stored is whatever the map variables already held.
			String _setval = "gate_type" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_gate_id);
			// The theme is written into the portal_id stack's tag, which is created if missing. An
			// existing entry under the same key is overwritten.
			SoloLevelingModVariables.MapVariables.get(world).portal_id.m_41784_().m_128359_(_setval, SoloLevelingModVariables.MapVariables.get(world).dungeon_theme);
		}
	}
}

/*
 * Builds a random dungeon for a gate at (x, y, z) in timed phases, all queued as delayed server
 * work. A layout pass walks a cursor 12 blocks per room, clears each new spot and records it as
 * four lines in generation_gates.json under the game directory's system folder. A build pass reads
 * those lines back to place floor, roof, decoration, crystals, monsters and the boss, and a wall
 * pass reads them in reverse order. A last task sets an exit block. The phases share state only
 * through the world's MapVariables (cursor position, direction, gate_line, gate_count_room and
 * counters), so each task depends on the ones before it having run, and every value is synced
 * right after it is set.
 */
package net.mcreator.sololeveling.procedures;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModBlocks;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;

public class GenerateGateInteriorProcedure {
	/**
	 * The difficulty becomes monster_rank, which scales the number of rooms and the caps on
	 * crystals and monsters. The method itself only schedules work; almost all the building
	 * happens in the queued tasks after it returns.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, double difficulty) {
		File other = new File("");
		String str = "";
		boolean success = false;
		double gen_idx = 0;
		double gate_id = 0;
		double last_line = 0;
		double tryint = 0;
		double room_size = 0;
		// Every read and write below goes to this same file in the system folder of the game
		// directory.
		other = new File((GetGameDirectoryProcedure.execute(world)) + "/system", File.separator + "generation_gates.json");

		// If creating the file fails, the exception is only printed, and the queued tasks still
		// try to read and write it.
		if (!other.exists()) {
			try {
				other.getParentFile().mkdirs();
				other.createNewFile();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}

		// Blank out every existing line of the file
		last_line = 0;
		// Writes an empty string to each line number from 1 up to the size GetFileSizeProcedure
		// reports, and that size is fetched again on every loop check. The layout pass asks
		// WasRoomThereProcedure whether a spot is already in the file, and later passes treat an
		// empty X line as "no room", so rooms left from an earlier gate must not stay readable.
		for (int index0 = 0; index0 < (int) GetFileSizeProcedure.execute(GetGameDirectoryProcedure.execute(world) + "/system", "generation_gates.json"); index0++) {
			last_line += 1;
			WriteInLineProcedure.execute(world, last_line, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json", "");
		}

		// Initialising Critical Variables
		{
			// The boss check in the build pass only spawns while this flag is false.
			boolean _setval = false;
			SoloLevelingModVariables.MapVariables.get(world).spawned_boss = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// The start position is rounded to whole numbers, so the "X: n" and "Z: n" text that
			// the layout compares and writes matches exactly across rooms.
			double _setval = (double) Math.round(x);
			SoloLevelingModVariables.MapVariables.get(world).gate_X = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = (double) Math.round(y);
			SoloLevelingModVariables.MapVariables.get(world).gate_Y = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = (double) Math.round(z);
			SoloLevelingModVariables.MapVariables.get(world).gate_Z = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// Every dungeon starts heading north. Later turns are relative to this.
			Direction _setval = Direction.NORTH;
			SoloLevelingModVariables.MapVariables.get(world).gate_direction = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = 0;
			SoloLevelingModVariables.MapVariables.get(world).crystals_gate = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = 0;
			SoloLevelingModVariables.MapVariables.get(world).monsters = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = (double) (difficulty);
			SoloLevelingModVariables.MapVariables.get(world).monster_rank = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = 0;
			SoloLevelingModVariables.MapVariables.get(world).gate_count_room = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			// gate_line is the slot index. Slot n owns lines n*4 to n*4+3.
			double _setval = 0;
			SoloLevelingModVariables.MapVariables.get(world).gate_line = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		{
			double _setval = 0;
			SoloLevelingModVariables.MapVariables.get(world).gate_count_room = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		// Random integer from 40 + rank*3 to 100 + rank*5 inclusive. For example, rank 2 gives 46
		// to 110 rooms.
		room_size = Mth.m_216271_(RandomSource.m_216327_(), (int) (40 + SoloLevelingModVariables.MapVariables.get(world).monster_rank * 3), (int) (100 + SoloLevelingModVariables.MapVariables.get(world).monster_rank * 5));
		{
			// Random integer from 20 to half of room_size rounded up. room_size is at least 40, so
			// the upper bound is never below 20. For example, room_size 75 gives ceil(37.5) = 38,
			// so the boss room falls between 20 and 38.
			double _setval = Mth.m_216271_(RandomSource.m_216327_(), (int) (20), (int) (Math.ceil(room_size * 0.5)));
			SoloLevelingModVariables.MapVariables.get(world).gate_boss_room = _setval;
			SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		}
		// Generate new Dungeon layout
		tryint = 0;
		// This loop only queues room_size tasks. Each task reads and advances the shared cursor
		// when it runs, not when it is queued.
		for (int index1 = 0; index1 < (int) room_size; index1++) {
			// tryint grows by 0.1 and is cut to an int, so about ten tasks share each delay.
			// Layout delays run from 0 to about room_size / 10 ticks.
			tryint = tryint + 0.1;
			SoloLevelingMod.queueServerWork((int) (tryint), () -> {
				// Keeps the floor height at round(y) or one below it. If the cursor is level, it
				// moves down by 0 or 1. If it has already dropped, round(y) > gate_Y and it moves
				// up by 0 or 1. It never goes lower than y - 1 or higher than round(y).
				if (Math.round(y) == SoloLevelingModVariables.MapVariables.get(world).gate_Y) {
					{
						double _setval = (double) (SoloLevelingModVariables.MapVariables.get(world).gate_Y + Mth.m_216271_(RandomSource.m_216327_(), -1, 0));
						SoloLevelingModVariables.MapVariables.get(world).gate_Y = _setval;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
				} else if (Math.round(y) > SoloLevelingModVariables.MapVariables.get(world).gate_Y) {
					{
						double _setval = (double) (SoloLevelingModVariables.MapVariables.get(world).gate_Y + Mth.m_216271_(RandomSource.m_216327_(), 0, 1));
						SoloLevelingModVariables.MapVariables.get(world).gate_Y = _setval;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
				}
				{
					// Draws 1 to 4 for every room. Only the value 2 or 3 matters, and only on even
					// room counts.
					double _setval = (double) (Mth.m_216271_(RandomSource.m_216327_(), 1, 4));
					SoloLevelingModVariables.MapVariables.get(world).random = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}

				// Only even rooms may change direction; odd rooms keep it
				if (SoloLevelingModVariables.MapVariables.get(world).gate_count_room % 2 == 0) {
					// Turn clockwise 25% of the time
					if (SoloLevelingModVariables.MapVariables.get(world).random == 3) {
						{
							Direction _setval = (SoloLevelingModVariables.MapVariables.get(world).gate_direction).m_175362_(Direction.Axis.Y);
							SoloLevelingModVariables.MapVariables.get(world).gate_direction = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
					// And counter-clockwise 25% of the time
					if (SoloLevelingModVariables.MapVariables.get(world).random == 2) {
						{
							Direction _setval = (SoloLevelingModVariables.MapVariables.get(world).gate_direction).m_175364_(Direction.Axis.Y);
							SoloLevelingModVariables.MapVariables.get(world).gate_direction = _setval;
							SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						}
					}
				}

				// Turn clockwise in the four rooms starting at the boss room
				if (SoloLevelingModVariables.MapVariables.get(world).gate_count_room >= SoloLevelingModVariables.MapVariables.get(world).gate_boss_room
						&& SoloLevelingModVariables.MapVariables.get(world).gate_count_room < (SoloLevelingModVariables.MapVariables.get(world).gate_boss_room + 4)) {
					{
						// If no other turn fires in these rooms, four clockwise turns, each
						// followed by a 12-block step, walk a small square and bring the cursor
						// back to where the boss room began. The spot after the fourth room is
						// then found as already used.
						Direction _setval = (SoloLevelingModVariables.MapVariables.get(world).gate_direction).m_175362_(Direction.Axis.Y);
						SoloLevelingModVariables.MapVariables.get(world).gate_direction = _setval;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
				}

				// Each room takes four lines of the file, starting at gate_line * 4
				if (!(WasRoomThereProcedure.execute("X: " + (new DecimalFormat("##", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(SoloLevelingModVariables.MapVariables.get(world).gate_X), "Z: " + (new DecimalFormat("##", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(SoloLevelingModVariables.MapVariables.get(world).gate_Z),
						(GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json"))) {
					// Line of data
					WriteInLineProcedure.execute(world, SoloLevelingModVariables.MapVariables.get(world).gate_line * 4, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json",
							"line: " + (new DecimalFormat("##")).format(SoloLevelingModVariables.MapVariables.get(world).gate_line));

					// Room Data
					WriteInLineProcedure.execute(world, SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 1, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json",
							"X: " + (new DecimalFormat("##", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(SoloLevelingModVariables.MapVariables.get(world).gate_X));
					// A slot is written only when WasRoomThereProcedure finds no room with the
					// same X and Z text. The "##" format prints these whole numbers with no
					// fraction digits, as they are stored. Y plays no part, so returning to a
					// column at the other height still counts as used.
					WriteInLineProcedure.execute(world, SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 2, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json",
							"Y: " + (new DecimalFormat("##", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(SoloLevelingModVariables.MapVariables.get(world).gate_Y));
					WriteInLineProcedure.execute(world, SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 3, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json",
							"Z: " + (new DecimalFormat("##", DecimalFormatSymbols.getInstance(Locale.ROOT))).format(SoloLevelingModVariables.MapVariables.get(world).gate_Z));

					// Clear room to build
					ClearGateAreaProcedure.execute(world, SoloLevelingModVariables.MapVariables.get(world).gate_X, SoloLevelingModVariables.MapVariables.get(world).gate_Y, SoloLevelingModVariables.MapVariables.get(world).gate_Z);

					// Floor of the first room at the gate
					if (SoloLevelingModVariables.MapVariables.get(world).gate_line == 0) {
						// Placed at the original rounded y rather than the stored Y of slot 0.
						// gate_Y may already have dropped by one before slot 0 was written, so the
						// two floors can sit one block apart.
						if (world instanceof ServerLevel _serverworld) {
							StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "dungeon_floor"));
							// If the template can't be found, nothing is placed and the task goes
							// on.
							if (template != null)
								template.m_230328_(_serverworld,
										BlockPos.m_274561_(Math.round(x), Math.round(y), Math.round(z)),
										BlockPos.m_274561_(Math.round(x), Math.round(y), Math.round(z)), new StructurePlaceSettings().m_74379_(Rotation.NONE)
												.m_74377_(Mirror.NONE).m_74392_(false),
										_serverworld.f_46441_, 3);
						}
					}
				}

				// Turn if the next room would be more than 250 blocks from the gate
				if (250 < Math
						.abs(x - (SoloLevelingModVariables.MapVariables.get(world).gate_X + SoloLevelingModVariables.MapVariables.get(world).gate_direction.m_122429_() * 12))
						|| 250 < Math.abs(
								z - (SoloLevelingModVariables.MapVariables.get(world).gate_Z + SoloLevelingModVariables.MapVariables.get(world).gate_direction.m_122431_() * 12))) {
					{
						// Example: a gate at x = 0 heading east with the cursor at x = 240 would
						// step to 252, which is more than 250, so it turns clockwise first. The
						// new direction is not checked again before the move.
						Direction _setval = (SoloLevelingModVariables.MapVariables.get(world).gate_direction).m_175362_(Direction.Axis.Y);
						SoloLevelingModVariables.MapVariables.get(world).gate_direction = _setval;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
				}

				// Coordinates for the next room
				{
					// A direction's x and z steps are each -1, 0 or 1, so only one of gate_X and
					// gate_Z changes, by 12.
					double _setval = SoloLevelingModVariables.MapVariables.get(world).gate_X + SoloLevelingModVariables.MapVariables.get(world).gate_direction.m_122429_() * 12;
					SoloLevelingModVariables.MapVariables.get(world).gate_X = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
				{
					double _setval = SoloLevelingModVariables.MapVariables.get(world).gate_Z + SoloLevelingModVariables.MapVariables.get(world).gate_direction.m_122431_() * 12;
					SoloLevelingModVariables.MapVariables.get(world).gate_Z = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// Advances even when the position was already used, leaving that slot's four
					// lines blank. The build and wall passes skip blank slots.
					double _setval = SoloLevelingModVariables.MapVariables.get(world).gate_line + 1;
					SoloLevelingModVariables.MapVariables.get(world).gate_line = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
				{
					// In this pass the count advances for every task, written or not. So
					// gate_boss_room is measured in layout steps here, but in built rooms in the
					// build pass.
					double _setval = SoloLevelingModVariables.MapVariables.get(world).gate_count_room + 1;
					SoloLevelingModVariables.MapVariables.get(world).gate_count_room = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
			});
		}
		// Reset the counters before building the rooms
		tryint = tryint + 20;
		// Queued 20 ticks after the last layout delay. Both counters go back to 0, so the build
		// pass starts reading at slot 0 and counts only rooms that were written.
		SoloLevelingMod.queueServerWork((int) (tryint), () -> {
			{
				double _setval = 0;
				SoloLevelingModVariables.MapVariables.get(world).gate_count_room = _setval;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			}
			{
				double _setval = 0;
				SoloLevelingModVariables.MapVariables.get(world).gate_line = _setval;
				SoloLevelingModVariables.MapVariables.get(world).syncData(world);
			}
		});
		// Build each stored room: floor, roof, decoration, crystals, monsters and boss
		for (int index2 = 0; index2 < (int) room_size; index2++) {
			// Continues the same 0.1 stepping from where tryint stands, so the build tasks come
			// after the reset.
			tryint = tryint + 0.1;
			SoloLevelingMod.queueServerWork((int) (tryint), () -> {
				// An empty X line marks a slot the layout skipped because its spot was already
				// used.
				if (!(GetLineProcedure.execute(SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 1, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json")).isEmpty()) {
					{
						// Counts only built rooms. The monster chance and the boss check below use
						// this count.
						double _setval = SoloLevelingModVariables.MapVariables.get(world).gate_count_room + 1;
						SoloLevelingModVariables.MapVariables.get(world).gate_count_room = _setval;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
					{
						// Removes the "X: " prefix, trims and parses. Any text that won't parse,
						// including an empty line, becomes 0.
						double _setval = new Object() {
							public double convert(String stringNumber) {
								try {
									return Double.parseDouble(stringNumber.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(GetLineProcedure.execute(SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 1, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json")
								.replace("X: ", ""));
						SoloLevelingModVariables.MapVariables.get(world).gate_X = _setval;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
					{
						double _setval = new Object() {
							public double convert(String stringNumber) {
								try {
									return Double.parseDouble(stringNumber.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(GetLineProcedure.execute(SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 2, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json")
								.replace("Y: ", ""));
						SoloLevelingModVariables.MapVariables.get(world).gate_Y = _setval;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}
					{
						double _setval = new Object() {
							public double convert(String stringNumber) {
								try {
									return Double.parseDouble(stringNumber.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(GetLineProcedure.execute(SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 3, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json")
								.replace("Z: ", ""));
						SoloLevelingModVariables.MapVariables.get(world).gate_Z = _setval;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
					}

					// Floor
					if (world instanceof ServerLevel _serverworld) {
						// The cursor doubles are turned into the block that contains that point.
						// The roof uses the same position 8 blocks higher.
						StructureTemplate template = _serverworld.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "dungeon_floor"));
						if (template != null)
							template.m_230328_(_serverworld,
									BlockPos.m_274561_(SoloLevelingModVariables.MapVariables.get(world).gate_X, SoloLevelingModVariables.MapVariables.get(world).gate_Y, SoloLevelingModVariables.MapVariables.get(world).gate_Z),
									BlockPos.m_274561_(SoloLevelingModVariables.MapVariables.get(world).gate_X, SoloLevelingModVariables.MapVariables.get(world).gate_Y, SoloLevelingModVariables.MapVariables.get(world).gate_Z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									_serverworld.f_46441_, 3);
					}
					// Roof, 8 blocks above the floor
					if (world instanceof ServerLevel _serverworld1) {
						StructureTemplate template = _serverworld1.m_215082_().m_230359_(new ResourceLocation("solo_leveling", "dungeon_roof"));
						if (template != null)
							template.m_230328_(_serverworld1,
									BlockPos.m_274561_(SoloLevelingModVariables.MapVariables.get(world).gate_X, SoloLevelingModVariables.MapVariables.get(world).gate_Y + 8, SoloLevelingModVariables.MapVariables.get(world).gate_Z),
									BlockPos.m_274561_(SoloLevelingModVariables.MapVariables.get(world).gate_X, SoloLevelingModVariables.MapVariables.get(world).gate_Y + 8, SoloLevelingModVariables.MapVariables.get(world).gate_Z),
									new StructurePlaceSettings().m_74379_(Rotation.NONE).m_74377_(Mirror.NONE).m_74392_(false),
									_serverworld1.f_46441_, 3);
					}

					// Each built room has a 65% chance of decoration at its corner position.
					if (Math.random() <= 0.65) {
						PlaceDecorationProcedure.execute(world, SoloLevelingModVariables.MapVariables.get(world).gate_X, SoloLevelingModVariables.MapVariables.get(world).gate_Y, SoloLevelingModVariables.MapVariables.get(world).gate_Z,
								SoloLevelingModVariables.MapVariables.get(world).monster_rank);
					}

					// Magic crystals, capped at 15 per rank
					if (Math.random() <= 0.4) {
						// The bound is drawn again on every check. The first crystal is always
						// attempted, a second with chance 2/3, and a third with chance 1/3 after
						// that, so each room tries one to three crystals.
						for (int index3 = 0; index3 < Mth.m_216271_(RandomSource.m_216327_(), 1, 3); index3++) {
							// The cap is checked before each crystal. For example, rank 2 allows
							// at most 30 in the whole dungeon.
							if (SoloLevelingModVariables.MapVariables.get(world).crystals_gate < SoloLevelingModVariables.MapVariables.get(world).monster_rank * 15) {
								{
									double _setval = SoloLevelingModVariables.MapVariables.get(world).crystals_gate + 1;
									SoloLevelingModVariables.MapVariables.get(world).crystals_gate = _setval;
									SoloLevelingModVariables.MapVariables.get(world).syncData(world);
								}
								// Offsets of 0 to 11 keep each crystal inside the 12-block room
								// footprint, one block above the floor.
								world.m_7731_(
										BlockPos.m_274561_(SoloLevelingModVariables.MapVariables.get(world).gate_X + Mth.m_216271_(RandomSource.m_216327_(), 0, 11), SoloLevelingModVariables.MapVariables.get(world).gate_Y + 1,
												SoloLevelingModVariables.MapVariables.get(world).gate_Z + Mth.m_216271_(RandomSource.m_216327_(), 0, 11)),
										SoloLevelingModBlocks.MAGIC_CRYSTAL.get().m_49966_(), 3);
							}
						}
					}

					// Monsters get more likely with each room
					if (Math.random() <= SoloLevelingModVariables.MapVariables.get(world).gate_count_room * 0.02) {
						// The chance above is gate_count_room * 0.02. The 10th built room gets
						// 20%, and the 50th and later always pass. The loop bound is drawn again
						// on each check, so one or two monsters are tried.
						for (int index4 = 0; index4 < Mth.m_216271_(RandomSource.m_216327_(), 1, 2); index4++) {
							// Dungeon-wide limit of 50 + rank*4 monsters. For example, rank 3
							// gives 62.
							if (SoloLevelingModVariables.MapVariables.get(world).monsters < 50 + SoloLevelingModVariables.MapVariables.get(world).monster_rank * 4) {
								{
									double _setval = SoloLevelingModVariables.MapVariables.get(world).monsters + 1;
									SoloLevelingModVariables.MapVariables.get(world).monsters = _setval;
									SoloLevelingModVariables.MapVariables.get(world).syncData(world);
								}
								// Monsters appear within a 4 by 4 patch at the room corner, one
								// block above the floor.
								SpawnDungeonMonsterProcedure.execute(world, SoloLevelingModVariables.MapVariables.get(world).gate_X + Mth.m_216271_(RandomSource.m_216327_(), 0, 3), SoloLevelingModVariables.MapVariables.get(world).gate_Y + 1,
										SoloLevelingModVariables.MapVariables.get(world).gate_Z + Mth.m_216271_(RandomSource.m_216327_(), 0, 3), SoloLevelingModVariables.MapVariables.get(world).monster_rank);
							}
						}
					}

					// Boss
					if (Math.round(SoloLevelingModVariables.MapVariables.get(world).gate_count_room) >= Math.round(SoloLevelingModVariables.MapVariables.get(world).gate_boss_room)
							&& !SoloLevelingModVariables.MapVariables.get(world).spawned_boss) {
						// This runs in the boss room and in every built room after it while
						// spawned_boss stays false. This method only ever clears that flag.
						SpawnBossProcedure.execute(world, SoloLevelingModVariables.MapVariables.get(world).gate_X, SoloLevelingModVariables.MapVariables.get(world).gate_Y + 1, SoloLevelingModVariables.MapVariables.get(world).gate_Z,
								SoloLevelingModVariables.MapVariables.get(world).monster_rank);
					}
				}
				{
					// Advances for every slot, empty or not. After the build pass it has moved up
					// once per task, so the wall pass can count back down.
					double _setval = SoloLevelingModVariables.MapVariables.get(world).gate_line + 1;
					SoloLevelingModVariables.MapVariables.get(world).gate_line = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
			});
		}
		// Leaves a gap after the last build delay before the walls begin.
		tryint = tryint + 5;
		// Generate walls, walking the rooms backwards
		for (int index5 = 0; index5 < (int) room_size; index5++) {
			// Whole-tick steps, so the wall tasks run one per tick.
			tryint = tryint + 1;
			SoloLevelingMod.queueServerWork((int) (tryint), () -> {
				{
					// Decrements before reading. Starting from the value the build pass left, the
					// first wall task reads slot room_size - 1 and the last reads slot 0.
					double _setval = SoloLevelingModVariables.MapVariables.get(world).gate_line - 1;
					SoloLevelingModVariables.MapVariables.get(world).gate_line = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}

				// Empty slots get no walls. The same X line test as in the build pass decides
				// this.
				if (!(GetLineProcedure.execute(SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 1, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json")).isEmpty())
				GenerateWallsNewProcedure.execute(world, new Object() {
					// Same parser as in the build pass. Each coordinate line is read again from
					// the file here, not taken from the cursor.
					public double convert(String stringNumber) {
						try {
							return Double.parseDouble(stringNumber.trim());
						} catch (Exception e) {
							return 0;
						}
					}
				}.convert(GetLineProcedure.execute(SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 1, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json")
						.replace("X: ", "")),
						new Object() {
							public double convert(String stringNumber) {
								try {
									return Double.parseDouble(stringNumber.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(GetLineProcedure.execute(SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 2, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json")
								.replace("Y: ", "")),
						new Object() {
							public double convert(String stringNumber) {
								try {
									return Double.parseDouble(stringNumber.trim());
								} catch (Exception e) {
									return 0;
								}
							}
						}.convert(GetLineProcedure.execute(SoloLevelingModVariables.MapVariables.get(world).gate_line * 4 + 3, (GetGameDirectoryProcedure.execute(world) + "/system"), "generation_gates.json")
								.replace("Z: ", "")));
			});
		}

		// Place the exit block 5 ticks after the last walls
		SoloLevelingMod.queueServerWork((int) (tryint + 5), () -> {
			// Uses the raw x and z plus 2 and the raw y, not the rounded start. It is queued 5
			// ticks after the last wall task's delay.
			world.m_7731_(
					BlockPos.m_274561_(x + 2, y, z + 2),
					SoloLevelingModBlocks.GATE_EXIT.get().m_49966_(), 3);
		});
	}
}

/*
 * Runs a staged quest chain whose state lives in the entity's player-variables capability. Each
 * call reads quest_id, refreshes the goal, and builds a title and a progress text. When
 * quest_current_finished reaches QuestGoal, it advances quest_id, resets progress, grants xp, and
 * may spawn mobs, place a block or open a menu. The quest checks are separate if statements in
 * ascending id order, so a quest advanced by one block is handled again by a later block in the
 * same call, which sets its goal and text. At the end it stores the last built name, tagged with
 * the final id, and the description, and it queues a title command if any quest cleared.
 */
package net.mcreator.sololeveling.procedures;

import io.netty.buffer.Unpooled;

import java.text.DecimalFormat;
import java.util.Calendar;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModBlocks;
import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.mcreator.sololeveling.world.inventory.JobSelectMenuMenu;
import net.minecraft.commands.CommandSource;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkHooks;

/**
 * Keeps no fields; the quest progress is held in the entity's capability, and the white_monarch
 * flag in the world's map variables.
 */
public class SetQuestInfoProcedure {
	/**
	 * x, y and z are used only as the block position for the job selection menu in quest 8; world
	 * is used for spawning, for block placement and for map variables.
	 */
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// A null entity returns before any capability is read, so nothing is written.
		if (entity == null)
			return;
		String name = "";
		String desc = "";
		// Records whether any quest advanced in this call; several advances in one call still
		// queue a single title.
		boolean quest_clear = false;
		// Holds elapsed minutes, computed only when quest 7 clears.
		double t = 0;
		// These defaults survive to the final writes when no block below assigns name and desc,
		// for example with quest_id 0, 9 or 12 on entry, giving a QuestName such as "NONE (9)".
		name = "NONE";
		desc = "---";
		quest_clear = false;
		// Reads fall back to a freshly constructed PlayerVariables when the capability is absent;
		// in that case the ifPresent writes below change nothing.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 1) {
			{
				// A fresh local per write is needed because the lambda may only capture
				// effectively final variables.
				double _setval = 10;
				// ifPresent skips the write when the capability is missing; each field write syncs
				// at once, so one clear triggers several syncs.
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestGoal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// Quest 1 forces QuestGoal to 10 before the text is built, so with three kills the
			// text reads "(3/10)".
			name = "First Hunt!";
			// DecimalFormat("##") prints the stored doubles without fraction digits, so 3.0 shows
			// as 3; the count shown is the progress before any reset below.
			desc = "Hunt 10 goblins! (" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished) + "/"
					+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) + ")";
			// The test uses >=, so progress that overshoots the goal still clears; both values are
			// read fresh from the capability.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished >= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) {
				{
					// Setting quest_id to 2 makes the quest 2 block run later in this same call,
					// which overwrites name and desc with the golem text.
					double _setval = 2;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_id = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The golem goal is drawn once here, between 1 and 7. Because progress is
					// reset to 0 and the goal is at least 1, quest 2 cannot also clear in this
					// call.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 7);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.QuestGoal = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The reset comes after the new goal; without it, leftover kills would count
					// toward the next quest.
					double _setval = 0;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_current_finished = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A reward of 30 xp, read and then written back; for example, xp 100 becomes
					// 130.
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp + 30;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				quest_clear = true;
			}
		}
		// Quest 2 sets no goal on entry, so its text uses the goal stored when quest 1 cleared,
		// for example "(0/5)".
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 2) {
			name = "Advanced Hunt!";
			desc = "Hunt golems (" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished) + "/"
					+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) + ")";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished >= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) {
				{
					// Advancing to 3 lets the dungeon block below build its text in this call.
					double _setval = 3;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_id = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// The dungeon goal for quest 3 is drawn here, between 1 and 3, and is kept
					// until quest 3 clears.
					double _setval = Mth.m_216271_(RandomSource.m_216327_(), 1, 3);
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.QuestGoal = _setval;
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
					// A reward of 60 xp.
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp + 60;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				quest_clear = true;
			}
		}
		// Like quest 2, quest 3 relies on the goal stored by the previous transition.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 3) {
			name = "Clear Dungeon!";
			desc = "Clear dungeons (" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished) + "/"
					+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) + ")";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished >= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) {
				{
					double _setval = 4;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_id = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp + 120;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A goal of 1 matches what the quest 4 block writes on entry, so the text
					// right after this transition reads "(0/1)".
					double _setval = 1;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.QuestGoal = _setval;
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
				quest_clear = true;
			}
		}
		// This method has no completion check for quest 4, so it never moves quest_id away from 4.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 4) {
			{
				double _setval = 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestGoal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			name = "Your Future?";
			desc = "Enter secret dungeon (" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished) + "/"
					+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) + ")";
		}
		// Quest 5 forces a goal of 5 on every call.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 5) {
			{
				double _setval = 5;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestGoal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			name = "First Round!";
			desc = "Defeat Steel Fanged Lycan (" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished) + "/"
					+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) + ")";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished >= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) {
				{
					// Moving to 6 lets the quest 6 block set its goal of 10 in this call; no xp is
					// granted for this round.
					double _setval = 6;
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
				quest_clear = true;
				// Spawns ten Steel Fang mobs around the fixed point (90, 99, 108), with X and Z
				// each offset by a random amount between -3 and 3. On a level that is not a
				// ServerLevel, the loop runs but spawns nothing.
				for (int index0 = 0; index0 < 10; index0++) {
					if (world instanceof ServerLevel _level) {
						{
							Entity entityToSpawn = SoloLevelingModEntities.STEEL_FANG.get().m_262496_(_level, BlockPos.m_274561_(90 + Mth.m_216263_(RandomSource.m_216327_(), -3, 3), 99, 108 + Mth.m_216263_(RandomSource.m_216327_(), -3, 3)), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								// Gives each spawned mob a random yaw between 0 and 360 degrees; a
								// null spawn result is skipped.
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					}
				}
			}
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 6) {
			{
				// Quest 6 forces a goal of 10 on every call.
				double _setval = 10;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestGoal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			name = "Second Round!";
			desc = "Defeat Steel Fanged Lycan (" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished) + "/"
					+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) + ")";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished >= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) {
				{
					double _setval = 7;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_id = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A goal of 1 matches the value the quest 7 block writes on entry.
					double _setval = 1;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.QuestGoal = _setval;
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
				quest_clear = true;
				if (world instanceof ServerLevel _level) {
					// Igris spawns once, at the fixed position (90, 101, 82), and only on a
					// ServerLevel.
					Entity entityToSpawn = SoloLevelingModEntities.IGRIS.get().m_262496_(_level, new BlockPos(90, 101, 82), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
					}
				}
			}
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 7) {
			{
				// Quest 7 forces a goal of 1 on every call.
				double _setval = 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestGoal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			name = "Final Round!";
			desc = "Defeat Igris (" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished) + "/"
					+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) + ")";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished >= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) {
				{
					double _setval = 8;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_id = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A reward of 200 xp.
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp + 200;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					double _setval = 1;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.QuestGoal = _setval;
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
				quest_clear = true;
				// minutes since the quest started, wrapping around the full hour
				if (Calendar.getInstance().get(Calendar.MINUTE) < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_start) {
					// Example: a quest_start of 50 and a current minute of 10 give t = 60 - 50 +
					// 10 = 20.
					t = 60 - (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_start;
					t = t + Calendar.getInstance().get(Calendar.MINUTE);
				} else {
					// Example: a start of 10 and a current minute of 25 give t = 15. For a
					// quest_start from 0 to 59, both branches keep t within 0 to 59.
					t = Calendar.getInstance().get(Calendar.MINUTE) - (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_start;
				}
				{
					// quest_start is overwritten with the elapsed minutes, so after this it no
					// longer holds a start minute.
					double _setval = t;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_start = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// Places the gate exit block at the fixed position (90, 99, 133) with flags 3,
				// which notify neighbours and send the change to clients.
				world.m_7731_(new BlockPos(90, 99, 133), SoloLevelingModBlocks.GATE_EXIT.get().m_49966_(), 3);
			}
		}
		// Quest 8 sets no name or description. Reached from quest 7 in the same call, the stored
		// name becomes "Final Round! (8)" with the quest 7 text; reached directly, it becomes
		// "NONE (8)" and "---". The menu opens on every call while quest_id is 8.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 8) {
			// Only a ServerPlayer can have a screen opened here; other entities skip this step.
			if (entity instanceof ServerPlayer _ent) {
				BlockPos _bpos = BlockPos.m_274561_(x, y, z);
				// openScreen sends the position to the client as extra data, so both sides build
				// the menu from the same BlockPos.
				NetworkHooks.openScreen((ServerPlayer) _ent, new MenuProvider() {
					@Override
					public Component m_5446_() {
						// The screen title is the literal text "JobSelectMenu".
						return Component.m_237113_("JobSelectMenu");
					}

					@Override
					public AbstractContainerMenu m_7208_(int id, Inventory inventory, Player player) {
						// The server-side menu reads its position from a new buffer that holds
						// only this BlockPos.
						return new JobSelectMenuMenu(id, inventory, new FriendlyByteBuf(Unpooled.buffer()).m_130064_(_bpos));
					}
				}, _bpos);
			}
		}
		// Quest 10 repeats once per floor. Each call forces the goal to 100, and each clear raises
		// demon_castle_floor and resets progress; quest_id stays 10 until floor 99.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 10) {
			{
				double _setval = 100;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestGoal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			name = "What you need!";
			desc = "Collect demon souls (" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished) + "/"
					+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) + ")";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished >= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) {
				{
					// The floor rises by one per clear; for example, floor 49 becomes 50 and
					// triggers the boss spawn below.
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).demon_castle_floor + 1;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.demon_castle_floor = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				// The test is equality, so the demon boss appears only on the clear that lands
				// exactly on floor 50, 20 blocks above the entity.
				if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).demon_castle_floor == 50) {
					if (world instanceof ServerLevel _level) {
						{
							Entity entityToSpawn = SoloLevelingModEntities.DEMON_BOSS.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 20, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
					}
				}
				// Reaching floor 99 ends the floor loop: quest_id becomes 11 or 12, and Kaisel
				// spawns in both cases.
				if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).demon_castle_floor >= 99) {
					// white_monarch is stored per world, not per player. Only the entity that
					// finds it false gets quest 11 and a Baran spawn; any later entity reaching
					// this point goes to quest 12.
					if (!SoloLevelingModVariables.MapVariables.get(world).white_monarch) {
						// The flag is set and synced whether or not Baran can be spawned.
						SoloLevelingModVariables.MapVariables.get(world).white_monarch = true;
						SoloLevelingModVariables.MapVariables.get(world).syncData(world);
						if (world instanceof ServerLevel _level) {
							Entity entityToSpawn = SoloLevelingModEntities.BARAN.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 20, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
							if (entityToSpawn != null) {
								entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
							}
						}
						{
							double _setval = 11;
							entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.quest_id = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					} else {
						{
							// Going to 12 skips the quest 11 block, and there is no block for 12,
							// so the stored name keeps the quest 10 title, "What you need! (12)".
							double _setval = 12;
							entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
								capability.quest_id = _setval;
								capability.syncPlayerVariables(entity);
							});
						}
					}
					if (world instanceof ServerLevel _level) {
						Entity entityToSpawn = SoloLevelingModEntities.KAISEL.get().m_262496_(_level, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_() + 20, entity.m_20189_()), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.m_146922_(world.m_213780_().m_188501_() * 360F);
						}
					}
				}
				{
					// The 40 xp reward and the progress reset also apply on the floor-99 clear,
					// after quest_id has changed.
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp + 40;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp = _setval;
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
				quest_clear = true;
			}
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id == 11) {
			{
				// Quest 11 forces a goal of 100. When entered from quest 10 in the same call,
				// progress has already been reset, so the text reads "(0/100)".
				double _setval = 100;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.QuestGoal = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			name = "Last Fight?";
			desc = "Defeat monarch of White Flame (" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished) + "/"
					+ new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) + ")";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_current_finished >= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).QuestGoal) {
				{
					double _setval = 12;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.quest_id = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
				{
					// A reward of 400 xp, the largest in the chain.
					double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp + 400;
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.xp = _setval;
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
				quest_clear = true;
			}
		}
		if (quest_clear) {
			// The title is queued through queueServerWork with a delay of 4 rather than run at
			// once.
			SoloLevelingMod.queueServerWork(4, () -> {
				// At run time the lambda checks again that the entity is on the server side and
				// has a server. The command runs at permission level 4 with the entity as
				// executor, so @s targets only this entity.
				if (!entity.m_9236_().m_5776_() && entity.m_20194_() != null)
					entity.m_20194_().m_129892_().m_230957_(new CommandSourceStack(CommandSource.f_80164_, entity.m_20182_(), entity.m_20155_(),
							entity.m_9236_() instanceof ServerLevel _serverLevel ? _serverLevel : null, 4, entity.m_7755_().getString(), entity.m_5446_(), entity.m_9236_().m_7654_(), entity), ("/title @s title {\"text\":\"Quest Cleared!\", \"bold\":true, \"color\":\"blue\"}"));
			});
		}
		{
			// quest_id is read after any advance in this call, so the number can belong to a later
			// quest than the one whose name was chosen.
			String _setval = name + " (" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).quest_id) + ")";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuestName = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			// desc is the last text built in this call, showing progress as it was read before
			// that block's reset.
			String _setval = desc;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuestDescription = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

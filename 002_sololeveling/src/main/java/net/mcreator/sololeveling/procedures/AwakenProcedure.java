/*
 * Sets up a player's stored progress the first time they awaken. The awakened flag is read once,
 * and if it is not set, a chat message is shown. Then about thirty capability fields are
 * overwritten one at a time, and each write is followed by syncPlayerVariables. Because awakened
 * becomes true inside this block, a later call for the same capability skips everything, so the
 * setup happens only once. Counters and quest flags start at zero or false, stats at 1, money at
 * 100 and text fields at NONE, while xp and points get random starting values.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class AwakenProcedure {
	/**
	 * If the capability is absent, the awakened test reads a freshly built PlayerVariables
	 * instead. Every write below goes through ifPresent, so it changes nothing on such an entity.
	 */
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		// Only a not yet awakened player gets the starting values
		if (!(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).awakened) {
			// The message goes only to a Player, and only when the level's m_5776_ check is false.
			// A non-player entity that has the capability still gets all its fields set.
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You have awaken!"), false);
			// Each value sits in its own local before its lambda because a lambda may only capture
			// effectively final locals. Each write syncs on its own, so the sync runs once per
			// field rather than once at the end.
			boolean _setval = true;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.enable_daily_quests = _setval;
				capability.syncPlayerVariables(entity);
			});
			boolean _setval1 = false;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.special_reward = _setval1;
				capability.syncPlayerVariables(entity);
			});
			boolean _setval2 = false;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.DailyQuest = _setval2;
				capability.syncPlayerVariables(entity);
			});
			// The guard was evaluated before any write, so setting awakened here does not stop the
			// rest of this block from running in the same call.
			boolean _setval3 = true;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.awakened = _setval3;
				capability.syncPlayerVariables(entity);
			});
			boolean _setval4 = false;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.igris_arise = _setval4;
				capability.syncPlayerVariables(entity);
			});
			boolean _setval5 = false;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.kamish_arise = _setval5;
				capability.syncPlayerVariables(entity);
			});
			boolean _setval6 = false;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.bery_arise = _setval6;
				capability.syncPlayerVariables(entity);
			});
			boolean _setval7 = false;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.guild_owner = _setval7;
				capability.syncPlayerVariables(entity);
			});
			// The progress and count fields from demon_slayer_progress through ice_bears_arise all
			// restart at 0.
			double _setval8 = 0;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.demon_slayer_progress = _setval8;
				capability.syncPlayerVariables(entity);
			});
			double _setval9 = 0;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.goblin_slayer_progress = _setval9;
				capability.syncPlayerVariables(entity);
			});
			double _setval10 = 0;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.wolf_slayer_progress = _setval10;
				capability.syncPlayerVariables(entity);
			});
			double _setval11 = 0;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.learned_skills = _setval11;
				capability.syncPlayerVariables(entity);
			});
			double _setval12 = 0;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.soliders_in_shadow = _setval12;
				capability.syncPlayerVariables(entity);
			});
			double _setval13 = 0;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ice_bears_arise = _setval13;
				capability.syncPlayerVariables(entity);
			});
			// Both daily quest goals and quest_id start at 1, while QuestGoal starts at 10.
			double _setval14 = 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.daily_quest_goal = _setval14;
				capability.syncPlayerVariables(entity);
			});
			double _setval15 = 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.daily_quest_goal_2 = _setval15;
				capability.syncPlayerVariables(entity);
			});
			double _setval16 = 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.quest_id = _setval16;
				capability.syncPlayerVariables(entity);
			});
			double _setval17 = 10;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.QuestGoal = _setval17;
				capability.syncPlayerVariables(entity);
			});
			// The player starts with 100 Money.
			double _setval18 = 100;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Money = _setval18;
				capability.syncPlayerVariables(entity);
			});
			// level and the five stats Strength, Agility, Vitality, Intelligence and sense all
			// start at 1.
			double _setval19 = 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.level = _setval19;
				capability.syncPlayerVariables(entity);
			});
			double _setval20 = 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Strength = _setval20;
				capability.syncPlayerVariables(entity);
			});
			double _setval21 = 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Agility = _setval21;
				capability.syncPlayerVariables(entity);
			});
			double _setval22 = 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Vitality = _setval22;
				capability.syncPlayerVariables(entity);
			});
			double _setval23 = 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Intelligence = _setval23;
				capability.syncPlayerVariables(entity);
			});
			double _setval24 = 1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.sense = _setval24;
				capability.syncPlayerVariables(entity);
			});
			// skill_slots and learned_skills_save are each filled from their own new ItemStack of
			// Blocks.f_50039_, and m_41777_ is applied to it before storing.
			ItemStack _setval25 = new ItemStack(Blocks.f_50039_);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.skill_slots = _setval25.m_41777_();
				capability.syncPlayerVariables(entity);
			});
			ItemStack _setval26 = new ItemStack(Blocks.f_50039_);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.learned_skills_save = _setval26.m_41777_();
				capability.syncPlayerVariables(entity);
			});
			// xp and points are random, with xp drawn using bounds 1 and 150 and points using
			// bounds 1 and 10. Each draw uses a RandomSource obtained from m_216327_ at that
			// moment.
			double _setval27 = Mth.m_216271_(RandomSource.m_216327_(), 1, 150);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.xp = _setval27;
				capability.syncPlayerVariables(entity);
			});
			double _setval28 = Mth.m_216271_(RandomSource.m_216327_(), 1, 10);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.points = _setval28;
				capability.syncPlayerVariables(entity);
			});
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 5);
			// player_class, title and guild_name all start as the text NONE.
			String _setval29 = "NONE";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.player_class = _setval29;
				capability.syncPlayerVariables(entity);
			});
			String _setval30 = "NONE";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.title = _setval30;
				capability.syncPlayerVariables(entity);
			});
			String _setval31 = "NONE";
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.guild_name = _setval31;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

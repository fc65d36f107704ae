/*
 * Loads one conversation step into a player's variables. The current DialogID picks one of seven
 * branches, and that branch fills a prompt, three answer labels, a continue number for each answer
 * and up to three special values. The chosen values are then written into the capability one field
 * at a time, and each write is followed by its own sync, so one call syncs nine times. Every
 * nonzero continue number is itself a DialogID handled here, which is how one answer chains to the
 * next step.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class SetDialogsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// These defaults are written for any ID outside 1 to 7 and for any field a branch leaves
		// unset. For example, IDs 2, 5, 6 and 7 set no special values, so special1 to special3 are
		// stored as 0 for them.
		String set_dialog = "";
		String set_answer1 = "";
		String set_answer2 = "";
		String set_answer3 = "";
		double set1_continue = 0;
		double set2_continue = 0;
		double set3_continue = 0;
		double set_spec1 = 0;
		double set_spec2 = 0;
		double set_spec3 = 0;
		// The tests are separate ifs rather than else-ifs, but each checks a different ID, so at
		// most one branch runs. If the capability is absent, the DialogID tested comes from a
		// fresh PlayerVariables.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).DialogID == 1) {
			set_dialog = "Welcome mortal, we don't want you to die yet because there will be use for you in future. We can give you part of our power but in exchange you will have to stop monarchs! Do you accept?";
			set_answer1 = "Yes I accept!";
			// Answer one continues to step 3 and answer three to step 4. Answer two continues to
			// 0, which matches no branch here. set_spec3 stays 0 on this step.
			set1_continue = 3;
			set_spec1 = 1;
			set_answer2 = "No I refuse!";
			set2_continue = 0;
			set_spec2 = 2;
			set_answer3 = "Who are monarchs?";
			set3_continue = 4;
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).DialogID == 2) {
			set_dialog = "Do you need something?";
			set_answer1 = "Who are you?";
			set1_continue = 5;
			set_answer2 = "Nothing.";
			set2_continue = 0;
			set_answer3 = "Yes.";
			set3_continue = 6;
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).DialogID == 3) {
			// All three answers store the same values: continue 0 and special value 2.
			set_dialog = "Great, I will put power of brilliant light inside you. Now return back to earth and stop monarchs when your time will come!";
			set_answer1 = "Yes";
			set1_continue = 0;
			set_spec1 = 2;
			set_answer2 = "Yes";
			set2_continue = 0;
			set_spec2 = 2;
			set_answer3 = "Yes";
			set3_continue = 0;
			set_spec3 = 2;
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).DialogID == 4) {
			set_dialog = "Monarchs are evil beings that plan on destroying earth. So will you accept?";
			set_answer1 = "Yes I accept!";
			set1_continue = 3;
			set_spec1 = 1;
			set_answer2 = "No I refuse!";
			set2_continue = 0;
			set_spec2 = 2;
			set_answer3 = "No sorry.";
			set3_continue = 0;
			set_spec3 = 2;
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).DialogID == 5) {
			set_dialog = "I am Korean S rank hunter.";
			set_answer1 = "Thanks for letting me know.";
			set1_continue = 0;
			set_answer2 = "Okay that is all.";
			set2_continue = 0;
			set_answer3 = "Great, bye";
			set3_continue = 0;
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).DialogID == 6) {
			set_dialog = "Really?";
			set_answer1 = "No sorry";
			set1_continue = 0;
			set_answer2 = "No sorry";
			set2_continue = 0;
			set_answer3 = "No sorry";
			set3_continue = 0;
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).DialogID == 7) {
			set_dialog = "Go and stop monarchs!";
			set_answer1 = "Yes";
			set1_continue = 0;
			set_answer2 = "Yes";
			set2_continue = 0;
			set_answer3 = "Yes";
			set3_continue = 0;
		}
		{
			// Each block below copies one local into an effectively final variable for the lambda,
			// sets a single field and syncs. If the entity has no capability, ifPresent skips the
			// block and nothing is stored.
			double _setval = set1_continue;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ans1_continue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = set2_continue;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ans2_continue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = set3_continue;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.ans3_continue = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = set_dialog;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Dialog = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = set_answer1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Answer1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = set_answer2;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Answer2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			String _setval = set_answer3;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.Answer3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = set_spec1;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.special1 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = set_spec2;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.special2 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		{
			double _setval = set_spec3;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.special3 = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

/*
 * Maps the player's selected skill slot, class name and level to the display name of a skill, or
 * to the text "LOCKED" when nothing matches. The single static method reads the entity's
 * player-variables capability, using a new PlayerVariables when the entity has none, and compares
 * Skill_ID with the slot numbers 1 through 9. Inside each slot, one condition per class tests
 * player_class by exact string match, and most rows also require a minimum level.
 * ReturnCreatedSkillsProcedure is then asked for a name for the same slot, and a non-empty answer
 * replaces the table's choice.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

/**
 * The class has no fields, so each call reads the slot, class and level from the entity at that
 * moment rather than relying on anything stored earlier.
 */
public class GetSkillProcedure {
	/**
	 * Three values from the capability drive the result: Skill_ID picks the block, player_class
	 * picks the row inside it, and level gates the row. For example, a "Ranger" at level 25 with
	 * Skill_ID 3 passes that row's level 20 test and gets "Trick Shoot", while the same player at
	 * level 19 keeps "LOCKED". The world argument is used only to pass on to the created-skills
	 * lookup at the end.
	 */
	public static String execute(LevelAccessor world, Entity entity) {
		// A null entity yields the empty string rather than "LOCKED", so a caller can tell a
		// missing entity apart from a locked skill. The check also guards every getCapability call
		// below, which could not run on a null entity.
		if (entity == null)
			return "";
		String skill = "";
		// "LOCKED" is kept whenever no block and no row assigns a name. That happens for a
		// Skill_ID outside 1 to 9, such as 0 or 10, for a class with no row in the selected block,
		// or for a level below the row's threshold. The created-skills lookup at the end can still
		// replace it.
		skill = "LOCKED";
		// Each condition reads the capability again. When the entity does not carry it, orElse
		// supplies a freshly built PlayerVariables, so the checks run on that object's initial
		// Skill_ID, player_class and level instead of failing. The slot blocks are separate ifs
		// rather than an else chain, but Skill_ID holds a single value, so only the block whose
		// number equals it can assign. In slot 1, ten of the twelve class rows have no level
		// requirement at all.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID == 1) {
			// Class names are compared with equals, so matching is exact and case-sensitive;
			// "knight" or "Knight " with a trailing space matches no row and the slot stays
			// "LOCKED". Nothing returns early, so when several rows in a block match, the last
			// assignment is the one returned.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Knight"))
				skill = "Knight Form";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Brawl"))
				skill = "Beast Form";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of White Flame"))
				skill = "Lightning Dash";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Frost"))
				skill = "Frost Storm";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning"))
				skill = "Iron Body";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Assassin"))
				skill = "Stealth";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger"))
				skill = "Snipe";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Support Mage"))
				skill = "Heal";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage"))
				skill = "Fireball";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Tank"))
				skill = "Resistance Rise";
			// Fighter is one of the two slot 1 rows with a level gate. A Fighter at level 4 keeps
			// "LOCKED", and because the test is >= 5, the same Fighter gets "Novice Slash" at
			// level 5.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 5
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fighter"))
				skill = "Novice Slash";
			// The Necromancer row in slot 1 requires a level of at least 1. A level of 0 or below
			// leaves the slot locked even though the class matches.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 1
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer"))
				skill = "Arise";
		}
		// Slot 2 gates every class by level except Necromancer. Most classes need level 10 here,
		// Fire Mage needs 15 and Fighter needs 20.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID == 2) {
			// Example: a Knight at level 10 satisfies both parts of the && and gets "Steps Of
			// Ruler". At level 9 the test fails, and since slot 2 has no other Knight row, the
			// result stays "LOCKED".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Knight")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 10)
				skill = "Steps Of Ruler";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Brawl")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 10)
				skill = "Beast Barrage";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of White Flame")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 10)
				skill = "Storm Slash";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 10)
				skill = "Reflection";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Frost")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 10)
				skill = "Frost Zone";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Assassin")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 10)
				skill = "Smoke Curtain";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 10)
				skill = "Rapid Fire";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Support Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 10)
				skill = "Power Buff";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Tank")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 10)
				skill = "Taunt";
			// Fire Mage needs level 15 for this slot instead of the level 10 most classes need, so
			// a Fire Mage at level 12 still sees "LOCKED" here.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 15)
				skill = "Explosion";
			// Fighter needs level 20 for slot 2. A Fighter between levels 10 and 19 is locked
			// here, even though most other classes already have their slot 2 skill at those
			// levels.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fighter")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20)
				skill = "Spin";
			// The Necromancer row in slot 2 has no level check, so any Necromancer selecting this
			// slot gets the name whatever their level.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer"))
				skill = "Summon Soliders";
		}
		// Slot 3 mostly requires level 20. Tank needs 25, Fire Mage and Fighter need 30, and
		// Necromancer again has no level gate.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID == 3) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Knight")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20)
				skill = "Phantom Strike";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Brawl")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20)
				skill = "Beast Dash";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of White Flame")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20)
				skill = "Demon Blade";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20)
				skill = "Piercing Punch";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Frost")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20)
				skill = "Ice Storm";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Assassin")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20)
				skill = "Flash Cut";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20)
				skill = "Trick Shoot";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Support Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20)
				skill = "Speed Buff";
			// Tank needs level 25 for slot 3 rather than the 20 most classes need, so a Tank at
			// level 22 stays locked here.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Tank")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 25)
				skill = "Shield Dash";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Fire Slash";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fighter")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Heavy Slash";
			// As in slot 2, the Necromancer row in slot 3 matches on class alone.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer"))
				skill = "Cancel Extraction";
		}
		// Slot 4 needs level 30 for most listed classes, 45 for Fighter and 10 for Necromancer.
		// Tank has no row in this block, so a Tank selecting slot 4 keeps "LOCKED" unless the
		// created-skills lookup supplies a name.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID == 4) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Knight")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Thunderclap Smash";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Brawl")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Beast Roar";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of White Flame")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Cleansing Slash";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Barrage";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Frost")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Ice Coffin";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Fire Storm";
			// Fighter's slot 4 row needs level 45. A Fighter at level 44 stays locked here, even
			// though the slot 5 Fighter row below already matches from level 35.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fighter")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 45)
				skill = "Sword Dance";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Assassin")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Executioner Dash";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Magic Shoot";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Support Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Health Buff";
			// Necromancer's slot 4 row needs only level 10 and gives the same name that slot 1
			// gives an Assassin. Names are not unique across slots or classes, so the returned
			// text alone does not identify the slot or the class.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 10)
				skill = "Stealth";
		}
		// Slot 5 covers fewer classes than slot 4: Monarch Of White Flame and Monarch Of Frost
		// have no row here and stay "LOCKED". Most rows need level 40, Tank and Fighter need 35,
		// and Necromancer needs 20.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID == 5) {
			// Knight needs level 40 for slot 5, ten levels above its slot 4 requirement of 30.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Knight")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40)
				skill = "Ruler Authority";
			// Brawl gets the same name as the Knight row above, with the same level 40 threshold.
			// The two rows never both match, because a class string can equal only one of them.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Brawl")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40)
				skill = "Ruler Authority";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40)
				skill = "Dark Chains";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40)
				skill = "Fire Blade";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Support Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40)
				skill = "Tactical Insight";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Assassin")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40)
				skill = "Backstab";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40)
				skill = "Infinite Shoot";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Tank")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 35)
				skill = "Guard Shock";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fighter")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 35)
				skill = "Whirlpool";
			// Necromancer reaches slot 5 at level 20, well below the 35 to 40 that the other
			// classes in this block need.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 20)
				skill = "Quicksilver";
		}
		// Slot 6 rows need level 50, except Necromancer at 30. Brawl, Tank, Monarch Of White Flame
		// and Monarch Of Frost have no row here and fall through to "LOCKED" or to a created
		// skill.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID == 6) {
			// Example: a Knight at level 50 with Skill_ID 6 gets "Blackhole". A Knight at level 49
			// has no other slot 6 row to fall back on and stays "LOCKED".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Knight")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50)
				skill = "Blackhole";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50)
				skill = "Earth Coffin";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fighter")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50)
				skill = "Crescent Slash";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Support Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50)
				skill = "Soothing Breeze";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50)
				skill = "Fire Tornado";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50)
				skill = "Illusion Shoot";
			// Necromancer unlocks slot 6 at level 30, twenty levels before every other class
			// listed in this block.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 30)
				skill = "Monarch's Domain";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Assassin")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50)
				skill = "Illusion";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Support Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50)
				skill = "Absolute Heal";
		}
		// Slot 7 is open to four classes only: Monarch Of Beginning from level 50, Necromancer
		// from 40, and Fire Mage and Ranger from 60.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID == 7) {
			// Monarch Of Beginning's slot 7 row needs level 50, the same threshold as its slot 6
			// row, so both slots unlock together at level 50.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Monarch Of Beginning"))
				skill = "Dimensional Shock Wave";
			// Necromancer's slot 7 row needs level 40 and gives the same name that Knight and
			// Brawl get in slot 5.
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 40)
				skill = "Ruler Authority";
			// The two class checks nested here share one outer level >= 60 test. A Fire Mage or
			// Ranger at level 59 gets nothing from this block, while a Ranger at level 60 gets
			// "Hunter Magic Shoot".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 60) {
				if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage"))
					skill = "Fire Vortex";
				if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Ranger"))
					skill = "Hunter Magic Shoot";
			}
		}
		// Slot 8 has two rows: Necromancer from level 50 and Fire Mage from level 70. A Fire Mage
		// at level 65 stays "LOCKED" here.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID == 8) {
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 50
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer"))
				skill = "Mutilation";
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
					.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Fire Mage")
					&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 70)
				skill = "Fire Sanctuary";
		}
		// Slot 9 is written as one combined condition instead of a block. It assigns only when
		// Skill_ID is 9, the class is exactly "Necromancer" and the level is at least 60. Because
		// && short-circuits, the class and level are not read for any other Skill_ID.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
				.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID == 9
				&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).player_class.equals("Necromancer")
				&& (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).level >= 60)
			skill = "Shadow Aura";
		// The created-skills lookup runs last and takes priority. When it returns a non-empty
		// string for the current Skill_ID, that string replaces whatever the table above chose,
		// including "LOCKED"; an empty result leaves the table's answer in place. The lookup is
		// evaluated twice, once for the emptiness test and again for the value that is stored, and
		// each call reads Skill_ID from the capability again.
		if (!(ReturnCreatedSkillsProcedure.execute(world, entity,
				(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
						.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID).isEmpty()))
			skill = ReturnCreatedSkillsProcedure.execute(world, entity,
					(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
							.orElse(new SoloLevelingModVariables.PlayerVariables())).Skill_ID);
		// At this point the result is a built-in or created skill name, or "LOCKED"; the empty
		// string comes only from the null-entity return at the top.
		return skill;
	}
}

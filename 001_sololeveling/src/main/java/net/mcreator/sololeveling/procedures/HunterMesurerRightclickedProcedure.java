/*
 * Reports a letter rank for a hunter's level. MakeHunterProcedure runs first, so an entity that is
 * not yet a hunter gets its hunter flag and a starting level before the rank is read. The text
 * "Rank: " plus the rank is passed to the player only when the entity is a Player and the m_5776_
 * check on its f_19853_ returns false.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class HunterMesurerRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		String rank = "";
		// "none" is kept when the hunter flag is false or lvl is 0 or below.
		rank = "none";
		MakeHunterProcedure.execute(entity);
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).hunter) == true) {
			// The checks run from lowest to highest threshold and each one overwrites the last, so
			// the highest threshold passed wins. For example, lvl 60 passes >0, >15, >30 and >50
			// and ends as "B". The comparisons are strict, so lvl 15 is still "E" and lvl 100 is
			// "A".
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl > 0) {
				rank = "E";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl > 15) {
				rank = "D";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl > 30) {
				rank = "C";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl > 50) {
				rank = "B";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl > 75) {
				rank = "A";
			}
			if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).lvl > 100) {
				rank = "S";
			}
		}
		if (entity instanceof Player _player && !_player.f_19853_.m_5776_())
			_player.m_5661_(Component.m_237113_(("Rank: " + rank)), false);
	}
}

/*
 * Adds up hand weapon damage for a player attacker, reading the weapon values from target and the
 * arm flags from entity. Non-players get 0.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ReturnTotalWeaponDamageProcedure {
	public static double execute(Entity entity, Entity target) {
		if (entity == null || target == null)
			return 0;
		double damage = 0;
		double main_hand = 0;
		double off_hand = 0;
		damage = 0;
		if (entity instanceof Player) {
			main_hand = ReturnMainHandWeaponDamageProcedure.execute(target);
			off_hand = ReturnOffhandWeaponDamageProcedure.execute(target);
			if (!(main_hand == 0) && !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).left_arm) {
				damage = damage + main_hand + 4;
			}
			if (!(off_hand == 0) && !(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).right_arm) {
				// Example: main hand 6 and off hand 3 with neither flag set give (6 + 4) + (3 + 4)
				// * 0.7 = 14.9.
				damage = damage + (off_hand + 4) * 0.7;
			}
			// A player whose hands are both skipped still deals 1.
			if (damage == 0) {
				damage = damage + 1;
			}
		}
		return damage;
	}
}

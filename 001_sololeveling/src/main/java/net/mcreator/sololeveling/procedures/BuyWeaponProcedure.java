/*
 * Exposes an execute entry point that takes no arguments and does nothing when called.
 */
package net.mcreator.sololeveling.procedures;

public class BuyWeaponProcedure {
	public static void execute() {
	}
}

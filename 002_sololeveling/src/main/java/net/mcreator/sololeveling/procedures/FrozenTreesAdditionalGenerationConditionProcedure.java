/*
 * Randomly passes a position; it passes more often where sin(x·π/150) and sin(z·π/150), each plus
 * 0.1, beat two separate random draws.
 */
package net.mcreator.sololeveling.procedures;

public class FrozenTreesAdditionalGenerationConditionProcedure {
	public static boolean execute(double x, double z) {
		return Math.sin(x / 150 * Math.PI) + 0.1 > Math.random() && Math.sin(z / 150 * Math.PI) + 0.1 > Math.random();
	}
}

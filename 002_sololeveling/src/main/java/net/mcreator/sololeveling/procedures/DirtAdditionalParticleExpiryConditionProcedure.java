/*
 * Ends the particle once it is on the ground, by passing that flag back unchanged.
 */
package net.mcreator.sololeveling.procedures;

public class DirtAdditionalParticleExpiryConditionProcedure {
	public static boolean execute(boolean onGround) {
		return (onGround);
	}
}

/*
 * Returns Mth.m_216271_ over a RandomSource.m_216327_ source with bounds 1 and 90, widened to
 * double.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;

public class SmallStone3DValueProcedure {
	public static double execute() {
		return (double) Mth.m_216271_(RandomSource.m_216327_(), 1, 90);
	}
}

/*
 * Scans a file in four-line records and reports whether any record's first and third lines parse
 * to the same numbers as X and Z. Any null argument returns false.
 */
package net.mcreator.sololeveling.procedures;

public class WasRoomThereProcedure {

	public static boolean execute(String X, String Z, String location, String name) {
		if (X == null || Z == null || location == null || name == null)
			return false;
		boolean result = false;
		double step = 0;
		result = false;
		step = 0;
		for (int index0 = 0; index0 < (int) (GetFileSizeProcedure.execute(location, name) / 4 + 1); index0++) {
			if (ReturnNumberProcedure.execute(GetLineProcedure.execute(step * 4 + 1, location, name)) == ReturnNumberProcedure.execute(X)) {
				if (ReturnNumberProcedure.execute(GetLineProcedure.execute(step * 4 + 3, location, name)) == ReturnNumberProcedure.execute(Z)) {
					result = true;
				}
			}
			step = step + 1;
		}
		return result;
	}

}

/*
 * Reports whether any line of the named file equals search exactly, asking the line helper for
 * each line number from 1 up to the file size; any null input gives false.
 */
package net.mcreator.sololeveling.procedures;

public class DoesFileContainProcedure {
	public static boolean execute(String location, String name, String search) {
		if (location == null || name == null || search == null)
			return false;
		boolean res = false;
		double line = 0;
		res = false;
		line = 0;
		// The scan keeps going after a match, so every line is always read once.
		for (int index0 = 0; index0 < (int) (GetFileSizeProcedure.execute(location, name)); index0++) {
			line = line + 1;
			if ((GetLineProcedure.execute(line, location, name).equals(search))) {
				res = true;
			}
		}
		return res;
	}
}

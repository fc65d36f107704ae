/*
 * Counts the lines of a file in the given folder, returning 0 for a null argument or a missing
 * file.
 */
package net.mcreator.sololeveling.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class GetFileSizeProcedure {
	/**
	 * Returns how many lines the file has; 0 when it does not exist yet.
	 */
	public static double execute(String location, String name) {
		if (location == null || name == null)
			return 0;
		File file = new File("");
		double count = 0;
		file = new File(location, (File.separator + name));
		if (!file.exists())
			return 0;
		// If reading fails partway, the stack trace is printed and the lines counted so far are
		// returned.
		try {
			BufferedReader fileReader = new BufferedReader(new FileReader(file));
			while (fileReader.readLine() != null) {
				count = count + 1;
			}
			fileReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return count;
	}
}

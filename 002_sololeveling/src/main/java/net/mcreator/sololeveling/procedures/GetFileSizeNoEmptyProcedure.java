/*
 * Counts the non-empty lines of file name inside directory location. Null arguments give 0, and a
 * read failure prints the stack trace and returns the count reached so far, which is 0 if the file
 * cannot be opened.
 */
package net.mcreator.sololeveling.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class GetFileSizeNoEmptyProcedure {
	public static double execute(String location, String name) {
		if (location == null || name == null)
			return 0;
		File f = new File("");
		String filestr = "";
		double c = 0;
		f = new File(location, File.separator + name);
		try {
			BufferedReader fileReader = new BufferedReader(new FileReader(f));
			while ((filestr = fileReader.readLine()) != null) {
				// A line holding only spaces is not empty, so it is counted.
				if (!filestr.isEmpty())
					c = c + 1;
			}
			fileReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return c;
	}
}

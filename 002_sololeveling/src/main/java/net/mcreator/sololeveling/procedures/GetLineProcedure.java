/*
 * Returns line number line, counting from 1, of the file name under location. A null argument, a
 * missing line or an IOException (whose stack trace is printed) gives an empty string.
 */
package net.mcreator.sololeveling.procedures;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;

public class GetLineProcedure {
	public static String execute(double line, String location, String name) {
		if (location == null || name == null)
			return "";
		File yourFile = new File("");
		double count = 0;
		String line_text = "";
		yourFile = new File(location, (File.separator + name));
		try {
			BufferedReader fileReader = new BufferedReader(new FileReader(yourFile));
			String stringiterator = "";
			while ((stringiterator = fileReader.readLine()) != null) {
				count = count + 1;
				// Reading continues past a match; a line of 0 or a fractional line number never
				// matches.
				if (count == line) {
					line_text = stringiterator;
				}
			}
			fileReader.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return line_text;
	}
}

package net.mcreator.sololeveling.procedures;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.level.LevelAccessor;

public class WriteInLineProcedure {
	/**
	 * Puts text on line number `line` of the file, counting from 1, and keeps every other line.
	 * The file and its folders are created when missing, and a file shorter than `line` is
	 * padded with empty lines. Nothing is written when `line` is below 1 or not whole.
	 */
	public static void execute(LevelAccessor world, double line, String location, String name, String text) {
		if (location == null || name == null || text == null)
			return;
		if (line < 1 || line != Math.floor(line))
			return;
		File file = new File("");
		List<String> lines = new ArrayList<>();
		file = new File(location, (File.separator + name));
		try {
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				file.createNewFile();
			}
			BufferedReader fileReader = new BufferedReader(new FileReader(file));
			String stringiterator = "";
			while ((stringiterator = fileReader.readLine()) != null) {
				lines.add(stringiterator);
			}
			fileReader.close();
			while (lines.size() < line) {
				lines.add("");
			}
			lines.set((int) line - 1, text);
			BufferedWriter fileWriter = new BufferedWriter(new FileWriter(file));
			for (String lineiterator : lines) {
				fileWriter.write(lineiterator);
				fileWriter.newLine();
			}
			fileWriter.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
}

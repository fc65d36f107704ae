package net.mcreator.sololeveling.procedures;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ReturnNumberProcedure {
	/**
	 * Returns the first number written in the text, so "Skill 3: Fire" gives 3 and "range: 12"
	 * gives 12. Text without a number gives 0.
	 */
	public static double execute(String text) {
		if (text == null)
			return 0;
		Matcher matcher = Pattern.compile("-?\\d+(\\.\\d+)?").matcher(text);
		if (matcher.find())
			return Double.parseDouble(matcher.group());
		return 0;
	}
}

package net.mcreator.sololeveling.procedures;

/**
 * Maps a flag background id, 0 to 2, to a texture name. Other ids give "".
 */
public class ReturnFlagBackgroundProcedure {
	public static String execute(double id) {
		String texture = "";
		if (id == 0) {
			texture = "empty_background";
		}
		if (id == 1) {
			texture = "line_background";
		}
		if (id == 2) {
			texture = "noise_background";
		}
		return texture;
	}
}

package net.mcreator.sololeveling.procedures;

/**
 * Maps a flag color id, 0 to 6, to a packed color value. Other ids give 0.
 */
public class ReturnFlagColorProcedure {
	public static double execute(double id) {
		String texture = "";
		double color = 0;
		if (id == 0) {
			color = -4934476;
		}
		if (id == 1) {
			color = -16730956;
		}
		if (id == 2) {
			color = -4980556;
		}
		if (id == 3) {
			color = -4934656;
		}
		if (id == 4) {
			color = -16777036;
		}
		if (id == 5) {
			color = -4980736;
		}
		if (id == 6) {
			color = -16731136;
		}
		return color;
	}
}

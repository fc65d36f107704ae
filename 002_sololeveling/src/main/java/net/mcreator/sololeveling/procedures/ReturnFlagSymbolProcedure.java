package net.mcreator.sololeveling.procedures;

/**
 * Maps a flag symbol id, 0 to 2, to a texture name. Other ids give "".
 */
public class ReturnFlagSymbolProcedure {
	public static String execute(double id) {
		String texture = "";
		if (id == 0) {
			texture = "symbol_frame";
		}
		if (id == 1) {
			texture = "symbol_hegs";
		}
		if (id == 2) {
			texture = "symbol_ring";
		}
		return texture;
	}
}

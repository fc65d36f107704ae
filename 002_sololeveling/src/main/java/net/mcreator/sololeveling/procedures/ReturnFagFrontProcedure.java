package net.mcreator.sololeveling.procedures;

/**
 * Maps a flag id to a texture name.
 */
public class ReturnFagFrontProcedure {
	public static String execute(double id) {
		String texture = "";
		// Ids 3 and 4 share "sword". Any other id gives "".
		if (id == 0) {
			texture = "diamond";
		}
		if (id == 1) {
			texture = "feather";
		}
		if (id == 2) {
			texture = "armor";
		}
		if (id == 3) {
			texture = "sword";
		}
		if (id == 4) {
			texture = "sword";
		}
		if (id == 5) {
			texture = "helmet";
		}
		if (id == 6) {
			texture = "nugget";
		}
		return texture;
	}
}

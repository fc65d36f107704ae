package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class ReturnParticleProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		// cr_particles is rounded to a whole number for display, so 2.0 shows as "2".
		return "Particle type: " + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).cr_particles);
	}
}

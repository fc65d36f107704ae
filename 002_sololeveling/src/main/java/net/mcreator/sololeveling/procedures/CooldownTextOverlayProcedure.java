/*
 * Builds the cooldown text by dividing the selected skill's cooldown by 20 and keeping at most one
 * decimal, so 30 shows as "CD: 1.5".
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.minecraft.world.entity.Entity;

public class CooldownTextOverlayProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return "CD: " + (new DecimalFormat("##.#")).format(GetCooldownOfSelectedSkillProcedure.execute(entity) / 20.0);
	}
}

/*
 * Returns true when the entity's level is the solo_leveling:punishment_zone dimension, and false
 * for a null entity. The == comparison works because ResourceKey.create returns interned keys.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class InPunishmentZoneProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, new ResourceLocation("solo_leveling:punishment_zone")));
	}
}

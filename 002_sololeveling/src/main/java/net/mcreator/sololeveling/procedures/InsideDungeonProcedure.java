/*
 * Reports whether an entity's current dimension is solo_leveling:dungeon, and returns false for
 * null.
 */
package net.mcreator.sololeveling.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public class InsideDungeonProcedure {
    public static boolean execute(Entity entity) {
        if (entity == null) return false;
        // Compares keys with ==, which relies on ResourceKey.create returning the same interned
        // key for the same registry and location.
        return (entity.level().dimension() == ResourceKey.create(Registries.DIMENSION, new ResourceLocation("solo_leveling:dungeon")));
    }
}

// Stand-in for Minecraft's DefaultAttributes: the attribute supplier of each living entity type, the game's and those mods put in by EntityAttributeCreationEvent.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;

public class DefaultAttributes {
	private static final Map<EntityType<?>, AttributeSupplier> suppliers = new HashMap<>();

	public static AttributeSupplier m_22297_(EntityType<? extends LivingEntity> type) {
		AttributeSupplier supplier = suppliers.get(type);
		if (supplier == null)
			throw new IllegalStateException("No attributes registered for " + type.id());
		return supplier;
	}

	public static void put(EntityType<? extends LivingEntity> type, AttributeSupplier supplier) {
		suppliers.put(type, supplier);
	}
}

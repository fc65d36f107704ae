// Stand-in for Forge's ForgeSpawnEggItem: a spawn egg for an entity type that is looked up only when needed, with its two colours.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

public class ForgeSpawnEggItem extends Item {
	private final Supplier<? extends EntityType<? extends Mob>> typeSupplier;
	private final int backgroundColor;
	private final int highlightColor;

	public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor, Item.Properties properties) {
		super(properties);
		this.typeSupplier = type;
		this.backgroundColor = backgroundColor;
		this.highlightColor = highlightColor;
	}

	/** The entity type the egg spawns. */
	public EntityType<? extends Mob> getType() {
		return typeSupplier.get();
	}

	/** The egg's colour for layer 0 (base) or 1 (spots), as ARGB. */
	public int getColor(int layer) {
		return layer == 0 ? backgroundColor : highlightColor;
	}
}

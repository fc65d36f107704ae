// Stand-in for GeckoLib's DataTickets: the keys of the data GeckoLib's renderers hand to the animation predicates.
package software.bernie.geckolib.constant;

import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.core.object.DataTicket;

public final class DataTickets {
	/** The stack an item or armour renderer is drawing. */
	public static final DataTicket<ItemStack> ITEMSTACK = new DataTicket<>("itemstack");

	private DataTickets() {
	}
}

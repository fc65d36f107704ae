// Stand-in for Forge's ForgeCapabilities: the capabilities Forge itself gives; a player's ITEM_HANDLER is its inventory.
package net.minecraftforge.common.capabilities;

import net.minecraftforge.items.IItemHandler;

public class ForgeCapabilities {
	public static final Capability<IItemHandler> ITEM_HANDLER = CapabilityManager.get(new CapabilityToken<>() {
	});
}

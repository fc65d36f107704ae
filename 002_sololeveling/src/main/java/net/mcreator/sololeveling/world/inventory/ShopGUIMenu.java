/*
 * Backs the shop screen. The constructor keeps the player, the player's level and, from a non-null
 * opening buffer, a block position in x, y and z, which stay 0 without one. It then adds nine
 * slots over a nine-stack container owned by this menu. Each slot is recorded in customSlots under
 * its container index, and get hands out that live map.
 */
package net.mcreator.sololeveling.world.inventory;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sololeveling.init.SoloLevelingModMenus;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ShopGUIMenu extends AbstractContainerMenu implements Supplier<Map<Integer, Slot>> {
	public final static HashMap<String, Object> guistate = new HashMap<>();
	public final Level world;
	public final Player entity;
	public int x, y, z;
	/**
	 * A new container is made with every menu, so its nine stacks, indices 0 to 8, belong to this
	 * screen alone.
	 */
	private final SimpleContainer internal = new SimpleContainer(9);
	private final Map<Integer, Slot> customSlots = new HashMap<>();

	public ShopGUIMenu(int id, Inventory inv, FriendlyByteBuf extraData) {
		super(SoloLevelingModMenus.SHOP_GUI.get(), id);
		this.entity = inv.f_35978_;
		this.world = inv.f_35978_.m_9236_();
		BlockPos pos = null;
		if (extraData != null) {
			pos = extraData.m_130135_();
			this.x = pos.m_123341_();
			this.y = pos.m_123342_();
			this.z = pos.m_123343_();
		}
		// The nine shop slots, 0 to 8 from left to right; ItemListProcedure fills them.
		this.customSlots.put(0, this.m_38897_(new Slot(internal, 0, 7, 88)));
		// Each slot sits 18 pixels right of the one before at height 88, so index i lands at x = 7
		// + 18 * i. This one is at 25 and slot 8 is at 151.
		this.customSlots.put(1, this.m_38897_(new Slot(internal, 1, 25, 88)));
		this.customSlots.put(2, this.m_38897_(new Slot(internal, 2, 43, 88)));
		this.customSlots.put(3, this.m_38897_(new Slot(internal, 3, 61, 88)));
		this.customSlots.put(4, this.m_38897_(new Slot(internal, 4, 79, 88)));
		this.customSlots.put(5, this.m_38897_(new Slot(internal, 5, 97, 88)));
		this.customSlots.put(6, this.m_38897_(new Slot(internal, 6, 115, 88)));
		this.customSlots.put(7, this.m_38897_(new Slot(internal, 7, 133, 88)));
		this.customSlots.put(8, this.m_38897_(new Slot(internal, 8, 151, 88)));
	}

	@Override
	public boolean m_6875_(Player player) {
		return true;
	}

	@Override
	public ItemStack m_7648_(Player playerIn, int index) {
		// Any index gives back the same constant stack, so this hook never takes anything out of
		// the nine slots.
		return ItemStack.f_41583_;
	}

	public Map<Integer, Slot> get() {
		return customSlots;
	}
}

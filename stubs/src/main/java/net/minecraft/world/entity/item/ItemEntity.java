// Stand-in for Minecraft's ItemEntity: an item stack lying in the world; once its pick-up delay is over, a player within a block picks it up.
package net.minecraft.world.entity.item;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
	private ItemStack item = ItemStack.f_41583_;
	private int pickupDelay;
	private boolean unlimitedLifetime;

	public ItemEntity(EntityType<? extends ItemEntity> type, Level level) {
		super(type, level);
	}

	public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
		this(EntityType.f_20461_, level);
		m_6034_(x, y, z);
		this.item = item;
	}

	public ItemStack m_32055_() {
		return item;
	}

	public void m_32045_(ItemStack item) {
		this.item = item;
	}

	public void m_32010_(int ticks) {
		pickupDelay = ticks;
	}

	public void m_149678_() {
		unlimitedLifetime = true;
	}

	public void m_32060_() {
		pickupDelay = 10;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		if (pickupDelay > 0)
			pickupDelay--;
		if (m_9236_().m_5776_() || m_213877_() || pickupDelay > 0)
			return;
		// A player within one block of the item takes it, while the game goes by the player's
		// slightly grown box touching the item's.
		for (Player player : m_9236_().m_6907_())
			if (player.m_6084_() && player.m_20280_(this) <= 1.0) {
				String picked = item.toString();
				if (player.m_150109_().m_36054_(item)) {
					Minecraft.m_91087_().show("[pickup] " + player.m_7755_().getString() + " picked up " + picked);
					m_146870_();
				}
				return;
			}
		if (f_19797_ >= 6000 && !unlimitedLifetime)
			m_146870_();
	}

	@Override
	public String toString() {
		return super.toString() + " of " + item;
	}
}

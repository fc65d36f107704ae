/*
 * An arrow-based projectile that reports one shared static stack, built from Blocks.f_50126_, as
 * its item through both item methods. After each inherited update it calls m_146870_ whenever the
 * flag f_36703_ is set.
 */
package net.mcreator.sololeveling.entity;

import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.projectile.AbstractArrow;
import net.minecraft.world.entity.projectile.ItemSupplier;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class IceProjectileEntity extends AbstractArrow implements ItemSupplier {
	public static final ItemStack PROJECTILE_ITEM = new ItemStack(Blocks.f_50126_);

	/**
	 * The packet's contents are ignored. The projectile is built from the registered
	 * ICE_PROJECTILE type.
	 */
	public IceProjectileEntity(PlayMessages.SpawnEntity packet, Level world) {
		super(SoloLevelingModEntities.ICE_PROJECTILE.get(), world);
	}

	public IceProjectileEntity(EntityType<? extends IceProjectileEntity> type, Level world) {
		super(type, world);
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public ItemStack m_7846_() {
		// Returns the same static stack that m_7941_ returns, not a new stack per call.
		return PROJECTILE_ITEM;
	}

	@Override
	protected ItemStack m_7941_() {
		return PROJECTILE_ITEM;
	}

	@Override
	public void m_8119_() {
		super.m_8119_();
		// Checked only after super.m_8119_ has run, so the flag reflects this update.
		if (this.f_36703_)
			this.m_146870_();
	}
}

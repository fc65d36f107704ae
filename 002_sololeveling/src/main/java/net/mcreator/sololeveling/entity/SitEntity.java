/*
 * Defines a PathfinderMob that refuses all damage, returns true from m_20145_, answers false to
 * m_6785_ for any distance, and hands each tick to SitOnEntityTickUpdateProcedure after the parent
 * tick runs. Both constructors end in the same setup, which passes true to m_21557_ and to
 * m_20242_.
 */
package net.mcreator.sololeveling.entity;

import net.mcreator.sololeveling.init.SoloLevelingModEntities;
import net.mcreator.sololeveling.procedures.SitOnEntityTickUpdateProcedure;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraftforge.network.NetworkHooks;
import net.minecraftforge.network.PlayMessages;

public class SitEntity extends PathfinderMob {
	/**
	 * The packet's contents are not read; this delegates with the registered SIT type, so it ends
	 * in the same setup as the other constructor.
	 */
	public SitEntity(PlayMessages.SpawnEntity packet, Level world) {
		this(SoloLevelingModEntities.SIT.get(), world);
	}

	public SitEntity(EntityType<SitEntity> type, Level world) {
		super(type, world);
		f_21364_ = 0;
		m_21557_(true);
		m_20242_(true);
		m_21530_();
	}

	@Override
	public Packet<ClientGamePacketListener> m_5654_() {
		return NetworkHooks.getEntitySpawningPacket(this);
	}

	@Override
	public MobType m_6336_() {
		return MobType.f_21640_;
	}

	@Override
	public boolean m_6785_(double distanceToClosestPlayer) {
		return false;
	}

	@Override
	public boolean m_20145_() {
		return true;
	}

	@Override
	public boolean m_6469_(DamageSource damagesource, float amount) {
		// Returns false for any source and amount without calling super, so none of the parent's
		// damage handling runs.
		return false;
	}

	@Override
	public void m_6075_() {
		super.m_6075_();
		SitOnEntityTickUpdateProcedure.execute(this);
	}

	public static void init() {
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Starts from Mob.m_21552_() and overrides six attributes; each m_22268_ result is
		// reassigned to builder and carried forward.
		AttributeSupplier.Builder builder = Mob.m_21552_();
		builder = builder.m_22268_(Attributes.f_22279_, 0);
		builder = builder.m_22268_(Attributes.f_22276_, 10);
		builder = builder.m_22268_(Attributes.f_22284_, 0);
		builder = builder.m_22268_(Attributes.f_22281_, 0);
		builder = builder.m_22268_(Attributes.f_22277_, 16);
		builder = builder.m_22268_(Attributes.f_22278_, 1);
		return builder;
	}
}

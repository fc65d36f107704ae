// Stand-in for Minecraft's ServerPlayer: the server's object for a logged-in player; messages go to that player's client, and a death is told to everyone.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_;
	public final ServerGamePacketListenerImpl connection;
	public final ServerPlayerGameMode f_8941_ = new ServerPlayerGameMode();
	public final ServerPlayerGameMode gameMode = f_8941_;
	public final MinecraftServer server;
	public final MinecraftServer f_8924_;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, Minecraft client) {
		super(level, name);
		this.server = server;
		this.f_8924_ = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(new Connection(this, client));
		this.connection = f_8906_;
	}

	@Override
	public MinecraftServer m_20194_() {
		return server;
	}

	public ServerLevel m_284548_() {
		return (ServerLevel) m_9236_();
	}

	/** Moves the player to a place in a level, taking it out of the level it was in. */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level != m_9236_()) {
			m_9236_().removeEntity(this);
			f_19853_ = level;
			level.m_7967_(this);
		}
		m_7678_(x, y, z, yRot, xRot);
	}

	public void teleportTo(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		m_8999_(level, x, y, z, yRot, xRot);
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		if (f_8906_.f_9742_.isConnected())
			f_8906_.f_9742_.client().show((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}

	@Override
	protected void onDeath(DamageSource source) {
		Entity killer = source.m_7639_();
		server.m_6846_().m_240416_(Component.m_237113_(m_7755_().getString() + (killer != null && killer != this ? " was slain by " + killer.m_7755_().getString() : " died")), false);
	}

	/** The player's own tick, between the player tick events' two phases. */
	@Override
	public void m_8119_() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
		super.m_8119_();
		MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
	}

	/** A dead player stays until the respawn screen is answered; the stand-in's host answers it. */
	@Override
	protected void m_6153_() {
		++f_20919_;
	}
}

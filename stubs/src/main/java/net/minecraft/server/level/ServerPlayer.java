// Stand-in for Minecraft's ServerPlayer: the server's object for a logged-in player; messages go to that player's client, which also gets where the player stands, its health and stacks after each tick and is shown its health gains, and a death is told to everyone; moved into another level, its client follows and the change of dimension is fired.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;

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

	/** Moves the player to a place in a level. Into another level: out of the old one, into the new one, the client follows into its copy of the new level, the change of dimension is fired, and the client is told where the player then stands. */
	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		if (level == m_9236_()) {
			m_7678_(x, y, z, yRot, xRot);
			return;
		}
		ServerLevel from = (ServerLevel) m_9236_();
		from.removeEntity(this);
		setLevel(level);
		m_7678_(x, y, z, yRot, xRot);
		level.m_7967_(this);
		if (f_8906_.f_9742_.isConnected()) {
			Minecraft client = f_8906_.f_9742_.client();
			client.changeLevel(level.m_46472_());
			client.show("[dimension] " + m_7755_().getString() + " moved to " + level.m_46472_().m_135782_());
		}
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerChangedDimensionEvent(this, from.m_46472_(), level.m_46472_()));
		if (f_8906_.f_9742_.isConnected() && m_9236_() == level)
			f_8906_.f_9742_.client().show(String.format("[dimension] %s is at %.1f %.1f %.1f in %s", m_7755_().getString(), m_20185_(), m_20186_(), m_20189_(), level.m_46472_().m_135782_()));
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
		sendChangesToClient();
	}

	/** Sets the health; a gain is shown too (a loss is, as for every living entity), as the player's own health bar shows it. */
	@Override
	public void m_21153_(float health) {
		float old = m_21223_();
		super.m_21153_(health);
		if (m_21223_() > old && f_8906_.f_9742_.isConnected())
			f_8906_.f_9742_.client().show(String.format("[health] %s %.1f/%.1f", this, m_21223_(), m_21233_()));
	}

	/** What the game's server sends the player's client about its player: where it stands, maximum health, health, the selected slot and copies of the stacks in the inventory, hands and armour. */
	public void sendChangesToClient() {
		Minecraft client = f_8906_.f_9742_.isConnected() ? f_8906_.f_9742_.client() : null;
		if (client == null || client.f_91074_ == null)
			return;
		Player mirror = client.f_91074_;
		mirror.m_6034_(m_20185_(), m_20186_(), m_20189_());
		mirror.m_21051_(Attributes.f_22276_).m_22100_(m_21233_());
		mirror.m_21153_(m_21223_());
		Inventory from = m_150109_(), to = mirror.m_150109_();
		to.f_35977_ = from.f_35977_;
		for (int slot = 0; slot < from.m_6643_(); slot++)
			to.m_6836_(slot, from.m_8020_(slot).m_41777_());
		for (int slot = 0; slot < from.armor.size(); slot++)
			to.armor.set(slot, from.armor.get(slot).m_41777_());
		to.offhand.set(0, from.offhand.get(0).m_41777_());
	}

	/** A dead player stays until the respawn screen is answered; the stand-in's host answers it. */
	@Override
	protected void m_6153_() {
		++f_20919_;
	}
}

// Stand-in for Minecraft's ServerPlayer: the server's object for a logged-in player; messages go to that player's client.
package net.minecraft.server.level;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
	public final ServerGamePacketListenerImpl f_8906_;
	private final MinecraftServer server;

	public ServerPlayer(MinecraftServer server, ServerLevel level, String name, Minecraft client) {
		super(level, name);
		this.server = server;
		this.f_8906_ = new ServerGamePacketListenerImpl(new Connection(this, client));
	}

	public MinecraftServer m_20194_() {
		return server;
	}

	@Override
	public void m_5661_(Component message, boolean actionBar) {
		if (f_8906_.f_9742_.isConnected())
			f_8906_.f_9742_.client().show((actionBar ? "[action bar] " : "[chat] ") + message.getString());
	}
}

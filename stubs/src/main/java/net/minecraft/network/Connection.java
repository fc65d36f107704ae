// Stand-in for Minecraft's Connection: the link between a server player and the game client, which shows what reaches it.
package net.minecraft.network;

import net.minecraft.client.Minecraft;
import net.minecraft.server.level.ServerPlayer;

public class Connection {
	private final ServerPlayer player;
	private final Minecraft client;

	public Connection(ServerPlayer player, Minecraft client) {
		this.player = player;
		this.client = client;
	}

	public boolean isConnected() {
		return client != null;
	}

	public boolean m_129536_() {
		return isConnected();
	}

	/** The one client runs in the server's process, as in single player. */
	public boolean m_129537_() {
		return true;
	}

	public boolean isMemoryConnection() {
		return m_129537_();
	}

	public ServerPlayer player() {
		return player;
	}

	public Minecraft client() {
		return client;
	}
}

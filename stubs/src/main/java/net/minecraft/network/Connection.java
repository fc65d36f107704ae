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

	public ServerPlayer player() {
		return player;
	}

	public Minecraft client() {
		return client;
	}
}

// Stand-in for Minecraft's ServerConnectionListener: the connections of the players on the server.
package net.minecraft.server.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.network.Connection;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

public class ServerConnectionListener {
	private final PlayerList players;

	public ServerConnectionListener(PlayerList players) {
		this.players = players;
	}

	/**
	 * Builds a new list from the logged-in players' connections on each call, while the game
	 * returns one live list that it keeps.
	 */
	public List<Connection> m_184193_() {
		List<Connection> connections = new ArrayList<>();
		for (ServerPlayer player : players.getPlayers())
			connections.add(player.f_8906_.f_9742_);
		return Collections.synchronizedList(connections);
	}

	public List<Connection> getConnections() {
		return m_184193_();
	}
}

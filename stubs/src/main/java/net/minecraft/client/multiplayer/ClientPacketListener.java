// Stand-in for Minecraft's ClientPacketListener: the client's side of its connection, which knows the players on the server.
package net.minecraft.client.multiplayer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.UUID;

import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

/**
 * Reads the server's player list directly, making new PlayerInfo objects each call; the game
 * returns stored ones.
 */
public class ClientPacketListener {
	private final MinecraftServer server;

	public ClientPacketListener(MinecraftServer server) {
		this.server = server;
	}

	public PlayerInfo m_104949_(UUID id) {
		for (ServerPlayer player : server.m_6846_().getPlayers())
			if (player.m_20148_().equals(id))
				return new PlayerInfo(player);
		return null;
	}

	public PlayerInfo getPlayerInfo(UUID id) {
		return m_104949_(id);
	}

	public Collection<PlayerInfo> getOnlinePlayers() {
		List<PlayerInfo> players = new ArrayList<>();
		for (ServerPlayer player : server.m_6846_().getPlayers())
			players.add(new PlayerInfo(player));
		return players;
	}
}

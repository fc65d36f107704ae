// Stand-in for Minecraft's PlayerList: the logged-in players; logging in, respawning and messages to everyone.
package net.minecraft.server.players;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

public class PlayerList {
	private final MinecraftServer server;
	private final List<ServerPlayer> players = new ArrayList<>();

	public PlayerList(MinecraftServer server) {
		this.server = server;
	}

	public List<ServerPlayer> getPlayers() {
		return players;
	}

	public List<Connection> getConnections() {
		return server.m_129919_().m_184193_();
	}

	public ServerPlayer getPlayerByName(String name) {
		return players.stream().filter(p -> p.m_7755_().getString().equalsIgnoreCase(name)).findFirst().orElse(null);
	}

	/** A player's client joins: the server makes their player in the overworld and fires the log-in event. */
	public ServerPlayer placeNewPlayer(String name, Minecraft client) {
		ServerLevel level = server.overworld();
		ServerPlayer player = new ServerPlayer(server, level, name, client);
		// A joining player is always put in the overworld at x 0.5, z 0.5, while the game uses the
		// player's saved position or the world spawn.
		player.m_6034_(0.5, level.m_6924_(null, 0, 0), 0.5);
		players.add(player);
		level.m_7967_(player);
		client.join(player);
		m_240416_(Component.m_237113_(name + " joined the game"), false);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Replaces the player with a new object at the world spawn, as the respawn screen does. */
	public ServerPlayer respawn(ServerPlayer old, boolean keepEverything) {
		ServerLevel level = server.overworld();
		Minecraft client = old.f_8906_.f_9742_.client();
		ServerPlayer player = new ServerPlayer(server, level, old.m_7755_().getString(), client);
		// A respawn always lands here in the overworld, whatever keepEverything is, while the game
		// uses the player's respawn point.
		player.m_6034_(0.5, level.m_6924_(null, 0, 0), 0.5);
		old.m_9236_().removeEntity(old);
		old.invalidateCaps();
		players.set(players.indexOf(old), player);
		level.m_7967_(player);
		client.join(player);
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepEverything));
		MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}

	public void broadcastSystemMessage(Component message, boolean overlay) {
		m_240416_(message, overlay);
	}

	public void m_240416_(Component message, boolean overlay) {
		for (ServerPlayer player : players)
			player.m_5661_(message, overlay);
	}
}

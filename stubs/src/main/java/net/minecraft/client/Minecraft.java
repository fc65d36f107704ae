// Stand-in for Minecraft's Minecraft: the game client, with its level and player; what reaches the player's screen goes to its output.
package net.minecraft.client;

import java.io.File;
import java.util.function.Consumer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	/** The game's directory; the single-player server's, once a world is joined. */
	public File f_91069_;
	private ServerPlayer serverPlayer;
	private Consumer<String> output = System.out::println;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** The connection to the server the client plays on: the single-player one while a player is in a world. */
	public ClientPacketListener m_91403_() {
		return serverPlayer == null ? null : new ClientPacketListener(serverPlayer.m_20194_());
	}

	public ClientPacketListener getConnection() {
		return m_91403_();
	}

	public MinecraftServer m_91092_() {
		return serverPlayer == null ? null : serverPlayer.m_20194_();
	}

	/** Joins a world: the client gets its own level and player, linked to the server's player. */
	public void join(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
		f_91069_ = serverPlayer.m_20194_().m_6237_();
		f_91073_ = new ClientLevel(serverPlayer.m_9236_().m_46472_());
		f_91074_ = new LocalPlayer(f_91073_, serverPlayer.m_7755_().getString());
		f_91073_.m_7967_(f_91074_);
	}

	public ServerPlayer serverPlayer() {
		return serverPlayer;
	}

	public void setOutput(Consumer<String> output) {
		this.output = output;
	}

	public void show(String line) {
		output.accept(line);
	}
}

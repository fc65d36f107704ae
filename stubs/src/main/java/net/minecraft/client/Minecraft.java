// Stand-in for Minecraft's Minecraft: the game client, with its level and player; what reaches the player's screen goes to its output.
package net.minecraft.client;

import java.util.function.Consumer;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.level.ServerPlayer;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	private ServerPlayer serverPlayer;
	private Consumer<String> output = System.out::println;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	/** Joins a world: the client gets its own level and player, linked to the server's player. */
	public void join(ServerPlayer serverPlayer) {
		this.serverPlayer = serverPlayer;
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

// Stand-in for Minecraft's Minecraft: the game client, with its level, its player and the screen it shows; what reaches the player's screen goes to its output.
package net.minecraft.client;

import java.io.File;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	/** The window's size in GUI pixels (854 by 480 at GUI scale 2) that screens are laid out in. */
	public static final int GUI_WIDTH = 427, GUI_HEIGHT = 240;
	public LocalPlayer f_91074_;
	public ClientLevel f_91073_;
	/** The game's directory; the single-player server's, once a world is joined. */
	public File f_91069_;
	/** The screen shown; null while the player sees the world. */
	@Nullable
	public Screen f_91080_;
	public final Font f_91062_ = new Font();
	public final KeyboardHandler f_91068_ = new KeyboardHandler();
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

	/** Joins a world: the client gets its own level and player, linked to the server's player; a screen left open goes. */
	public void join(ServerPlayer serverPlayer) {
		f_91080_ = null;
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

	/** setScreen: shows the screen, laid out for the window, or none. */
	public void m_91152_(@Nullable Screen screen) {
		Screen old = f_91080_;
		f_91080_ = screen;
		if (screen != null) {
			screen.init(this, GUI_WIDTH, GUI_HEIGHT);
			show("[screen] " + screen.getClass().getSimpleName() + " opened");
		} else if (old != null)
			show("[screen] " + old.getClass().getSimpleName() + " closed");
	}

	/** A player closed its menu: when it is this client's player (the client's or the server's object), the menus of both sides close, and the menu's screen. */
	public void containerClosed(Player player) {
		if (f_91074_ == null || (player != f_91074_ && player != serverPlayer))
			return;
		f_91074_.f_36096_ = f_91074_.containerMenu = null;
		serverPlayer.f_36096_ = serverPlayer.containerMenu = null;
		if (f_91080_ instanceof AbstractContainerScreen)
			m_91152_(null);
	}
}

// Stand-in for Minecraft's Minecraft: the game client, with its level (which follows its player into another level), its player and the screen it shows; what reaches the player's screen goes to its output.
package net.minecraft.client;

import java.io.File;
import java.util.function.Consumer;

import javax.annotation.Nullable;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.ClientPacketListener;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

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
	public final ParticleEngine f_91061_ = new ParticleEngine();
	private final ItemRenderer itemRenderer = new ItemRenderer();
	private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
	private final ResourceManager resourceManager = new ResourceManager();
	private ServerPlayer serverPlayer;
	private Consumer<String> output = System.out::println;

	public static Minecraft m_91087_() {
		return INSTANCE;
	}

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	/** getEntityRenderDispatcher */
	public EntityRenderDispatcher m_91290_() {
		return EntityRenderDispatcher.client();
	}

	/** getItemRenderer */
	public ItemRenderer m_91291_() {
		return itemRenderer;
	}

	/** getBlockRenderer */
	public BlockRenderDispatcher m_91289_() {
		return blockRenderer;
	}

	/** getResourceManager */
	public ResourceManager m_91098_() {
		return resourceManager;
	}

	/** getEntityModels: the model layers registered for entity renderers. */
	public EntityModelSet m_167973_() {
		return EntityRenderDispatcher.client().models();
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

	/** The player went to another level: the client gets its copy of that level, and its player, with the player's data, moves into it; the last level's particles are gone. */
	public void changeLevel(ResourceKey<Level> dimension) {
		if (f_91074_ == null)
			return;
		f_91073_.removeEntity(f_91074_);
		f_91073_ = new ClientLevel(dimension);
		f_91074_.setLevel(f_91073_);
		f_91073_.m_7967_(f_91074_);
		f_91061_.setLevel(f_91073_);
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

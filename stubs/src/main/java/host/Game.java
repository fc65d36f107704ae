// The host's part: loads the mod as Forge would, starts a server with one level, and logs in one player (the world's owner, cheats on) from the one client.
package host;

import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraftforge.fml.ModLoader;

public class Game {
	public static final String PLAYER_NAME = "Dev";
	/** The permission level of a world's owner with cheats on. */
	public static final int OWNER_PERMISSION = 4;
	public final MinecraftServer server;
	public final Minecraft client = Minecraft.m_91087_();

	public Game(Consumer<String> output) {
		client.setOutput(output);
		for (String mod : ModLoader.loadMods())
			output.accept("Loaded mod " + mod);
		server = new MinecraftServer();
		server.m_6846_().placeNewPlayer(PLAYER_NAME, client);
	}

	/** The server's object for the logged-in player (a new one after a respawn). */
	public ServerPlayer player() {
		return client.serverPlayer();
	}

	/** A chat command the player types, with or without its slash. */
	public void command(String command) {
		server.m_129892_().performPrefixedCommand(CommandSourceStack.of(player(), OWNER_PERMISSION), command);
	}

	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++)
			server.tick();
	}
}

package net.mcreator.sololeveling.procedures;

import java.io.File;

import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraftforge.server.ServerLifecycleHooks;

/**
 * Procedure to retrieve the game directory path with correct world saves location
 * 
 * Can be called from client or server side
 */
public class GetGameDirectoryProcedure {
	/**
	 * Retrieves the absolute path of the game directory with correct world location
	 * 
	 * Can be called from client or server side
	 * 
	 * @param world the world to use for server-side operations
	 * @return the absolute path of the game directory as a String, or "unknown" if not found
	 */
	public static String execute(LevelAccessor world) {
		File gameDir;
		String worldName;
		// Check if we're on server or client side
		if (!world.m_5776_()) {
			// Server-side: get the MinecraftServer instance
			MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
			// Forge returns null here when no server is running, and the caller then gets
			// "unknown" instead of a path.
			if (server != null) {
				// Get the game directory
				gameDir = server.m_6237_();
				// Get the world name for proper world-specific saves
				worldName = server.m_129843_(LevelResource.f_78182_).normalize().getFileName().toString(); // This gets the world folder name
			} else {
				System.out.println("Error: Unable to determine server directory.");
				return "unknown";
			}
		} else {
			// Client-side
			if (Minecraft.m_91087_() != null && Minecraft.m_91087_().m_91092_() != null) {
				gameDir = Minecraft.m_91087_().f_91069_;
				// Get the world name for proper world-specific saves
				worldName = Minecraft.m_91087_().m_91092_().m_129843_(LevelResource.f_78182_).normalize().getFileName().toString();
			} else {
				System.out.println("Error: Unable to determine game directory.");
				return "unknown";
			}
		}
		// Construct the proper world save path
		// Format: <game dir>/saves/{world_name}/<mod folder>
		File saveDir = new File(gameDir, "saves");
		String directory;
		// With game dir G and world W this gives "G/saves/W/solomaker_solo_leveling", or
		// "G/W/solomaker_solo_leveling" without a saves folder. The separator is always "/".
		if (!saveDir.exists()) {
			// If saves directory doesn't exist, use the game directory as fallback
			directory = gameDir.getAbsolutePath() + "/" + worldName;
		} else {
			// Proper path with world name
			directory = gameDir.getAbsolutePath() + "/saves/" + worldName;
		}
		// Append the mod's specific folder name
		directory = directory + "/solomaker_solo_leveling";
		// The path is only built. Nothing is created and the final folder is never checked.
		return directory;
	}
}

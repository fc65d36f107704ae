// Stand-in for Forge's ServerLifecycleHooks: the server that is running.
package net.minecraftforge.server;

import net.minecraft.server.MinecraftServer;

public class ServerLifecycleHooks {
	public static MinecraftServer getCurrentServer() {
		return MinecraftServer.current();
	}
}

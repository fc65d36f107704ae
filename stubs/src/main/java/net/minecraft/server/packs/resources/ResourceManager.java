// Stand-in for Minecraft's ResourceManager: the loaded resource packs; there are no art files here, so it is only passed along.
package net.minecraft.server.packs.resources;

public class ResourceManager {
}

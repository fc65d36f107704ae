// Stand-in for Minecraft's BlockRenderDispatcher: draws blocks; only passed along here.
package net.minecraft.client.renderer.block;

public class BlockRenderDispatcher {
}

// Stand-in for Minecraft's ItemInHandRenderer: draws the items held in the hands; only passed along here.
package net.minecraft.client.renderer;

public class ItemInHandRenderer {
}

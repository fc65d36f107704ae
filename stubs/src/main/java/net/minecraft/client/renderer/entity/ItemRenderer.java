// Stand-in for Minecraft's ItemRenderer: draws item stacks; only passed along here.
package net.minecraft.client.renderer.entity;

public class ItemRenderer {
}

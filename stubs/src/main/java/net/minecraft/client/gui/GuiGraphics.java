// Stand-in for Minecraft's GuiGraphics: what a screen draws into during one frame; it records each text, image, tooltip and entity drawn (one line each) and which widgets drew themselves.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;

public class GuiGraphics {
	private static GuiGraphics current;
	private final PoseStack pose = new PoseStack();
	private final List<String> drawn = new ArrayList<>();
	private final Set<AbstractWidget> widgetsDrawn = Collections.newSetFromMap(new IdentityHashMap<>());

	/** A new frame; drawing that reaches no GuiGraphics of its own (through a PoseStack) goes into the newest one. */
	public GuiGraphics() {
		current = this;
	}

	/** The frame being drawn; null before the first. */
	public static GuiGraphics current() {
		return current;
	}

	public PoseStack pose() {
		return pose;
	}

	/** drawString: the text at x, y; returns where the text ends. */
	public int m_280056_(Font font, String text, int x, int y, int color, boolean shadow) {
		text(pose, text, x, y);
		return x + font.width(text);
	}

	public int m_280614_(Font font, Component text, int x, int y, int color, boolean shadow) {
		return m_280056_(font, text.getString(), x, y, color, shadow);
	}

	/** blit: the part of the image (its size given) at x, y, width by height. */
	public void m_280163_(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		image(pose, texture, x, y, width, height);
	}

	/** renderTooltip: the text in a box at the mouse. */
	public void m_280557_(Font font, Component text, int mouseX, int mouseY) {
		drawn.add("tooltip '" + text.getString() + "' at " + mouseX + "," + mouseY);
	}

	/** Records a text drawn through the pose; blank texts show nothing and are left out. */
	public void text(PoseStack pose, String text, double x, double y) {
		if (text != null && !text.isBlank())
			drawn.add("text '" + text + "' at " + pose.shiftX(x) + "," + pose.shiftY(y));
	}

	public void image(PoseStack pose, ResourceLocation texture, int x, int y, int width, int height) {
		drawn.add("image " + texture + " at " + pose.shiftX(x) + "," + pose.shiftY(y) + " " + width + "x" + height);
	}

	/** Records an entity's model drawn standing at x, y, size pixels tall per block. */
	public void entity(LivingEntity entity, int x, int y, int size) {
		drawn.add("entity " + entity.m_7755_().getString() + " at " + pose.shiftX(x) + "," + pose.shiftY(y) + " size " + size);
	}

	public void widgetDrawn(AbstractWidget widget) {
		widgetsDrawn.add(widget);
	}

	public boolean drew(AbstractWidget widget) {
		return widgetsDrawn.contains(widget);
	}

	/** The texts, images, tooltips and entities drawn so far, in order, one line each. */
	public List<String> drawn() {
		return drawn;
	}
}

// Stand-in for Minecraft's Font: the game's text font; draws text into the frame being drawn and measures text at 6 pixels a character.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.network.chat.Component;

public class Font {
	/** draw: the text at x, y through the pose; returns where it ends. */
	public int m_92883_(PoseStack pose, String text, float x, float y, int color) {
		GuiGraphics frame = GuiGraphics.current();
		if (frame != null)
			frame.text(pose, text, x, y);
		return (int) x + width(text);
	}

	public int m_92889_(PoseStack pose, Component text, float x, float y, int color) {
		return m_92883_(pose, text.getString(), x, y, color);
	}

	public int width(String text) {
		return text == null ? 0 : text.length() * 6;
	}
}

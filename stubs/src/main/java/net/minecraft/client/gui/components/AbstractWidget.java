// Stand-in for Minecraft's AbstractWidget: a control on a screen with a place, a size and a message; drawing it notes in the frame that it was drawn, and a click inside it while it is shown and active reaches onClick.
package net.minecraft.client.gui.components;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class AbstractWidget {
	private final int x, y, width, height;
	private final Component message;
	public boolean visible = true;
	public boolean active = true;
	private boolean focused;

	public AbstractWidget(int x, int y, int width, int height, Component message) {
		this.x = x;
		this.y = y;
		this.width = width;
		this.height = height;
		this.message = message;
	}

	/** render; the older PoseStack forms below are what it goes through, so a widget overriding any of them takes part. */
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		m_6305_(guiGraphics.pose(), mouseX, mouseY, partialTick);
	}

	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		m_86412_(pose, mouseX, mouseY, partialTick);
	}

	public void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		GuiGraphics frame = GuiGraphics.current();
		if (visible && frame != null)
			frame.widgetDrawn(this);
	}

	/** keyPressed: whether the widget used the key. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		return false;
	}

	/** isFocused. */
	public boolean m_93696_() {
		return focused;
	}

	public void setFocused(boolean focused) {
		this.focused = focused;
	}

	/** A press of the mouse button at the point: used (true) if the widget is shown, active and under it. */
	public boolean mouseClicked(double mouseX, double mouseY, int button) {
		if (!visible || !active || button != 0 || mouseX < x || mouseY < y || mouseX >= x + width || mouseY >= y + height)
			return false;
		onClick(mouseX, mouseY);
		return true;
	}

	public void onClick(double mouseX, double mouseY) {
	}

	public int getX() {
		return x;
	}

	public int getY() {
		return y;
	}

	public int getWidth() {
		return width;
	}

	public int getHeight() {
		return height;
	}

	public Component getMessage() {
		return message;
	}

	/** What the widget shows, for a line about it: its message. */
	public String describe() {
		return "'" + message.getString() + "'";
	}
}

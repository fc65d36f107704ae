// Stand-in for Minecraft's Screen: a screen the client shows over the world, with a title and widgets; laid out by init for a window size, drawn one frame at a time into a GuiGraphics, closed with Escape.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.network.chat.Component;

public abstract class Screen {
	protected final Component f_96539_;
	protected Minecraft f_96541_;
	protected Font f_96547_;
	protected int width, height;
	private final List<AbstractWidget> renderables = new ArrayList<>();
	private final List<AbstractWidget> children = new ArrayList<>();
	@Nullable
	private AbstractWidget focused;

	protected Screen(Component title) {
		this.f_96539_ = title;
	}

	public Component getTitle() {
		return f_96539_;
	}

	/** Lays the screen out for the client and window size: its widgets are made anew by init. */
	public void init(Minecraft minecraft, int width, int height) {
		this.f_96541_ = minecraft;
		this.f_96547_ = minecraft.f_91062_;
		this.width = width;
		this.height = height;
		renderables.clear();
		children.clear();
		focused = null;
		m_7856_();
	}

	/** init: where a screen makes its widgets. */
	protected void m_7856_() {
	}

	/** resize: laid out again for the new window size. */
	public void m_6574_(Minecraft minecraft, int width, int height) {
		init(minecraft, width, height);
	}

	/** A client tick while the screen is open. */
	public void tick() {
	}

	/** render; it goes through the older PoseStack forms below, so a screen overriding any of them takes part. */
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
		m_6305_(guiGraphics.pose(), mouseX, mouseY, partialTick);
	}

	public void m_6305_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		m_86412_(pose, mouseX, mouseY, partialTick);
	}

	/** Draws the widgets added with addRenderableWidget. */
	public void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		GuiGraphics frame = GuiGraphics.current();
		for (AbstractWidget widget : List.copyOf(renderables))
			widget.m_88315_(frame, mouseX, mouseY, partialTick);
	}

	/** renderBackground: darkens the world behind the screen; nothing to record. */
	public void m_280273_(GuiGraphics guiGraphics) {
	}

	public void m_7333_(PoseStack pose) {
	}

	/** blit (older form): the bound texture's part at x, y, width by height. */
	public static void m_93133_(PoseStack pose, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		GuiGraphics frame = GuiGraphics.current();
		if (frame != null)
			frame.image(pose, RenderSystem.shaderTexture(0), x, y, width, height);
	}

	/** One frame of the screen, drawn with the mouse at the point. */
	public GuiGraphics drawFrame(int mouseX, int mouseY) {
		GuiGraphics frame = new GuiGraphics();
		m_88315_(frame, mouseX, mouseY, 0);
		return frame;
	}

	/** keyPressed: Escape closes the screen; other keys go to the widget with focus. */
	public boolean m_7933_(int key, int scanCode, int modifiers) {
		if (key == 256) {
			m_7379_();
			return true;
		}
		return focused != null && focused.m_7933_(key, scanCode, modifiers);
	}

	/** onClose: the client shows no screen. */
	public void m_7379_() {
		f_96541_.m_91152_(null);
	}

	/** addRenderableWidget: a widget drawn with the screen that takes clicks and keys. */
	protected <T extends AbstractWidget> T m_142416_(T widget) {
		renderables.add(widget);
		children.add(widget);
		return widget;
	}

	/** addWidget: a widget that takes clicks and keys; the screen draws it itself. */
	protected <T extends AbstractWidget> T m_7787_(T widget) {
		children.add(widget);
		return widget;
	}

	/** The widgets that take clicks and keys, in the order added. */
	public List<AbstractWidget> children() {
		return children;
	}

	public void setFocused(@Nullable AbstractWidget widget) {
		if (focused != null)
			focused.setFocused(false);
		focused = widget;
		if (widget != null)
			widget.setFocused(true);
	}

	/** A click in the middle of the widget; the widget takes focus if it used the click. */
	public boolean click(AbstractWidget widget) {
		if (!widget.mouseClicked(widget.getX() + widget.getWidth() / 2.0, widget.getY() + widget.getHeight() / 2.0, 0))
			return false;
		if (f_96541_.f_91080_ == this)
			setFocused(widget);
		return true;
	}
}

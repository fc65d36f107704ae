// Stand-in for Minecraft's AbstractContainerScreen: the screen of a menu, a panel of imageWidth by imageHeight centred in the window; each frame draws the background, the widgets, then the labels relative to the panel.
package net.minecraft.client.gui.screens.inventory;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
	protected final T menu;
	protected int f_97726_ = 176;
	protected int f_97727_ = 166;
	protected int f_97728_ = 8;
	protected int f_97729_ = 6;
	protected int f_97735_;
	protected int f_97736_;

	public AbstractContainerScreen(T menu, Inventory inventory, Component title) {
		super(title);
		this.menu = menu;
	}

	/** Centres the panel in the window. */
	@Override
	protected void m_7856_() {
		f_97735_ = (width - f_97726_) / 2;
		f_97736_ = (height - f_97727_) / 2;
	}

	@Override
	public void m_86412_(PoseStack pose, int mouseX, int mouseY, float partialTick) {
		GuiGraphics frame = GuiGraphics.current();
		m_7286_(frame, partialTick, mouseX, mouseY);
		super.m_86412_(pose, mouseX, mouseY, partialTick);
		pose.pushPose();
		pose.translate(f_97735_, f_97736_);
		m_280003_(frame, mouseX, mouseY);
		pose.popPose();
	}

	/** renderBg; the older PoseStack form is what it goes through. */
	protected void m_7286_(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY) {
		m_7286_(guiGraphics.pose(), partialTick, mouseX, mouseY);
	}

	protected void m_7286_(PoseStack pose, float partialTick, int mouseX, int mouseY) {
	}

	/** renderLabels, drawn relative to the panel; the older PoseStack form is what it goes through. */
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		m_7027_(guiGraphics.pose(), mouseX, mouseY);
	}

	/** The title at its label place. */
	protected void m_7027_(PoseStack pose, int mouseX, int mouseY) {
		f_96547_.m_92889_(pose, f_96539_, f_97728_, f_97729_, 4210752);
	}

	/** renderTooltip: the tooltip of the item under the mouse in a slot; slots are not drawn here. */
	protected void m_280072_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	protected void m_7025_(PoseStack pose, int mouseX, int mouseY) {
	}

	@Override
	public void tick() {
		m_181908_();
	}

	/** containerTick. */
	protected void m_181908_() {
	}

	/** onClose: the player closes the menu, then the screen closes. */
	@Override
	public void m_7379_() {
		if (f_96541_.f_91074_ != null)
			f_96541_.f_91074_.m_6915_();
		super.m_7379_();
	}

	public int leftPos() {
		return f_97735_;
	}

	public int topPos() {
		return f_97736_;
	}

	public int imageWidth() {
		return f_97726_;
	}

	public int imageHeight() {
		return f_97727_;
	}
}

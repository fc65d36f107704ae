/*
 * Client screen for PhoneGUIMenu that draws a narrow phone image and one image button. Pressing
 * the button sends PhoneGUIButtonMessage with index 0 and the menu's position to the server, and
 * runs handleButtonAction locally with the same values. The button is also recorded in the menu's
 * static guistate map; no text is drawn.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.PhoneGUIButtonMessage;
import net.mcreator.sololeveling.world.inventory.PhoneGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PhoneGUIScreen extends AbstractContainerScreen<PhoneGUIMenu> {
	private final static HashMap<String, Object> guistate = PhoneGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_guild_button;

	public PhoneGUIScreen(PhoneGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The image is 90 wide rather than the panel's 176 and is drawn from x offset 45 to 135,
		// which puts its centre two pixels right of the panel's centre at 88.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/phone_gui.png"), this.f_97735_ + 45, this.f_97736_ + 0, 0, 0, 90, 166, 90, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
	}

	/**
	 * Empty override: no text at all is drawn over the panel.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The 16×16 button sits at offset (51, 7), six pixels inside the phone image's left edge.
		// Its 16×32 atlas holds two frames, the second starting 16 pixels lower and used when the
		// button is hovered.
		imagebutton_guild_button = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_guild_button.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new PhoneGUIButtonMessage(0, x, y, z));
			PhoneGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		guistate.put("button:imagebutton_guild_button", imagebutton_guild_button);
		this.m_142416_(imagebutton_guild_button);
	}
}

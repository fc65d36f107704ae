/*
 * Client reward-selection panel: a 176x166 background, one translated label, a full-heal text
 * button and three 32x32 image buttons in a row at y + 67. Each click sends a
 * RewardMenuButtonMessage with its index 0–3 and the menu's x, y, z to the server, and runs
 * RewardMenuButtonMessage.handleButtonAction locally with the same values. textstate is sent
 * without entries since the screen has no text box. Widgets are stored in RewardMenuMenu's static
 * guistate under "button:" keys and returned by getWidgets.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.RewardMenuButtonMessage;
import net.mcreator.sololeveling.world.inventory.RewardMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class RewardMenuScreen extends AbstractContainerScreen<RewardMenuMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * Same static map as RewardMenuMenu.guistate, so widgets stored here are visible through the
	 * menu class.
	 */
	private final static HashMap<String, Object> guistate = RewardMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_full_heal;
	ImageButton imagebutton_skill_selection;
	ImageButton imagebutton_skill_selection1;
	ImageButton imagebutton_skill_selection2;

	public RewardMenuScreen(RewardMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Matches the 176x166 texture drawn in m_7286_.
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
		// Texture size equals the drawn region, so the image is placed one-to-one at the panel
		// origin.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Escape closes the screen
		if (key == 256) {
			// Escape is consumed here and never reaches the superclass handler.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Unlike the widget positions in m_7856_, these coordinates carry no f_97735_ or f_97736_
		// offset; the colour is passed as a signed int.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.solo_leveling.reward_menu.label_choose_reward"), 51, 43, -3342337, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 72x20 at +51, +115, below the image row; sends index 0.
		button_full_heal = Button.m_253074_(Component.m_237115_("gui.solo_leveling.reward_menu.button_full_heal"), e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new RewardMenuButtonMessage(0, x, y, z, textstate));
			RewardMenuButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + 115, 72, 20).m_253136_();
		guistate.put("button:button_full_heal", button_full_heal);
		this.m_142416_(button_full_heal);
		// The three 32x32 buttons sit at x + 6, + 71 and + 137, leaving gaps of 33 and 34 pixels;
		// the last ends at 169, inside the 176-wide panel. Each 32x64 texture holds two 32-pixel
		// frames stacked vertically.
		imagebutton_skill_selection = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 67, 32, 32, 0, 0, 32, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skill_selection.png"), 32, 64, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new RewardMenuButtonMessage(1, x, y, z, textstate));
			RewardMenuButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skill_selection", imagebutton_skill_selection);
		this.m_142416_(imagebutton_skill_selection);
		// Middle choice; sends index 2.
		imagebutton_skill_selection1 = new ImageButton(this.f_97735_ + 71, this.f_97736_ + 67, 32, 32, 0, 0, 32, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skill_selection1.png"), 32, 64, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new RewardMenuButtonMessage(2, x, y, z, textstate));
			RewardMenuButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skill_selection1", imagebutton_skill_selection1);
		this.m_142416_(imagebutton_skill_selection1);
		// Rightmost choice; sends index 3.
		imagebutton_skill_selection2 = new ImageButton(this.f_97735_ + 137, this.f_97736_ + 67, 32, 32, 0, 0, 32, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skill_selection2.png"), 32, 64, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new RewardMenuButtonMessage(3, x, y, z, textstate));
			RewardMenuButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skill_selection2", imagebutton_skill_selection2);
		this.m_142416_(imagebutton_skill_selection2);
	}
}

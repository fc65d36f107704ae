/*
 * Lets the player view and change settings. Four text values are read from procedures every frame
 * and drawn beside five image buttons. Each button sends a SettingsMenuButtonMessage carrying its
 * own id, from 0 to 4, and the menu's position to the server, then calls the same handler on the
 * client. The buttons are also stored in the shared static guistate map under "button:" keys. The
 * panel reuses the main menu texture.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SettingsMenuButtonMessage;
import net.mcreator.sololeveling.procedures.DailyQuestsEnabledTextProcedure;
import net.mcreator.sololeveling.procedures.ReturnCanShowDamageProcedure;
import net.mcreator.sololeveling.procedures.ReturnHideClassProcedure;
import net.mcreator.sololeveling.procedures.ReturnSpeedLimitProcedure;
import net.mcreator.sololeveling.world.inventory.SettingsMenuMenu;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SettingsMenuScreen extends AbstractContainerScreen<SettingsMenuMenu> {
	private static final HashMap<String, Object> guistate = SettingsMenuMenu.guistate;

	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public SettingsMenuScreen(SettingsMenuMenu container, Inventory inventory, Component text) {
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
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("solo_leveling:textures/screens/main_menu.png"));
		// Drawn one pixel left of the panel origin at the texture's own 176 by 166 size, so the
		// image is not scaled.
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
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

	@Override
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// Rows are 27 pixels apart, and each value is drawn 9 pixels below the top of the buttons
		// on its row; for example, the speed value at y 34 pairs with buttons at y 25. The speed
		// value sits at x 33, between the left arrow at x 15 and the right arrow at x 87.
		this.f_96547_.m_92883_(poseStack, ReturnSpeedLimitProcedure.execute(entity), 33, 34, -1);
		this.f_96547_.m_92883_(poseStack, ReturnCanShowDamageProcedure.execute(entity), 42, 61, -1);
		this.f_96547_.m_92883_(poseStack, DailyQuestsEnabledTextProcedure.execute(entity), 42, 88, -1);
		this.f_96547_.m_92883_(poseStack, ReturnHideClassProcedure.execute(entity), 42, 115, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	ImageButton imagebutton_button_left1;
	ImageButton imagebutton_button_right1;
	ImageButton imagebutton_set_button1;
	ImageButton imagebutton_set_button11;
	ImageButton imagebutton_set_button12;

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The arguments are position, a 16 by 16 size, texture origin 0,0, a hover offset of 16,
		// then a 16 by 32 texture. The normal look comes from the top half and the hovered look
		// from v 16, the bottom half.
		imagebutton_button_left1 = new ImageButton(this.f_97735_ + 15, this.f_97736_ + 25, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left1.png"), 16, 32, e -> {
					// The left arrow is id 0 and the right arrow is id 1. The packet is sent
					// first, then the local handler runs with the same id and position.
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SettingsMenuButtonMessage(0, x, y, z));
					SettingsMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
				});
		// Keys are fixed, so each init replaces the earlier entries in the static map with the
		// newly built buttons.
		guistate.put("button:imagebutton_button_left1", imagebutton_button_left1);
		this.m_142416_(imagebutton_button_left1);
		imagebutton_button_right1 = new ImageButton(this.f_97735_ + 87, this.f_97736_ + 25, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right1.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SettingsMenuButtonMessage(1, x, y, z));
					SettingsMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
				});
		guistate.put("button:imagebutton_button_right1", imagebutton_button_right1);
		this.m_142416_(imagebutton_button_right1);
		// The three set buttons at rows 52, 79 and 106 use ids 2, 3 and 4, one per row, each
		// beside the value drawn at x 42 on the same row.
		imagebutton_set_button1 = new ImageButton(this.f_97735_ + 15, this.f_97736_ + 52, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button1.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SettingsMenuButtonMessage(2, x, y, z));
					SettingsMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_set_button1", imagebutton_set_button1);
		this.m_142416_(imagebutton_set_button1);
		imagebutton_set_button11 = new ImageButton(this.f_97735_ + 15, this.f_97736_ + 79, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button11.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SettingsMenuButtonMessage(3, x, y, z));
					SettingsMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_set_button11", imagebutton_set_button11);
		this.m_142416_(imagebutton_set_button11);
		imagebutton_set_button12 = new ImageButton(this.f_97735_ + 15, this.f_97736_ + 106, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button12.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SettingsMenuButtonMessage(4, x, y, z));
					SettingsMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
				});
		guistate.put("button:imagebutton_set_button12", imagebutton_set_button12);
		this.m_142416_(imagebutton_set_button12);
	}
}

/*
 * Draws a skill-slot panel with a background texture, job text, selected-skill text, a central
 * skill-selection button, two arrow buttons at the panel's sides, a clear button, and eight slot
 * buttons in two columns of four with hover tooltips. Each button sends a
 * LearnedSkillsMenuButtonMessage to the server with its id (0 to 11) and the menu's x, y, z, then
 * calls handleButtonAction locally with the same arguments. The two text lines are re-read from
 * procedures every frame. The buttons are registered in the guistate map shared with
 * LearnedSkillsMenuMenu.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.LearnedSkillsMenuButtonMessage;
import net.mcreator.sololeveling.procedures.GetSelectSkillProcedure;
import net.mcreator.sololeveling.procedures.ReturnJobProcedure;
import net.mcreator.sololeveling.world.inventory.LearnedSkillsMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class LearnedSkillsMenuScreen extends AbstractContainerScreen<LearnedSkillsMenuMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * This is the static map owned by the menu, shared by all instances; each init run overwrites
	 * every button key with the newest widget.
	 */
	private final static HashMap<String, Object> guistate = LearnedSkillsMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private static final HashMap<String, String> textstate = new HashMap<>();
	ImageButton imagebutton_button_left1;
	ImageButton imagebutton_button_right1;
	ImageButton imagebutton_set_button16;
	ImageButton imagebutton_skill_selection;
	ImageButton imagebutton_skills_button1;
	ImageButton imagebutton_skills_button;
	ImageButton imagebutton_skills_button2;
	ImageButton imagebutton_skills_button3;
	ImageButton imagebutton_skills_button4;
	ImageButton imagebutton_skills_button5;
	ImageButton imagebutton_skills_button6;
	ImageButton imagebutton_skills_button7;

	public LearnedSkillsMenuScreen(LearnedSkillsMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The menu's world, position and player are reused, so the procedures and button messages
		// refer to the same context as the server-side menu.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel is 176 by 166, the size of the background texture region, so the tooltip and
		// button offsets below are measured from that panel's corner.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The custom tooltips are drawn after super and the widget tooltip, so they sit on top of
		// everything else.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// The hover tests use strict comparisons, so with the panel's left edge at 100, mouseX 106
		// shows nothing and 107 does. Each zone covers x 7 to 23 and an 18 px band, here y 8 to
		// 24, while the 16 px button under it covers 7 to 22. The bands meet at excluded borders
		// (25, 43, …), so at most one tooltip shows at a time.
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 7 && mouseY < this.f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.learned_skills_menu.tooltip_clear_skill_slots"), mouseX, mouseY);
		// Zones for slots 1 to 4 stack down the left column at rows 25, 43, 61 and 79, matching
		// the slot button ids 4 to 7.
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 25 && mouseY < this.f_97736_ + 43)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.learned_skills_menu.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 43 && mouseY < this.f_97736_ + 61)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.learned_skills_menu.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 61 && mouseY < this.f_97736_ + 79)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.learned_skills_menu.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 6 && mouseX < this.f_97735_ + 24 && mouseY > this.f_97736_ + 79 && mouseY < this.f_97736_ + 97)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.learned_skills_menu.tooltip_slot_4"), mouseX, mouseY);
		// The right column (x 151 to 167) starts at row 25, so it has no zone level with the clear
		// button, and slots 5 to 8 match button ids 8 to 11.
		if (mouseX > this.f_97735_ + 150 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 25 && mouseY < this.f_97736_ + 43)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.learned_skills_menu.tooltip_slot_5"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 150 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 43 && mouseY < this.f_97736_ + 61)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.learned_skills_menu.tooltip_slot_6"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 150 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 61 && mouseY < this.f_97736_ + 79)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.learned_skills_menu.tooltip_slot_7"), mouseX, mouseY);
		if (mouseX > this.f_97735_ + 150 && mouseX < this.f_97735_ + 168 && mouseY > this.f_97736_ + 79 && mouseY < this.f_97736_ + 97)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.learned_skills_menu.tooltip_slot_8"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key 256 is GLFW Escape. Closing the container here returns true, so super does not
		// handle the key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel corner. The job text starts at x 96, and the
		// selected-skill text at (-3, 169) lies below the 166 px panel and 3 px left of it. Its
		// colour -5439233 is ARGB 0xFFAD00FF.
		guiGraphics.m_280056_(this.f_96547_, ReturnJobProcedure.execute(entity), 96, 7, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetSelectSkillProcedure.execute(entity), -3, 169, -5439233, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Both arrows are 16 px wide. The left one at -13 spans -13 to 2 and the right one at 172
		// spans 172 to 187, so each overlaps a panel edge and hangs outside it. They send ids 0
		// and 1.
		imagebutton_button_left1 = new ImageButton(this.f_97735_ - 13, this.f_97736_ + 71, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left1.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(0, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left1", imagebutton_button_left1);
		this.m_142416_(imagebutton_button_left1);
		imagebutton_button_right1 = new ImageButton(this.f_97735_ + 172, this.f_97736_ + 71, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right1.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(1, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right1", imagebutton_button_right1);
		this.m_142416_(imagebutton_button_right1);
		// Id 2 sits at (6, 7), under the clear-skill-slots tooltip zone.
		imagebutton_set_button16 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 7, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button16.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(2, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_set_button16", imagebutton_set_button16);
		this.m_142416_(imagebutton_set_button16);
		// This button is 32x32 with a y-offset of 32 on a 32x64 texture, so hovering draws the
		// lower half. At x 72 its centre is 72 + 16 = 88, half of the 176 px panel width. It sends
		// id 3.
		imagebutton_skill_selection = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 67, 32, 32, 0, 0, 32,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skill_selection.png"), 32, 64, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(3, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_skill_selection", imagebutton_skill_selection);
		this.m_142416_(imagebutton_skill_selection);
		// The field names do not follow the order, so go by the ids. imagebutton_skills_button1 is
		// id 4 at the top of the left column (slot_1 tooltip), and imagebutton_skills_button below
		// it is id 5 (slot_2).
		imagebutton_skills_button1 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 25, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button1.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(4, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_skills_button1", imagebutton_skills_button1);
		this.m_142416_(imagebutton_skills_button1);
		imagebutton_skills_button = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 43, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(5, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_skills_button", imagebutton_skills_button);
		this.m_142416_(imagebutton_skills_button);
		// Ids 6 and 7 fill the left column's rows 61 and 79, under the slot_3 and slot_4 tooltip
		// zones.
		imagebutton_skills_button2 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 61, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button2.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(6, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_skills_button2", imagebutton_skills_button2);
		this.m_142416_(imagebutton_skills_button2);
		imagebutton_skills_button3 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 79, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button3.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(7, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_skills_button3", imagebutton_skills_button3);
		this.m_142416_(imagebutton_skills_button3);
		// The right column at x 150 holds ids 8 to 11 from row 25 down, lined up with the slot_5
		// to slot_8 tooltip zones.
		imagebutton_skills_button4 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 25, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button4.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(8, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_skills_button4", imagebutton_skills_button4);
		this.m_142416_(imagebutton_skills_button4);
		imagebutton_skills_button5 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 43, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button5.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(9, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_skills_button5", imagebutton_skills_button5);
		this.m_142416_(imagebutton_skills_button5);
		imagebutton_skills_button6 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 61, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button6.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(10, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_skills_button6", imagebutton_skills_button6);
		this.m_142416_(imagebutton_skills_button6);
		// Id 11 is the bottom of the right column, at row 79, under the slot_8 zone that spans y
		// 80 to 96.
		imagebutton_skills_button7 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 79, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button7.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new LearnedSkillsMenuButtonMessage(11, x, y, z, textstate));
					LearnedSkillsMenuButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		// The key is written before the widget is added, so the shared map holds this instance
		// even if the screen was opened before.
		guistate.put("button:imagebutton_skills_button7", imagebutton_skills_button7);
		this.m_142416_(imagebutton_skills_button7);
	}
}

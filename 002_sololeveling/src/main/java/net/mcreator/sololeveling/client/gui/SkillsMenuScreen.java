/*
 * Client-side screen for the skills menu container: it draws a fixed 176 by 166 background, two
 * text labels produced by procedures, thirteen image buttons and hover tooltips for most of them.
 * The init override places each button relative to the panel's top-left corner. Each button click
 * sends a SkillsMenuButtonMessage with its index to the server and also runs the same handler
 * locally for the player. Buttons are also registered in the guistate map shared with
 * SkillsMenuMenu, which getWidgets exposes. Each frame draws the background, then the inherited
 * container content, then the tooltips on top.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.SkillsMenuButtonMessage;
import net.mcreator.sololeveling.procedures.GetSelectSkillProcedure;
import net.mcreator.sololeveling.procedures.ReturnJobProcedure;
import net.mcreator.sololeveling.world.inventory.SkillsMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class SkillsMenuScreen extends AbstractContainerScreen<SkillsMenuMenu> implements SoloLevelingModScreens.WidgetScreen {

	/**
	 * Static map owned by SkillsMenuMenu, so every open instance of this screen and the menu see
	 * the same widget entries; each run of init overwrites the button entries with new instances.
	 */
	private final static HashMap<String, Object> guistate = SkillsMenuMenu.guistate;
	private final Level world;
	/**
	 * Position copied from the container; every button message carries it unchanged, both to the
	 * server and to the local handler.
	 */
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by all instances; it is passed as-is with every button message, and this
	 * class only reads it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	ImageButton imagebutton_skills_button;
	ImageButton imagebutton_set_button16;
	ImageButton imagebutton_skills_button1;
	ImageButton imagebutton_gui_left;
	ImageButton imagebutton_gui_right;
	ImageButton imagebutton_skill_selection;
	ImageButton imagebutton_skills_button2;
	ImageButton imagebutton_skills_button3;
	ImageButton imagebutton_skills_button4;
	ImageButton imagebutton_skills_button5;
	ImageButton imagebutton_skills_button6;
	ImageButton imagebutton_skills_button7;
	ImageButton imagebutton_skills_button8;

	/**
	 * Pulls level, position and player from the container for the handlers and procedures. It sets
	 * the panel size to 176 by 166, matching the background texture, before init runs, because the
	 * inherited layout derives the panel offsets from that size.
	 */
	public SkillsMenuScreen(SkillsMenuMenu container, Inventory inventory, Component text) {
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
		// Order matters: first the dimmed backdrop, then the inherited pass that draws background,
		// labels and buttons, then the hovered-slot tooltip, and finally the custom tooltips so
		// they sit above everything.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each hover box is 18 by 18 with strict bounds, so it covers offsets 7 to 23 from the
		// panel corner; for example, mouseX at the left edge plus 6 misses and plus 7 hits. This
		// box sits over the button at (6, 7), index 1.
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 24 && mouseY > f_97736_ + 7 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.skills_menu.tooltip_clear_skill_slots"), mouseX, mouseY);
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 7 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.skills_menu.tooltip_learned_skills_from_rune_stone"), mouseX, mouseY);
		// Left-column slot boxes step down by 18 pixels (25, 43, 61, 79) and line up with the slot
		// buttons at those rows: index 0, then 6 to 8.
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 24 && mouseY > f_97736_ + 25 && mouseY < f_97736_ + 43)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.skills_menu.tooltip_slot_1"), mouseX, mouseY);
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 24 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 61)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.skills_menu.tooltip_slot_2"), mouseX, mouseY);
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 24 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 79)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.skills_menu.tooltip_slot_3"), mouseX, mouseY);
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 24 && mouseY > f_97736_ + 79 && mouseY < f_97736_ + 97)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.skills_menu.tooltip_slot_4"), mouseX, mouseY);
		// The right column repeats the same rows at x 150 for slots 5 to 8, matching buttons 9 to
		// 12; the two arrows and the central selection button get no tooltip.
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 25 && mouseY < f_97736_ + 43)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.skills_menu.tooltip_slot_5"), mouseX, mouseY);
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 61)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.skills_menu.tooltip_slot_6"), mouseX, mouseY);
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 79)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.skills_menu.tooltip_slot_7"), mouseX, mouseY);
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 79 && mouseY < f_97736_ + 97)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.skills_menu.tooltip_slot_8"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the tint to opaque white and enables standard alpha blending so transparent
		// texture pixels show through. Blending is switched off right after the draw so that later
		// rendering is not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Draws the whole 176 by 166 texture one pixel left of the panel origin; because the
		// texture size equals the region size, the image is neither scaled nor tiled.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW Escape key code. It closes the container through the player rather than
		// only dismissing the screen, and returning true marks the key as consumed. All other keys
		// fall through to the default handling.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are relative to the panel's top-left corner. The job text is
		// recomputed from the player every frame and drawn near the top in opaque white (-1, all
		// bits set), without shadow.
		guiGraphics.m_280056_(this.f_96547_, ReturnJobProcedure.execute(entity), 69, 7, -1, false);
		// At y 169 the selected-skill text falls just below the 166-pixel-tall panel, and x -3
		// starts it slightly left of the panel edge.
		guiGraphics.m_280056_(this.f_96547_, GetSelectSkillProcedure.execute(entity), -3, 169, -5439233, false);
	}

	@Override
	public void m_7856_() {
		// The super call must come first: it computes the panel offsets from the size set in the
		// constructor, and every button position below depends on them.
		super.m_7856_();
		// Arguments are position, 16 by 16 size, texture origin 0,0 and a hover offset of 16, so
		// the 16 by 32 atlas holds the normal image above the hovered one. Index 0 is slot 1. The
		// message goes to the server, and the same index is also applied on this side with the
		// local player.
		imagebutton_skills_button = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(0, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		});
		// Stored under a "button:" key in the shared map before being added as a drawn, clickable
		// widget; reopening the screen replaces the entry with the new instance.
		guistate.put("button:imagebutton_skills_button", imagebutton_skills_button);
		this.m_142416_(imagebutton_skills_button);
		imagebutton_set_button16 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button16.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(1, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_set_button16", imagebutton_set_button16);
		this.m_142416_(imagebutton_set_button16);
		imagebutton_skills_button1 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button1.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(2, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skills_button1", imagebutton_skills_button1);
		this.m_142416_(imagebutton_skills_button1);
		// Both arrow buttons sit outside the panel, at row 61: this one 12 pixels left of it, the
		// right one at x 177, just past the 176 width. Each uses a 10 by 16 image from a 10 by 32
		// atlas.
		imagebutton_gui_left = new ImageButton(this.f_97735_ - 12, this.f_97736_ + 61, 10, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_gui_left.png"), 10, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(3, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_gui_left", imagebutton_gui_left);
		this.m_142416_(imagebutton_gui_left);
		imagebutton_gui_right = new ImageButton(this.f_97735_ + 177, this.f_97736_ + 61, 10, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_gui_right.png"), 10, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(4, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_gui_right", imagebutton_gui_right);
		this.m_142416_(imagebutton_gui_right);
		// The 32 by 32 selection button spans x 72 to 104, centred on the panel midline at 88; its
		// 32 by 64 atlas keeps the hover image at v 32.
		imagebutton_skill_selection = new ImageButton(this.f_97735_ + 72, this.f_97736_ + 68, 32, 32, 0, 0, 32, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skill_selection.png"), 32, 64, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(5, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skill_selection", imagebutton_skill_selection);
		this.m_142416_(imagebutton_skill_selection);
		// Indices do not follow slot order: slots 2 to 4 take 6 to 8, after the arrows and the
		// selection button, so whatever handles these messages must use this same numbering.
		imagebutton_skills_button2 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button2.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(6, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skills_button2", imagebutton_skills_button2);
		this.m_142416_(imagebutton_skills_button2);
		imagebutton_skills_button3 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 61, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button3.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(7, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skills_button3", imagebutton_skills_button3);
		this.m_142416_(imagebutton_skills_button3);
		imagebutton_skills_button4 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 79, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button4.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(8, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skills_button4", imagebutton_skills_button4);
		this.m_142416_(imagebutton_skills_button4);
		imagebutton_skills_button5 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button5.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(9, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skills_button5", imagebutton_skills_button5);
		this.m_142416_(imagebutton_skills_button5);
		imagebutton_skills_button6 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button6.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(10, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skills_button6", imagebutton_skills_button6);
		this.m_142416_(imagebutton_skills_button6);
		imagebutton_skills_button7 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 61, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button7.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(11, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skills_button7", imagebutton_skills_button7);
		this.m_142416_(imagebutton_skills_button7);
		// Index 12 is slot 8 at the bottom of the right column. A new button would take index 13
		// and follow the same three steps: build it with its click action, store it in guistate,
		// and add it as a widget.
		imagebutton_skills_button8 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 79, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button8.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillsMenuButtonMessage(12, x, y, z, textstate));
			SkillsMenuButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skills_button8", imagebutton_skills_button8);
		this.m_142416_(imagebutton_skills_button8);
	}
}

/*
 * Client screen for a skill menu that draws a fixed 176 by 166 background, text rows filled in by
 * procedure calls on the player, and eleven image buttons. Each button press sends an
 * OldSkillsMenuButtonMessage with a numeric id (0 to 10) and the container's x, y, z to the
 * server. It also runs OldSkillsMenuButtonMessage.handleButtonAction locally with the same
 * arguments, so the action runs on both sides. Buttons are built in m_7856_ and registered in a
 * static map shared with OldSkillsMenuMenu, while m_280003_ re-queries every label on each frame.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.OldSkillsMenuButtonMessage;
import net.mcreator.sololeveling.procedures.DisplayNextButtonProcedure;
import net.mcreator.sololeveling.procedures.DisplayPrevButtonProcedure;
import net.mcreator.sololeveling.procedures.GetFiftProcedure;
import net.mcreator.sololeveling.procedures.GetFirstProcedure;
import net.mcreator.sololeveling.procedures.GetForthProcedure;
import net.mcreator.sololeveling.procedures.GetSecondProcedure;
import net.mcreator.sololeveling.procedures.GetSelectSkillProcedure;
import net.mcreator.sololeveling.procedures.GetSixthProcedure;
import net.mcreator.sololeveling.procedures.GetSkillsPageProcedure;
import net.mcreator.sololeveling.procedures.GetThridProcedure;
import net.mcreator.sololeveling.procedures.ReturnJobProcedure;
import net.mcreator.sololeveling.world.inventory.OldSkillsMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class OldSkillsMenuScreen extends AbstractContainerScreen<OldSkillsMenuMenu> {
	/**
	 * Static, so it is shared by every screen instance and the menu; each m_7856_ call overwrites
	 * the "button:" entries with the newest buttons.
	 */
	private final static HashMap<String, Object> guistate = OldSkillsMenuMenu.guistate;
	private final Level world;
	/**
	 * Copied once from the container and passed unchanged in every button message, so the server
	 * can tell which position the menu was opened for.
	 */
	private final int x, y, z;
	private final Player entity;
	ImageButton imagebutton_set_button1;
	ImageButton imagebutton_set_button11;
	ImageButton imagebutton_set_button12;
	ImageButton imagebutton_set_button13;
	ImageButton imagebutton_set_button14;
	ImageButton imagebutton_set_button15;
	ImageButton imagebutton_button_left1;
	ImageButton imagebutton_button_right1;
	ImageButton imagebutton_skills_button;
	ImageButton imagebutton_set_button16;
	ImageButton imagebutton_skills_button1;

	/**
	 * Takes world, position and player from the container rather than from the inventory argument,
	 * then sets the two size fields to 176 and 166, the same size the background blit uses.
	 */
	public OldSkillsMenuScreen(OldSkillsMenuMenu container, Inventory inventory, Component text) {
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
		// Hover regions use strict comparisons, so an 18 by 18 box starting at offset 6,7 covers
		// pixels 7 to 23 horizontally. For example, mouseX equal to f_97735_ + 6 shows nothing.
		// Tooltips are drawn after the parent draw and m_280072_, so they sit on top of the
		// buttons.
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 24 && mouseY > f_97736_ + 7 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.old_skills_menu.tooltip_switch_skill_slot"), mouseX, mouseY);
		// Same column as the first region, one 18 pixel step lower, matching the button placed at
		// offset 6,25.
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 24 && mouseY > f_97736_ + 25 && mouseY < f_97736_ + 43)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.old_skills_menu.tooltip_clear_skill_slots"), mouseX, mouseY);
		// Matches the button at offset 150,25 on the right side.
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 25 && mouseY < f_97736_ + 43)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.old_skills_menu.tooltip_learned_skills_from_rune_stone"), mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader colour before blending so a tint left by earlier drawing does not
		// colour the background.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn one pixel left of f_97735_, while buttons and hover regions use f_97735_ itself.
		// The full 176 by 166 texture is copied at scale one.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 calls m_6915_ on the client player and returns true, so the parent handler
		// never sees that key. Every other key is passed on to the parent.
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
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label coordinates are plain numbers without the f_97735_/f_97736_ offsets that buttons
		// use. The six rows start at y 52 and step by 18 (52, 70, ..., 142), each nine pixels
		// below the top of its set button at 43, 61, ..., 133. Colour -1 is all bits set, which is
		// opaque white.
		guiGraphics.m_280056_(this.f_96547_, GetFirstProcedure.execute(entity), 42, 52, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetSecondProcedure.execute(entity), 42, 70, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetThridProcedure.execute(entity), 42, 88, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetForthProcedure.execute(entity), 42, 106, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetFiftProcedure.execute(entity), 42, 124, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetSixthProcedure.execute(entity), 42, 142, -1, false);
		// These two lines sit at x 69, between the left arrow at 51 and the right arrow at 114.
		guiGraphics.m_280056_(this.f_96547_, GetSkillsPageProcedure.execute(entity), 69, 25, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJobProcedure.execute(entity), 69, 7, -1, false);
		// The only label with a colour other than -1.
		guiGraphics.m_280056_(this.f_96547_, GetSelectSkillProcedure.execute(entity), 24, 34, -5439233, false);
	}

	@Override
	public void m_7856_() {
		// The parent call must come first, because it sets the f_97735_ and f_97736_ values that
		// every button position below adds to.
		super.m_7856_();
		// The arguments are position, 16 by 16 size, texture origin 0,0, a 16 pixel vertical step
		// to the second image in a 16 by 32 sheet, and the sheet. Ids 0 to 5 go to the six set
		// buttons from top to bottom, 18 pixels apart.
		imagebutton_set_button1 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button1.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(0, x, y, z));
			OldSkillsMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
		});
		// The map key is "button:" plus the field name, so each button can be found in the shared
		// map by that name.
		guistate.put("button:imagebutton_set_button1", imagebutton_set_button1);
		this.m_142416_(imagebutton_set_button1);
		imagebutton_set_button11 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 61, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button11.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(1, x, y, z));
			OldSkillsMenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
		});
		guistate.put("button:imagebutton_set_button11", imagebutton_set_button11);
		this.m_142416_(imagebutton_set_button11);
		imagebutton_set_button12 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 79, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button12.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(2, x, y, z));
			OldSkillsMenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
		});
		guistate.put("button:imagebutton_set_button12", imagebutton_set_button12);
		this.m_142416_(imagebutton_set_button12);
		imagebutton_set_button13 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 97, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button13.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(3, x, y, z));
			OldSkillsMenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
		});
		guistate.put("button:imagebutton_set_button13", imagebutton_set_button13);
		this.m_142416_(imagebutton_set_button13);
		imagebutton_set_button14 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 115, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button14.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(4, x, y, z));
			OldSkillsMenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
		});
		guistate.put("button:imagebutton_set_button14", imagebutton_set_button14);
		this.m_142416_(imagebutton_set_button14);
		imagebutton_set_button15 = new ImageButton(this.f_97735_ + 24, this.f_97736_ + 133, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button15.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(5, x, y, z));
			OldSkillsMenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
		});
		guistate.put("button:imagebutton_set_button15", imagebutton_set_button15);
		this.m_142416_(imagebutton_set_button15);
		// The click handler and the draw override both test DisplayPrevButtonProcedure. When it
		// returns false, the arrow is not drawn and a click sends nothing, even though the widget
		// stays registered.
		imagebutton_button_left1 = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 16, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left1.png"), 16, 32, e -> {
			// The test is repeated at click time because the value may change between the last
			// draw and the click.
			if (DisplayPrevButtonProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(6, x, y, z));
				OldSkillsMenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (DisplayPrevButtonProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_button_left1", imagebutton_button_left1);
		this.m_142416_(imagebutton_button_left1);
		// Mirrors the left arrow with DisplayNextButtonProcedure and id 7. It is placed 63 pixels
		// to its right, at offset 114.
		imagebutton_button_right1 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 16, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right1.png"), 16, 32, e -> {
			if (DisplayNextButtonProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(7, x, y, z));
				OldSkillsMenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (DisplayNextButtonProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:imagebutton_button_right1", imagebutton_button_right1);
		this.m_142416_(imagebutton_button_right1);
		// Id 8, under the first hover tooltip region drawn in m_88315_.
		imagebutton_skills_button = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(8, x, y, z));
			OldSkillsMenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
		});
		guistate.put("button:imagebutton_skills_button", imagebutton_skills_button);
		this.m_142416_(imagebutton_skills_button);
		// Id 9, one 18 pixel step below id 8 in the same column, matching the second tooltip
		// region.
		imagebutton_set_button16 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_set_button16.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(9, x, y, z));
			OldSkillsMenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
		});
		guistate.put("button:imagebutton_set_button16", imagebutton_set_button16);
		this.m_142416_(imagebutton_set_button16);
		// Id 10, the last button, on the right edge at offset 150 under the third tooltip region.
		// It has no visibility condition, so it is always drawn and always sends.
		imagebutton_skills_button1 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button1.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new OldSkillsMenuButtonMessage(10, x, y, z));
			OldSkillsMenuButtonMessage.handleButtonAction(entity, 10, x, y, z);
		});
		guistate.put("button:imagebutton_skills_button1", imagebutton_skills_button1);
		this.m_142416_(imagebutton_skills_button1);
	}
}

/*
 * A container screen that draws a fixed 176 by 166 textured panel with two text buttons on it.
 * Each button click sends a CommandsGUIButtonMessage with the button's index and the stored x, y,
 * z to the server, and also runs the same handler locally for the client player. Button 0 is drawn
 * and acts only while InsideDungeonProcedure.execute returns true for the player. Button 1 has no
 * such check. Both buttons are also put into the guistate map shared with CommandsGUIMenu.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.CommandsGUIButtonMessage;
import net.mcreator.sololeveling.procedures.InsideDungeonProcedure;
import net.mcreator.sololeveling.world.inventory.CommandsGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class CommandsGUIScreen extends AbstractContainerScreen<CommandsGUIMenu> {
	/**
	 * The map is static and belongs to CommandsGUIMenu, so every screen instance writes into the
	 * same map, and a later screen replaces the entries of an earlier one.
	 */
	private final static HashMap<String, Object> guistate = CommandsGUIMenu.guistate;
	private final Level world;
	/**
	 * These are copied from the menu, so both button messages carry the position the menu was
	 * opened with.
	 */
	private final int x, y, z;
	private final Player entity;
	Button button_clear_dungeon;
	Button button_stop;

	public CommandsGUIScreen(CommandsGUIMenu container, Inventory inventory, Component text) {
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
		// Draws the whole 176 by 166 texture at the panel's left and top offsets, matching the
		// size set in the constructor.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// For key code 256 the player's m_6915_ is called and true is returned, so the superclass
		// never sees that key; other keys fall through.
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
	 * The override is left empty, so the superclass behaviour of this method is not run.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Positions are offsets from the panel's left and top, so the buttons move with the panel.
		button_clear_dungeon = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 7, 126, 20, Component.m_237115_("gui.solo_leveling.commands_gui.button_clear_dungeon"), e -> {
			// The click repeats the dungeon check, so a click made while the check is false sends
			// nothing.
			if (InsideDungeonProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new CommandsGUIButtonMessage(0, x, y, z));
				// Runs action 0 on the client with the same arguments just sent to the server.
				CommandsGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}, f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// The check is re-evaluated on every call, so the button appears or disappears as
				// the player's state changes.
				if (InsideDungeonProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		};
		guistate.put("button:button_clear_dungeon", button_clear_dungeon);
		this.m_142416_(button_clear_dungeon);
		// Each click unconditionally sends action 1 and applies it locally.
		button_stop = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 34, 81, 20, Component.m_237115_("gui.solo_leveling.commands_gui.button_stop"), e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new CommandsGUIButtonMessage(1, x, y, z));
			CommandsGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}, f_96547_);
		guistate.put("button:button_stop", button_stop);
		this.m_142416_(button_stop);
	}
}

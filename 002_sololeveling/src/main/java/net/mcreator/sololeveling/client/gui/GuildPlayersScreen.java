/*
 * Shows a 176x166 guild-member panel each frame. It draws a background texture, the guild name and
 * one member's level, name, cleared gates and class read from procedures, up to three member
 * models, and three buttons. Each button press sends a GuildPlayersButtonMessage to the server
 * with its id (0 kick, 1 right arrow, 2 left arrow) and the menu's x, y, z, then runs the same
 * handler on the client. The labels and models are queried again every frame, so they follow
 * whatever those handlers change. The button widgets are stored in the guistate map shared with
 * GuildPlayersMenu.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.GuildPlayersButtonMessage;
import net.mcreator.sololeveling.procedures.GetGuildMember2Procedure;
import net.mcreator.sololeveling.procedures.GetGuildMember3Procedure;
import net.mcreator.sololeveling.procedures.GetGuildMemberProcedure;
import net.mcreator.sololeveling.procedures.GetGuildMemeberLevelProcedure;
import net.mcreator.sololeveling.procedures.GetGuildNameProcedure;
import net.mcreator.sololeveling.procedures.GetMemberClassProcedure;
import net.mcreator.sololeveling.procedures.GetMemberClearedGatesProcedure;
import net.mcreator.sololeveling.procedures.GetMemberNameProcedure;
import net.mcreator.sololeveling.procedures.IsGuildOwnerProcedure;
import net.mcreator.sololeveling.world.inventory.GuildPlayersMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuildPlayersScreen extends AbstractContainerScreen<GuildPlayersMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * This is the menu's static map, so every screen instance and the menu see the same entries;
	 * each init run overwrites the three button keys with the newest widgets.
	 */
	private final static HashMap<String, Object> guistate = GuildPlayersMenu.guistate;
	private final Level world;
	private final int x, y, z;
	final Player entity;
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_kick;
	ImageButton imagebutton_button_right1;
	ImageButton imagebutton_button_left1;

	public GuildPlayersScreen(GuildPlayersMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// The world, position and player come from the menu, so draw queries and button messages
		// use the context the menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The panel size is set to 176 by 166, the same size as the texture region drawn in the
		// background step, so the centred left and top offsets line up with it.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The order is dimmed background, then super (panel, widgets, labels), then the member
		// models on top, and the widget tooltip last.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// A model is drawn only if the procedure returns a LivingEntity; any other result, null
		// included, skips it. The side models at x 52 and 88 use scale 15 and zero angles, so they
		// stay still.
		if (GetGuildMemberProcedure.execute(world, entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 52, this.f_97736_ + 99, 15, 0, 0, _ent);
		if (GetGuildMember3Procedure.execute(world, entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 88, this.f_97736_ + 99, 15, 0, 0, _ent);
		// The middle model is drawn at scale 30 and turns toward the cursor using the atan of the
		// offset over 40. For example, a cursor 40 px left of the x anchor gives atan(1) ≈ 0.785
		// rad. The vertical angle is measured from a point 50 px below the panel top.
		if (GetGuildMember2Procedure.execute(world, entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, this.f_97735_ + 70, this.f_97736_ + 99, 30, (float) (0 + Math.atan((this.f_97735_ + 70 - mouseX) / 40.0)), (float) Math.atan((this.f_97736_ + 50 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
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
		// Key 256 is GLFW Escape. Closing the player's container here consumes the key before
		// super sees it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative to the panel's top-left corner. Colours are ARGB ints with
		// full alpha, e.g. -1 is opaque white and -16711936 is 0xFF00FF00 green.
		guiGraphics.m_280056_(this.f_96547_, GetGuildNameProcedure.execute(entity), 6, 7, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetGuildMemeberLevelProcedure.execute(world, entity), 42, 16, -6684673, false);
		guiGraphics.m_280056_(this.f_96547_, GetMemberNameProcedure.execute(world, entity), 42, 25, -16711936, false);
		guiGraphics.m_280056_(this.f_96547_, GetMemberClearedGatesProcedure.execute(world, entity), 42, 34, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetMemberClassProcedure.execute(world, entity), 42, 124, -6750208, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// A click does anything only while IsGuildOwnerProcedure is true for this player;
		// otherwise no message is sent and nothing runs locally.
		button_kick = Button.m_253074_(Component.m_237115_("gui.solo_leveling.guild_players.button_kick"), e -> {
			if (IsGuildOwnerProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildPlayersButtonMessage(0, x, y, z, textstate));
				// The same handler runs on the client right after the send, so both sides process
				// button id 0.
				GuildPlayersButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + 106, 46, 20).build(
				builder -> new Button(builder) {
					// only the guild owner sees the kick button
					@Override
					public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
						// Ownership is checked on every frame, so the button appears or vanishes
						// as ownership changes, without reopening the screen.
						if (IsGuildOwnerProcedure.execute(entity))
							super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
					}
				});
		guistate.put("button:button_kick", button_kick);
		this.m_142416_(button_kick);
		// With a y-offset of 16 on a 16x32 texture, the hovered state draws the texture's lower
		// half. Ids 1 and 2 are the right and left arrows, at x 123 and 15 on row 88.
		imagebutton_button_right1 = new ImageButton(this.f_97735_ + 123, this.f_97736_ + 88, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right1.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildPlayersButtonMessage(1, x, y, z, textstate));
					GuildPlayersButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right1", imagebutton_button_right1);
		this.m_142416_(imagebutton_button_right1);
		imagebutton_button_left1 = new ImageButton(this.f_97735_ + 15, this.f_97736_ + 88, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left1.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildPlayersButtonMessage(2, x, y, z, textstate));
					GuildPlayersButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left1", imagebutton_button_left1);
		this.m_142416_(imagebutton_button_left1);
	}
}

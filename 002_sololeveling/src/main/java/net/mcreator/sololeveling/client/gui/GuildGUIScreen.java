/*
 * Shows a player's guild panel: three text lines with guild name, cleared gates and prestige, and
 * five buttons for creating, inviting, leaving, claiming pay and listing players. Every button is
 * built in m_7856_ the same way: a click re-tests a procedure, then sends a GuildGUIButtonMessage
 * with the button's id and the menu's x, y, z to the server and also runs handleButtonAction
 * locally with the same arguments. The buttons are kept in the static guistate map shared with
 * GuildGUIMenu, which getWidgets returns.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.GuildGUIButtonMessage;
import net.mcreator.sololeveling.procedures.CanGetGuildPaidProcedure;
import net.mcreator.sololeveling.procedures.GetGuildNameProcedure;
import net.mcreator.sololeveling.procedures.IsGuildOwnerProcedure;
import net.mcreator.sololeveling.procedures.IsInGuildProcedure;
import net.mcreator.sololeveling.procedures.NotInGuildProcedure;
import net.mcreator.sololeveling.procedures.ReturnClearedGatesProcedure;
import net.mcreator.sololeveling.procedures.ReturnGuildPrestigeProcedure;
import net.mcreator.sololeveling.world.inventory.GuildGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuildGUIScreen extends AbstractContainerScreen<GuildGUIMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * Static and taken from GuildGUIMenu, so all screen instances and the menu share one map; each
	 * m_7856_ call puts the buttons under "button:<field name>" keys, replacing entries left by an
	 * earlier screen.
	 */
	private final static HashMap<String, Object> guistate = GuildGUIMenu.guistate;
	final Level world;
	private final int x, y, z;
	final Player entity;
	/**
	 * Static, so its contents outlive any single screen; it is passed with every button message.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_create_guil;
	Button button_invitetoguild;
	Button button_leave;
	Button button_paid;
	Button button_player_list;

	public GuildGUIScreen(GuildGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size 176 by 166, matching the texture region drawn in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// The background call runs first and m_280272_-style extras run last, so super draws the
		// panel and widgets in between and m_280072_ ends up on top.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The full 176x166 texture is drawn once at the corner given by f_97735_ and f_97736_;
		// blending is on only around this call.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handed to the player's m_6915_ and reported handled, so super never
		// receives it; all other keys fall through.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The procedures run on every call, so the lines follow live guild data; they sit at x 6
		// and y 7, 25 and 43, 18 pixels apart, in colour -1 without shadow.
		guiGraphics.m_280056_(this.f_96547_, GetGuildNameProcedure.execute(entity), 6, 7, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnClearedGatesProcedure.execute(world, entity), 6, 25, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnGuildPrestigeProcedure.execute(world, entity), 6, 43, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// each button is only drawn while its click condition holds
		button_create_guil = Button.m_253074_(Component.m_237115_("gui.solo_leveling.guild_gui.button_create_guil"), e -> {
			if (NotInGuildProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildGUIButtonMessage(0, x, y, z, textstate));
				GuildGUIButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 52, 82, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (NotInGuildProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_create_guil", button_create_guil);
		this.m_142416_(button_create_guil);
		// Id 1, shown and clickable only for a guild owner; 99 wide at y 77, just below the create
		// button, which spans y 52 to 72.
		button_invitetoguild = Button.m_253074_(Component.m_237115_("gui.solo_leveling.guild_gui.button_invitetoguild"), e -> {
			if (IsGuildOwnerProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildGUIButtonMessage(1, x, y, z, textstate));
				GuildGUIButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 77, 99, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IsGuildOwnerProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_invitetoguild", button_invitetoguild);
		this.m_142416_(button_invitetoguild);
		// Id 2; leave (x 15 to 66) and the player list (id 4, x 78 to 160) share row y 106 and
		// both use IsInGuildProcedure, so they appear and vanish together.
		button_leave = Button.m_253074_(Component.m_237115_("gui.solo_leveling.guild_gui.button_leave"), e -> {
			if (IsInGuildProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildGUIButtonMessage(2, x, y, z, textstate));
				GuildGUIButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 106, 51, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IsInGuildProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_leave", button_leave);
		this.m_142416_(button_leave);
		// Id 3 is the only button whose condition also takes world.
		button_paid = Button.m_253074_(Component.m_237115_("gui.solo_leveling.guild_gui.button_paid"), e -> {
			if (CanGetGuildPaidProcedure.execute(world, entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildGUIButtonMessage(3, x, y, z, textstate));
				GuildGUIButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 133, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (CanGetGuildPaidProcedure.execute(world, entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_paid", button_paid);
		this.m_142416_(button_paid);
		// Id 4 reuses the membership check of the leave button.
		button_player_list = Button.m_253074_(Component.m_237115_("gui.solo_leveling.guild_gui.button_player_list"), e -> {
			if (IsInGuildProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildGUIButtonMessage(4, x, y, z, textstate));
				GuildGUIButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 78, this.f_97736_ + 106, 82, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				if (IsInGuildProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_player_list", button_player_list);
		this.m_142416_(button_player_list);
	}
}

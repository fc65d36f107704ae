/*
 * Client screen for a guild invite: it shows a name from GetGuildInviteNameProcedure and two
 * buttons, accept and decline. Each button sends GuildInviteButtonMessage to the server with its
 * index (0 for accept, 1 for decline) and the menu's position. It also runs handleButtonAction on
 * the client with the same values, so both sides handle the press. The buttons are stored in the
 * menu's static guistate map under "button:" keys.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.GuildInviteButtonMessage;
import net.mcreator.sololeveling.procedures.GetGuildInviteNameProcedure;
import net.mcreator.sololeveling.world.inventory.GuildInviteMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuildInviteScreen extends AbstractContainerScreen<GuildInviteMenu> {
	private final static HashMap<String, Object> guistate = GuildInviteMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Both buttons are replaced each time m_7856_ runs, and guistate keeps the newest pair.
	 */
	Button button_accept;
	Button button_decline;

	public GuildInviteScreen(GuildInviteMenu container, Inventory inventory, Component text) {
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
		// A new texture location is built on every frame, and the fixed 176 and 166 pairs treat
		// main_menu.png as exactly that size.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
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

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// The invite name is fetched from the procedure on every frame and drawn at (6, 7) with
		// colour -1 and the flag false; the screen title is not drawn.
		guiGraphics.m_280056_(this.f_96547_, GetGuildInviteNameProcedure.execute(entity), 6, 7, -1, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Accept and decline are each 61 wide and 20 high at y offset 34; accept spans x 15–76 and
		// decline 96–157, leaving a 20-pixel gap.
		button_accept = Button.m_253074_(Component.m_237115_("gui.solo_leveling.guild_invite.button_accept"), e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildInviteButtonMessage(0, x, y, z));
			GuildInviteButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 15, this.f_97736_ + 34, 61, 20).m_253136_();
		guistate.put("button:button_accept", button_accept);
		this.m_142416_(button_accept);
		button_decline = Button.m_253074_(Component.m_237115_("gui.solo_leveling.guild_invite.button_decline"), e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildInviteButtonMessage(1, x, y, z));
			GuildInviteButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 34, 61, 20).m_253136_();
		guistate.put("button:button_decline", button_decline);
		this.m_142416_(button_decline);
	}
}

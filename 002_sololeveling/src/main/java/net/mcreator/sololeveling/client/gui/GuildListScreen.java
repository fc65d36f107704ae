/*
 * Shows a phone-style guild list panel with guild, down and up buttons that send a
 * GuildListButtonMessage with ids 0, 1 and 2 to the server and run handleButtonAction locally with
 * the same menu coordinates. Unlike the guild panel, clicks here go through with no condition
 * check. The buttons are kept in the static guistate map shared with GuildListMenu and returned by
 * getWidgets; no text labels are drawn.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.GuildListButtonMessage;
import net.mcreator.sololeveling.world.inventory.GuildListMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class GuildListScreen extends AbstractContainerScreen<GuildListMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * Shared with GuildListMenu and static, so entries put here under "button:<name>" replace
	 * those from any earlier screen.
	 */
	private final static HashMap<String, Object> guistate = GuildListMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	private final static HashMap<String, String> textstate = new HashMap<>();
	ImageButton imagebutton_guild_button;
	ImageButton imagebutton_down_button;
	ImageButton imagebutton_up_button;
	ImageButton imagebutton_button_left1;

	public GuildListScreen(GuildListMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		// The container area stays 176 by 166 even though the drawn texture is only 90 wide.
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
		// The 90x166 phone texture starts 45 pixels in, covering x 45 to 135 of the 176-wide
		// panel; every button lies inside that strip, between x 78 and 130.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/phone_gui.png"), this.f_97735_ + 45, this.f_97736_ + 0, 0, 0, 90, 166, 90, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is handed to the player's m_6915_ and reported handled, so super never sees
		// it.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Each ImageButton is 16x16 and reads a 16x32 atlas: the frame at v 0 normally and, with
		// the 16 offset, the frame at v 16 when highlighted. Id 0 sits at x 78, y 124, below the
		// list.
		imagebutton_guild_button = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 124, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_guild_button.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildListButtonMessage(0, x, y, z, textstate));
			GuildListButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_guild_button", imagebutton_guild_button);
		this.m_142416_(imagebutton_guild_button);
		// Down (id 1, y 106) and up (id 2, y 7) share x 105 and bracket the list area between
		// them.
		imagebutton_down_button = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 106, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_down_button.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildListButtonMessage(1, x, y, z, textstate));
			GuildListButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_down_button", imagebutton_down_button);
		this.m_142416_(imagebutton_down_button);
		imagebutton_up_button = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_up_button.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildListButtonMessage(2, x, y, z, textstate));
			GuildListButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_up_button", imagebutton_up_button);
		this.m_142416_(imagebutton_up_button);
		imagebutton_button_left1 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 34, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left1.png"), 16, 32, e -> {
		});
		guistate.put("button:imagebutton_button_left1", imagebutton_button_left1);
		this.m_142416_(imagebutton_button_left1);
	}
}

/*
 * Client phone panel for guild actions: it draws a 90x166 texture inside the 176x166 panel and
 * adds three text buttons stacked in a column plus one image button. Clicks send a
 * PhoneGuildButtonMessage with an index and the menu's x, y, z to the server and also run
 * handleButtonAction locally with the same values. The create button is gated by
 * CanCreateGuildProcedure both when drawn and when clicked. textstate is sent without entries
 * because nothing in this screen writes to it.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.PhoneGuildButtonMessage;
import net.mcreator.sololeveling.procedures.CanCreateGuildProcedure;
import net.mcreator.sololeveling.world.inventory.PhoneGuildMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class PhoneGuildScreen extends AbstractContainerScreen<PhoneGuildMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * Shared with PhoneGuildMenu's static map; entries are replaced by key on each m_7856_ call.
	 */
	private final static HashMap<String, Object> guistate = PhoneGuildMenu.guistate;
	private final Level world;
	private final int x, y, z;
	final Player entity;
	private final static HashMap<String, String> textstate = new HashMap<>();
	Button button_create_guild;
	Button button_join_guild;
	Button button_leave_guild;
	ImageButton imagebutton_guild_button;

	public PhoneGuildScreen(PhoneGuildMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size stays 176x166 even though the drawn texture is only 90 wide.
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
		// Drawn at +45, so the texture covers x 45 to 134 of the panel; the 72-wide buttons at +51
		// span 51 to 122 inside it.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/phone_gui.png"), this.f_97735_ + 45, this.f_97736_ + 0, 0, 0, 90, 166, 90, 166);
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

	/**
	 * Left empty, so no labels are drawn.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		button_create_guild = Button.m_253074_(Component.m_237115_("gui.solo_leveling.phone_guild.button_create_guild"), e -> {
			// The check is repeated on click because the override below changes only drawing; the
			// button is still registered, so its area can still be clicked when it is hidden.
			if (CanCreateGuildProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new PhoneGuildButtonMessage(0, x, y, z, textstate));
				PhoneGuildButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + 7, 72, 20).build(builder -> new Button(builder) {
			// Only drawn while the player is allowed to create a guild
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int gx, int gy, float ticks) {
				// Evaluated every frame, so the button appears or disappears as soon as the
				// procedure's result changes.
				if (CanCreateGuildProcedure.execute(entity))
					super.m_88315_(guiGraphics, gx, gy, ticks);
			}
		});
		guistate.put("button:button_create_guild", button_create_guild);
		this.m_142416_(button_create_guild);
		button_join_guild = Button.m_253074_(Component.m_237115_("gui.solo_leveling.phone_guild.button_join_guild"), e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new PhoneGuildButtonMessage(1, x, y, z, textstate));
			PhoneGuildButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + 34, 72, 20).m_253136_();
		guistate.put("button:button_join_guild", button_join_guild);
		this.m_142416_(button_join_guild);
		button_leave_guild = Button.m_253074_(Component.m_237115_("gui.solo_leveling.phone_guild.button_leave_guild"), e -> {
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + 61, 72, 20).m_253136_();
		guistate.put("button:button_leave_guild", button_leave_guild);
		this.m_142416_(button_leave_guild);
		// 16x16 at +78, +124 near the bottom of the phone texture; sends index 3.
		imagebutton_guild_button = new ImageButton(this.f_97735_ + 78, this.f_97736_ + 124, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_guild_button.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new PhoneGuildButtonMessage(3, x, y, z, textstate));
			PhoneGuildButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_guild_button", imagebutton_guild_button);
		this.m_142416_(imagebutton_guild_button);
	}
}

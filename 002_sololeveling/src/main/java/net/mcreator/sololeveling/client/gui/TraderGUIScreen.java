/*
 * Client-side screen for a trader container. It draws a 176 by 166 textured panel and writes two
 * text lines fetched each frame from the trader-price and bank-money procedures. It also adds
 * three buttons. Each press sends a TraderGUIButtonMessage with the button's id (0, 1 or 2) and
 * the menu's position to the server, and also runs the same handler locally for the client player.
 * The buttons are registered in the guistate map shared with TraderGUIMenu under "button:" keys.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.TraderGUIButtonMessage;
import net.mcreator.sololeveling.procedures.GetBankMoneyProcedure;
import net.mcreator.sololeveling.procedures.GetTraderPriceProcedure;
import net.mcreator.sololeveling.world.inventory.TraderGUIMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TraderGUIScreen extends AbstractContainerScreen<TraderGUIMenu> {
	/**
	 * Static alias of the menu's map, so every screen instance and the menu write to the same
	 * entries; reopening the screen overwrites the button entries.
	 */
	private final static HashMap<String, Object> guistate = TraderGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	Button button_empty;
	Button button_empty1;
	Button button_take_money;

	public TraderGUIScreen(TraderGUIMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// Position and player come from the menu, so button messages carry the coordinates the
		// menu was opened with.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// Panel size must match the texture, because the background draw passes it as both region
		// and full texture size.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	private static final ResourceLocation texture = new ResourceLocation("solo_leveling:textures/screens/trader_gui.png");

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
		// Since region and texture size are equal, the whole image is drawn once, unscaled, at the
		// panel's top-left corner.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		RenderSystem.disableBlend();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the GLFW escape key code; the player closes the container and true is returned so
		// the key is consumed.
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
		guiGraphics.m_280056_(this.f_96547_, GetTraderPriceProcedure.execute(world, entity), 69, 61, -16738048, false);
		guiGraphics.m_280056_(this.f_96547_, GetBankMoneyProcedure.execute(world, entity), 69, 70, -16777114, false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		this.button_empty = Button.m_253074_(Component.m_237115_("gui.solo_leveling.trader_gui.button_empty"), e -> {
			// Both the server copy and the local call receive id 0, so the handler runs on both
			// sides.
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new TraderGUIButtonMessage(0, x, y, z));
			TraderGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
		}).m_252987_(this.f_97735_ + 33, this.f_97736_ + 61, 18, 20).m_253136_();
		guistate.put("button:button_empty", this.button_empty);
		this.m_142416_(this.button_empty);
		this.button_empty1 = Button.m_253074_(Component.m_237115_("gui.solo_leveling.trader_gui.button_empty1"), e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new TraderGUIButtonMessage(1, x, y, z));
			TraderGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
		}).m_252987_(this.f_97735_ + 123, this.f_97736_ + 61, 18, 20).m_253136_();
		guistate.put("button:button_empty1", this.button_empty1);
		this.m_142416_(this.button_empty1);
		this.button_take_money = Button.m_253074_(Component.m_237115_("gui.solo_leveling.trader_gui.button_take_money"), e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new TraderGUIButtonMessage(2, x, y, z));
			TraderGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
		}).m_252987_(this.f_97735_ + 51, this.f_97736_ + 34, 72, 20).m_253136_();
		guistate.put("button:button_take_money", this.button_take_money);
		this.m_142416_(this.button_take_money);
	}
}

/*
 * Shows a shop panel. In the label pass it draws the price returned by GetItemPriceProcedure each
 * frame. Four buttons (buy, sell mana crystals, left and right) send ShopGUIButtonMessage ids 0 to
 * 3 in that order, together with the menu's position, to the server, then run the same handler on
 * the client. The built buttons are kept in the static guistate map shared with ShopGUIMenu.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.ShopGUIButtonMessage;
import net.mcreator.sololeveling.procedures.GetItemPriceProcedure;
import net.mcreator.sololeveling.world.inventory.ShopGUIMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShopGUIScreen extends AbstractContainerScreen<ShopGUIMenu> {
	private final static HashMap<String, Object> guistate = ShopGUIMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ShopGUIScreen(ShopGUIMenu container, Inventory inventory, Component text) {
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
	public void m_86412_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_86412_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("solo_leveling:textures/screens/shop_gui_extra.png"));
		// The whole 176 by 166 texture is copied at its own size to the panel's top-left corner,
		// with no offset.
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// 256 is the Escape key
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
	protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
		// The price is drawn at 51,43 in panel coordinates, between the left arrow at x 6 and the
		// right arrow at x 150 on the row that starts at y 34.
		this.f_96547_.m_92883_(poseStack, GetItemPriceProcedure.execute(entity), 51, 43, -16738048);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	Button button_buy;
	Button button_sell_mana_crystals;
	ImageButton imagebutton_button_left1;
	ImageButton imagebutton_button_right1;

	@Override
	public void m_7856_() {
		super.m_7856_();
		// Button bounds are in screen space, so the panel's left and top offsets are added here,
		// unlike label positions, which are already panel-relative.
		button_buy = Button.m_253074_(Component.m_237115_("gui.solo_leveling.shop_gui.button_buy"), e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShopGUIButtonMessage(0, x, y, z));
					ShopGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
				})
				.m_252987_(this.f_97735_ + 6, this.f_97736_ + 61, 40, 20).m_253136_();
		// The key is fixed, so each init, including after a resize, replaces the stored button
		// with the new one.
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
		// Sits beside buy on the same row: buy spans x 6 to 46, and this button starts at 51 and
		// is 117 wide, ending at 168 of the 176-pixel panel.
		button_sell_mana_crystals = Button.m_253074_(Component.m_237115_("gui.solo_leveling.shop_gui.button_sell_mana_crystals"), e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShopGUIButtonMessage(1, x, y, z));
					ShopGUIButtonMessage.handleButtonAction(entity, 1, x, y, z);
				})
				.m_252987_(this.f_97735_ + 51, this.f_97736_ + 61, 117, 20).m_253136_();
		guistate.put("button:button_sell_mana_crystals", button_sell_mana_crystals);
		this.m_142416_(button_sell_mana_crystals);
		// Uses a 16 by 32 texture: the top half is the normal look, and the bottom half, from v
		// 16, is the hovered look.
		imagebutton_button_left1 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left1.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShopGUIButtonMessage(2, x, y, z));
					ShopGUIButtonMessage.handleButtonAction(entity, 2, x, y, z);
				});
		guistate.put("button:imagebutton_button_left1", imagebutton_button_left1);
		this.m_142416_(imagebutton_button_left1);
		// The right arrow is id 3. Each press sends the packet to the server first, then calls the
		// handler locally with the same id and position.
		imagebutton_button_right1 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 34, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right1.png"), 16, 32, e -> {
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new ShopGUIButtonMessage(3, x, y, z));
					ShopGUIButtonMessage.handleButtonAction(entity, 3, x, y, z);
				});
		guistate.put("button:imagebutton_button_right1", imagebutton_button_right1);
		this.m_142416_(imagebutton_button_right1);
	}
}

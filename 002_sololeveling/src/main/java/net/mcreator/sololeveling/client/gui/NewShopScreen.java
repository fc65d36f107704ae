/*
 * Client-side shop panel built on a container menu: a 176x166 background texture, one search text
 * box and seven buttons placed relative to the panel origin (f_97735_, f_97736_). Every button
 * handler first copies the search box's current text into the shared textstate map under
 * "textin:search_bar_shop". It then sends a NewShopButtonMessage with its index 0–6 and the menu's
 * x, y, z to the server, and runs NewShopButtonMessage.handleButtonAction locally with the same
 * arguments. The search box is a static field created in m_7856_, so the other overrides that use
 * it rely on that method having run first.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.NewShopButtonMessage;
import net.mcreator.sololeveling.world.inventory.NewShopMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class NewShopScreen extends AbstractContainerScreen<NewShopMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * Same map object as NewShopMenu.guistate and static, so widgets put here are reachable
	 * through the menu class and are overwritten by key each time m_7856_ runs.
	 */
	private final static HashMap<String, Object> guistate = NewShopMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static and shared by every instance of this screen; it only ever holds the one search-text
	 * key, which is rewritten just before each send so a message always carries the latest text.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Public and static: each call to m_7856_ replaces the reference, and any code reading it sees
	 * whichever box was created last.
	 */
	public static EditBox search_bar_shop;
	Button button_buy;
	Button button_sell_crystals;
	ImageButton imagebutton_button_left1;
	ImageButton imagebutton_button_right1;
	ImageButton imagebutton_armor_button;
	ImageButton imagebutton_sword_button;
	ImageButton imagebutton_search;

	public NewShopScreen(NewShopMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		// x, y, z and the player come from the menu so the button lambdas can capture them; every
		// message passes them unchanged.
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 matches the region and texture size drawn in m_7286_.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// Unlike the buttons, which m_7856_ registers through m_142416_, the search box is
		// registered through m_7787_ and drawn by this explicit call after the superclass pass.
		search_bar_shop.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each area uses strict inequalities, so it is open on all sides: with f_97735_ = 100 the
		// armor hint needs mouseX from 71 to 87, and mouseX 70 or 88 shows nothing. The area lines
		// up with the 16x16 armor button at f_97735_ - 30, f_97736_ + 7.
		if (mouseX > f_97735_ - 30 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 7 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.new_shop.tooltip_armor_only"), mouseX, mouseY);
		if (mouseX > f_97735_ - 30 && mouseX < f_97735_ - 12 && mouseY > f_97736_ + 34 && mouseY < f_97736_ + 52)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.new_shop.tooltip_weapons_only"), mouseX, mouseY);
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 7 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.new_shop.tooltip_search"), mouseX, mouseY);
		// Matches the 90x20 sell button at +42, +118 shrunk by one pixel on each side, since
		// +43..+133 and +119..+137 are exclusive bounds.
		if (mouseX > f_97735_ + 43 && mouseX < f_97735_ + 133 && mouseY > f_97736_ + 119 && mouseY < f_97736_ + 137)
			guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.new_shop.tooltip_sell_all_mana_crystals_and_magic"), mouseX, mouseY);
		
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Texture size equals the drawn region, so the 176x166 image is placed one-to-one at the
		// panel origin.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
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
			// Returning before the focus check means Escape closes the screen even while the
			// search box is being typed into.
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While the box has focus, every other key is handed only to the box and its result
		// returned, so the superclass key handling is skipped.
		if (search_bar_shop.m_93696_())
			return search_bar_shop.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	@Override
	public void m_181908_() {
		super.m_181908_();
		// Forwarded to the box after the superclass tick so it gets an update every tick.
		search_bar_shop.m_94120_();
	}

	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		// The text is read before the superclass call and written back afterwards into whatever
		// box search_bar_shop then holds, so typed text survives if m_7856_ has replaced the
		// static box.
		String search_bar_shopValue = search_bar_shop.m_94155_();
		super.m_6574_(minecraft, width, height);
		search_bar_shop.m_94144_(search_bar_shopValue);
	}

	/**
	 * Left empty, so no labels are drawn over the background.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {

	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// 43x18 box at +97, +8, to the left of the search image button at +150.
		search_bar_shop = new EditBox(this.f_96547_, this.f_97735_ + 97, this.f_97736_ + 8, 43, 18, Component.m_237115_("gui.solo_leveling.new_shop.search_bar_shop")) {
			// Show the placeholder hint only while the box is empty
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.solo_leveling.new_shop.search_bar_shop").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				// Same hint check as the override above, so the placeholder is recomputed on this
				// path too.
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.solo_leveling.new_shop.search_bar_shop").getString());
				else
					m_94167_(null);
			}
		};
		// Set directly because the box starts empty and neither override has run yet.
		search_bar_shop.m_94167_(Component.m_237115_("gui.solo_leveling.new_shop.search_bar_shop").getString());
		// Allows up to 32767 characters.
		search_bar_shop.m_94199_(32767);
		// Text boxes use the "text:" prefix and buttons the "button:" prefix; getWidgets callers
		// look widgets up by these keys.
		guistate.put("text:search_bar_shop", search_bar_shop);
		this.m_7787_(search_bar_shop);
		button_buy = Button.m_253074_(Component.m_237115_("gui.solo_leveling.new_shop.button_buy"), e -> {
			// Written before the message is built, so both the server message and the local
			// handler receive the current search text; this button uses index 0.
			textstate.put("textin:search_bar_shop", search_bar_shop.m_94155_());
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new NewShopButtonMessage(0, x, y, z, textstate));
			NewShopButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 69, this.f_97736_ + 97, 36, 20).m_253136_();
		guistate.put("button:button_buy", button_buy);
		this.m_142416_(button_buy);
		button_sell_crystals = Button.m_253074_(Component.m_237115_("gui.solo_leveling.new_shop.button_sell_crystals"), e -> {
			textstate.put("textin:search_bar_shop", search_bar_shop.m_94155_());
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new NewShopButtonMessage(1, x, y, z, textstate));
			NewShopButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 42, this.f_97736_ + 118, 90, 20).m_253136_();
		guistate.put("button:button_sell_crystals", button_sell_crystals);
		this.m_142416_(button_sell_crystals);
		// 16x16 at +6, +88 with index 2; the 16x32 texture holds two 16-pixel frames stacked
		// vertically, 16 being the step between them.
		imagebutton_button_left1 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 88, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left1.png"), 16, 32, e -> {
			textstate.put("textin:search_bar_shop", search_bar_shop.m_94155_());
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new NewShopButtonMessage(2, x, y, z, textstate));
			NewShopButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_button_left1", imagebutton_button_left1);
		this.m_142416_(imagebutton_button_left1);
		// Mirrors the left button at +150, +88 with index 3.
		imagebutton_button_right1 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 88, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right1.png"), 16, 32, e -> {
			textstate.put("textin:search_bar_shop", search_bar_shop.m_94155_());
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new NewShopButtonMessage(3, x, y, z, textstate));
			NewShopButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_button_right1", imagebutton_button_right1);
		this.m_142416_(imagebutton_button_right1);
		// Sits outside the 176-wide panel on its left side, at x - 30; index 4, with its hint area
		// checked in m_88315_.
		imagebutton_armor_button = new ImageButton(this.f_97735_ - 30, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_armor_button.png"), 16, 32, e -> {
			textstate.put("textin:search_bar_shop", search_bar_shop.m_94155_());
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new NewShopButtonMessage(4, x, y, z, textstate));
			NewShopButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_armor_button", imagebutton_armor_button);
		this.m_142416_(imagebutton_armor_button);
		// Below the armor button at +34, same column; index 5.
		imagebutton_sword_button = new ImageButton(this.f_97735_ - 30, this.f_97736_ + 34, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_sword_button.png"), 16, 32, e -> {
			textstate.put("textin:search_bar_shop", search_bar_shop.m_94155_());
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new NewShopButtonMessage(5, x, y, z, textstate));
			NewShopButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_sword_button", imagebutton_sword_button);
		this.m_142416_(imagebutton_sword_button);
		// Index 6; its hint area at +150..+168, +7..+25 is tested in m_88315_.
		imagebutton_search = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_search.png"), 16, 32, e -> {
			textstate.put("textin:search_bar_shop", search_bar_shop.m_94155_());
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new NewShopButtonMessage(6, x, y, z, textstate));
			NewShopButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_search", imagebutton_search);
		this.m_142416_(imagebutton_search);
	}
}

/*
 * Client screen for creating a guild. It draws a phone-style background, two text fields for a
 * guild name and a motive, a create button and thirteen image buttons. Each of the fourteen
 * buttons, when pressed, copies both fields' current text into the static textstate map. It then
 * sends a GuildCreateGuiButtonMessage to the server carrying its fixed id (0 to 13), the menu's x,
 * y, z and that map, and calls GuildCreateGuiButtonMessage.handleButtonAction on the client with
 * the same values. The widgets are created in the init override; render, key handling, tick and
 * resize all use the static edit boxes and so depend on init having run first.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.GuildCreateGuiButtonMessage;
import net.mcreator.sololeveling.world.inventory.GuildCreateGuiMenu;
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

public class GuildCreateGuiScreen extends AbstractContainerScreen<GuildCreateGuiMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * Taken from GuildCreateGuiMenu and static, so every instance of this screen writes into the
	 * same map; each init run overwrites the same "text:" and "button:" keys, leaving the newest
	 * widgets in place.
	 */
	private final static HashMap<String, Object> guistate = GuildCreateGuiMenu.guistate;
	private final Level world;
	/**
	 * Block position copied from the menu; it is passed unchanged into every button message and
	 * handler call.
	 */
	private final int x, y, z;
	private final Player entity;

	/**
	 * Copies the menu's world, position and player so the button handlers can reach them, then
	 * fixes the GUI area at 176 by 166 pixels; the parent class centres that area in the window to
	 * get the left and top offsets that every widget position below is added to.
	 */
	public GuildCreateGuiScreen(GuildCreateGuiMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws the darkened background first, then the parent's frame, background texture and
	 * buttons, then the two edit boxes, and finally tooltips on top. The edit boxes are registered
	 * in init only for input, not for drawing, so without the two explicit calls here they would
	 * take keystrokes but never appear.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		guild_name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		motive.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Left empty so the parent's default title and inventory labels are not drawn over the phone
	 * texture.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	/**
	 * Static, so one map is reused by every press and every screen instance; each handler rewrites
	 * both entries before building its message, so the map holds the fields' text as it was at
	 * that press.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Static, so each init replaces the boxes seen by any code reading
	 * GuildCreateGuiScreen.guild_name or motive; they are null until the first init.
	 */
	public static EditBox guild_name;
	public static EditBox motive;
	Button button_create;
	ImageButton imagebutton_guild_button;
	ImageButton imagebutton_button_left1;
	ImageButton imagebutton_button_right1;
	ImageButton imagebutton_button_left11;
	ImageButton imagebutton_button_right11;
	ImageButton imagebutton_button_left12;
	ImageButton imagebutton_button_right12;
	ImageButton imagebutton_button_left13;
	ImageButton imagebutton_button_right13;
	ImageButton imagebutton_button_left14;
	ImageButton imagebutton_button_right14;
	ImageButton imagebutton_button_left15;
	ImageButton imagebutton_button_right15;

	/**
	 * Resets the tint to opaque white and enables blending so transparent pixels of the texture
	 * show through. It then draws the 90 by 166 phone image 45 pixels right of the GUI area's left
	 * edge; the texture size passed is also 90 by 166, so the whole file is drawn once at
	 * one-to-one scale.
	 */
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/phone_gui.png"), this.f_97735_ + 45, this.f_97736_ + 0, 0,
				0, 90, 166, 90, 166);

		RenderSystem.disableBlend();
	}

	/**
	 * Exposes the shared map filled by init, so callers see the most recently built widgets.
	 */
	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	/**
	 * Escape (GLFW key 256) closes the player's container and consumes the key. Otherwise a
	 * focused edit box gets the key and its result is returned without falling back to the parent,
	 * so letters typed into a field never trigger the container screen's own shortcuts, such as
	 * closing on the inventory key.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		if (guild_name.m_93696_())
			return guild_name.m_7933_(key, b, c);
		if (motive.m_93696_())
			return motive.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	/**
	 * Called each client tick while the screen is open; ticking both edit boxes drives their
	 * blinking cursor.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		guild_name.m_94120_();
		motive.m_94120_();
	}

	/**
	 * Resizing rebuilds the screen by running init again, which creates fresh, empty edit boxes;
	 * the text is read before super and written back after, so typed input survives a window
	 * resize.
	 */
	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		String guild_nameValue = guild_name.m_94155_();
		String motiveValue = motive.m_94155_();
		super.m_6574_(minecraft, width, height);
		guild_name.m_94144_(guild_nameValue);
		motive.m_94144_(motiveValue);
	}

	/**
	 * Builds every widget relative to the GUI area's left and top edges, which the parent computes
	 * in its own init, so super must be called first.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The subclass keeps a grey hint equal to the field's label visible only while the field
		// is empty. Both text insertion and cursor moves re-check the value, so typing one
		// character clears the hint and deleting the last one restores it.
		guild_name = new EditBox(this.f_96547_, this.f_97735_ + 52, this.f_97736_ + 8, 70, 18,
				Component.m_237115_("gui.solo_leveling.guild_create_gui.guild_name")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.solo_leveling.guild_create_gui.guild_name").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.solo_leveling.guild_create_gui.guild_name").getString());
				else
					m_94167_(null);
			}
		};
		// Set once here because the box starts empty and neither override has run yet.
		guild_name.m_94167_(Component.m_237115_("gui.solo_leveling.guild_create_gui.guild_name").getString());
		// Raised to 32767 characters; whatever is typed is copied whole into every button message.
		guild_name.m_94199_(32767);
		guistate.put("text:guild_name", guild_name);
		// Registered for input and focus only; render draws it explicitly.
		this.m_7787_(guild_name);
		// Same setup as guild_name at the same x, 18 pixels lower (8 versus 26), which puts it
		// directly under the 18-pixel-tall name field with no gap.
		motive = new EditBox(this.f_96547_, this.f_97735_ + 52, this.f_97736_ + 26, 70, 18,
				Component.m_237115_("gui.solo_leveling.guild_create_gui.motive")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.solo_leveling.guild_create_gui.motive").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int cursorPosition) {
				super.m_94192_(cursorPosition);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.solo_leveling.guild_create_gui.motive").getString());
				else
					m_94167_(null);
			}
		};
		motive.m_94167_(Component.m_237115_("gui.solo_leveling.guild_create_gui.motive").getString());
		motive.m_94199_(32767);
		guistate.put("text:motive", motive);
		this.m_7787_(motive);
		// Id 0, a 56 by 20 text button at (62, 106) inside the GUI area. Both fields are copied
		// into textstate before the message is built, so the server receives their current values;
		// handleButtonAction then runs on the client with the same id, position and map.
		button_create = Button.m_253074_(Component.m_237115_("gui.solo_leveling.guild_create_gui.button_create"), e -> {
			textstate.put("textin:guild_name", guild_name.m_94155_());
			textstate.put("textin:motive", motive.m_94155_());
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(0, x, y, z, textstate));
			GuildCreateGuiButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 62, this.f_97736_ + 106, 56, 20).m_253136_();
		guistate.put("button:button_create", button_create);
		this.m_142416_(button_create);
		// Id 1. Each image button is 16 by 16 and uses a 16 by 32 texture: with u 0, v 0 and a
		// hover offset of 16, the normal look comes from the top half and the hovered look from v
		// = 16, the bottom half.
		imagebutton_guild_button = new ImageButton(this.f_97735_ + 83, this.f_97736_ + 128, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_guild_button.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(1, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_guild_button", imagebutton_guild_button);
		this.m_142416_(imagebutton_guild_button);
		// Ids 2 to 7 form a left and right pair per row: left buttons at x 51, right buttons at x
		// 60, with rows at y 52, 70 and 88, each 18 pixels apart.
		imagebutton_button_left1 = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 52, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left1.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(2, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left1", imagebutton_button_left1);
		this.m_142416_(imagebutton_button_left1);
		imagebutton_button_right1 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 52, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right1.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(3, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right1", imagebutton_button_right1);
		this.m_142416_(imagebutton_button_right1);
		imagebutton_button_left11 = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left11.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(4, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left11", imagebutton_button_left11);
		this.m_142416_(imagebutton_button_left11);
		imagebutton_button_right11 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right11.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(5, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right11", imagebutton_button_right11);
		this.m_142416_(imagebutton_button_right11);
		imagebutton_button_left12 = new ImageButton(this.f_97735_ + 51, this.f_97736_ + 88, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left12.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(6, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left12", imagebutton_button_left12);
		this.m_142416_(imagebutton_button_left12);
		imagebutton_button_right12 = new ImageButton(this.f_97735_ + 60, this.f_97736_ + 88, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right12.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(7, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right12", imagebutton_button_right12);
		this.m_142416_(imagebutton_button_right12);
		// Ids 8 to 13 repeat the same three-row pattern in a second column, with left buttons at x
		// 105 and right buttons at x 114.
		imagebutton_button_left13 = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 52, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left13.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(8, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left13", imagebutton_button_left13);
		this.m_142416_(imagebutton_button_left13);
		imagebutton_button_right13 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 52, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right13.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(9, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right13", imagebutton_button_right13);
		this.m_142416_(imagebutton_button_right13);
		imagebutton_button_left14 = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left14.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(10, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left14", imagebutton_button_left14);
		this.m_142416_(imagebutton_button_left14);
		imagebutton_button_right14 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 70, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right14.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(11, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right14", imagebutton_button_right14);
		this.m_142416_(imagebutton_button_right14);
		imagebutton_button_left15 = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 88, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left15.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(12, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left15", imagebutton_button_left15);
		this.m_142416_(imagebutton_button_left15);
		imagebutton_button_right15 = new ImageButton(this.f_97735_ + 114, this.f_97736_ + 88, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right15.png"), 16, 32, e -> {
					textstate.put("textin:guild_name", guild_name.m_94155_());
					textstate.put("textin:motive", motive.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new GuildCreateGuiButtonMessage(13, x, y, z, textstate));
					GuildCreateGuiButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
				});
		// Each button is stored under its "button:" key and then added as a renderable widget, so
		// the parent's render draws it and routes clicks to it.
		guistate.put("button:imagebutton_button_right15", imagebutton_button_right15);
		this.m_142416_(imagebutton_button_right15);
	}
}

/*
 * Builds the client-side status panel for the menu container: the constructor copies the menu's
 * world, position and player, and the render methods draw a textured background, stat labels, a
 * rotating player model and hover tooltips. Most label and tooltip text comes from procedure
 * classes that read the player, so it is queried again on every draw rather than cached. Eleven
 * image buttons are created in m_7856_ and each one sends a numbered MainMenuButtonMessage to the
 * server and also runs the same handler locally. Five of them, the "plus" buttons, are drawn and
 * act only while CanIncreaseProcedure allows it.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.MainMenuButtonMessage;
import net.mcreator.sololeveling.procedures.CanIncreaseProcedure;
import net.mcreator.sololeveling.procedures.GetAgilityProcedure;
import net.mcreator.sololeveling.procedures.GetHealthMenuProcedure;
import net.mcreator.sololeveling.procedures.GetManaMenuProcedure;
import net.mcreator.sololeveling.procedures.GetSenseProcedure;
import net.mcreator.sololeveling.procedures.GetStrenghtProcedure;
import net.mcreator.sololeveling.procedures.GetXPProcedure;
import net.mcreator.sololeveling.procedures.ReturnJobProcedure;
import net.mcreator.sololeveling.procedures.ReturnLevelProcedure;
import net.mcreator.sololeveling.procedures.ReturnPlayerNameProcedure;
import net.mcreator.sololeveling.procedures.ReturnPlayerProcedure;
import net.mcreator.sololeveling.procedures.ReturnPointsProcedure;
import net.mcreator.sololeveling.procedures.ReturnTitleInfoProcedure;
import net.mcreator.sololeveling.procedures.ReturnTitleProcedure;
import net.mcreator.sololeveling.world.inventory.MainMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.ImageButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Implements WidgetScreen so other code can reach the buttons through the shared guistate map
 * returned by getWidgets.
 */
public class MainMenuScreen extends AbstractContainerScreen<MainMenuMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * Static and taken from MainMenuMenu, so every instance of this screen writes into the same
	 * map, and a newly opened screen replaces the button entries of the previous one under the
	 * same keys.
	 */
	private final static HashMap<String, Object> guistate = MainMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static map passed unchanged with every button message and every local handleButtonAction
	 * call below.
	 */
	private final static HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Button fields are assigned in m_7856_; they stay null until that method has run.
	 */
	ImageButton imagebutton_plus_button1;
	ImageButton imagebutton_plus_button11;
	ImageButton imagebutton_plus_button12;
	ImageButton imagebutton_plus_button13;
	ImageButton imagebutton_settings_button;
	ImageButton imagebutton_quests;
	ImageButton imagebutton_skills_button;
	ImageButton imagebutton_shop_button_1;
	ImageButton imagebutton_guild_button;
	ImageButton imagebutton_title_1;
	ImageButton imagebutton_plus_button14;

	/**
	 * Copies the menu's world, x, y, z and player so the render methods and button handlers can
	 * use them without going back to the container.
	 */
	public MainMenuScreen(MainMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 matches the background texture drawn in m_7286_, so resizing the panel needs
		// both values changed together.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	/**
	 * Draws the model and tooltips on top of whatever the inherited calls draw, so the order of
	 * the calls here sets the layering.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The model is drawn only when ReturnPlayerProcedure yields a LivingEntity; for any other
		// result, null included, the panel simply has no model. Its anchor is the panel origin
		// plus (34, 99) at scale 40, and the gaze is aimed at a point 49 pixels higher, at y + 50.
		// The angles are atan of the mouse offset divided by 40: a mouse 40 pixels left of the
		// anchor gives atan(1), about 0.785 radians.
		if (ReturnPlayerProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryFollowsAngle(guiGraphics, f_97735_ + 34, f_97736_ + 99, 40, (float) 0 + (float) Math.atan((f_97735_ + 34 - mouseX) / 40.0), (float) Math.atan((f_97736_ + 99 - 49 - mouseY) / 40.0), _ent);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Every hover test uses strict comparisons, so edge pixels belong to no region. For
		// example, with the mouse at x = panel + 150 neither the skills box (132 to 150) nor the
		// settings box (150 to 168) shows its tooltip. Boxes are offset from the panel origin and
		// line up with the buttons added in m_7856_.
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 7 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_settings"), mouseX, mouseY);
		// This box covers the player model area, and its tooltip is the name text from
		// ReturnPlayerNameProcedure, not a translation key.
		if (mouseX > f_97735_ + 15 && mouseX < f_97735_ + 51 && mouseY > f_97736_ + 16 && mouseY < f_97736_ + 106)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnPlayerNameProcedure.execute(entity)), mouseX, mouseY);
		// The four stat boxes enclose the label rows drawn in m_280003_ at (105, 124), (105, 142),
		// (6, 124) and (6, 142), so moving a label means moving its box as well.
		if (mouseX > f_97735_ + 105 && mouseX < f_97735_ + 159 && mouseY > f_97736_ + 124 && mouseY < f_97736_ + 133)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_increase_your_speed"), mouseX, mouseY);
		if (mouseX > f_97735_ + 105 && mouseX < f_97735_ + 159 && mouseY > f_97736_ + 142 && mouseY < f_97736_ + 151)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_increase_your_damage"), mouseX, mouseY);
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 60 && mouseY > f_97736_ + 124 && mouseY < f_97736_ + 133)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_increase_your_mana"), mouseX, mouseY);
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 60 && mouseY > f_97736_ + 142 && mouseY < f_97736_ + 151)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_increase_your_health"), mouseX, mouseY);
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 25 && mouseY < f_97736_ + 43)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_quests"), mouseX, mouseY);
		if (mouseX > f_97735_ + 132 && mouseX < f_97735_ + 150 && mouseY > f_97736_ + 7 && mouseY < f_97736_ + 25)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_skills"), mouseX, mouseY);
		if (mouseX > f_97735_ + 132 && mouseX < f_97735_ + 150 && mouseY > f_97736_ + 25 && mouseY < f_97736_ + 43)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_here_you_can_buy_your_gear"), mouseX, mouseY);
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 61)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_guild_menu"), mouseX, mouseY);
		if (mouseX > f_97735_ + 150 && mouseX < f_97735_ + 168 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 79)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_title_selection"), mouseX, mouseY);
		// This tooltip shows text from ReturnTitleInfoProcedure over the title label row at (87,
		// 97).
		if (mouseX > f_97735_ + 87 && mouseX < f_97735_ + 150 && mouseY > f_97736_ + 97 && mouseY < f_97736_ + 106)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237113_(ReturnTitleInfoProcedure.execute(entity)), mouseX, mouseY);
		// This box covers the sense label at (6, 106), which sits on the same row as the line
		// strip drawn in m_7286_.
		if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 51 && mouseY > f_97736_ + 106 && mouseY < f_97736_ + 115)
			guiGraphics.m_280557_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.tooltip_allows_you_to_sense_locations_of"), mouseX, mouseY);
	}

	/**
	 * Draws the background layer. The colour is reset to opaque white and blending is switched on
	 * first, so the PNG alpha channels show through. Blending is switched off again at the end so
	 * later drawing is not affected.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {

		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// The background is drawn one pixel left of the panel origin, with its full 176 by 166
		// texture at one-to-one scale.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/title.png"), this.f_97735_ + 55, this.f_97736_ + 1, 0, 0, 64, 32, 64, 32);

		// Nine 18 by 1 pieces of the same texture are laid end to end, starting at x offsets 6, 24
		// and so on up to 150, to make a rule from panel x + 6 to x + 168 at y + 106.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/line.png"), this.f_97735_ + 6, this.f_97736_ + 106, 0, 0, 18, 1, 18, 1);

		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/line.png"), this.f_97735_ + 24, this.f_97736_ + 106, 0, 0, 18, 1, 18, 1);

		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/line.png"), this.f_97735_ + 42, this.f_97736_ + 106, 0, 0, 18, 1, 18, 1);

		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/line.png"), this.f_97735_ + 60, this.f_97736_ + 106, 0, 0, 18, 1, 18, 1);

		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/line.png"), this.f_97735_ + 78, this.f_97736_ + 106, 0, 0, 18, 1, 18, 1);

		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/line.png"), this.f_97735_ + 96, this.f_97736_ + 106, 0, 0, 18, 1, 18, 1);

		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/line.png"), this.f_97735_ + 114, this.f_97736_ + 106, 0, 0, 18, 1, 18, 1);

		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/line.png"), this.f_97735_ + 132, this.f_97736_ + 106, 0, 0, 18, 1, 18, 1);

		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/line.png"), this.f_97735_ + 150, this.f_97736_ + 106, 0, 0, 18, 1, 18, 1);

		RenderSystem.disableBlend();
	}

	/**
	 * Returns the shared static map, not a per-instance copy.
	 */
	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	/**
	 * Key code 256 is the Escape key in GLFW. For that key the method calls m_6915_ on the client
	 * player and returns true, so the parent's key handling never runs for it. All other keys go
	 * to the parent.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Label coordinates here are plain panel-relative numbers without f_97735_ and f_97736_ added.
	 * They match the hover boxes in m_88315_, which do add the panel origin. Colour -1 is opaque
	 * white, and false turns the text shadow off. Each value is fetched from its procedure on
	 * every call.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		guiGraphics.m_280056_(this.f_96547_, GetManaMenuProcedure.execute(entity), 6, 124, -1, false);
		// Only this label is a translation key; every other label is raw text returned by a
		// procedure.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.solo_leveling.main_menu.label_status"), 73, 20, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnLevelProcedure.execute(entity), 87, 43, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetStrenghtProcedure.execute(entity), 105, 142, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetHealthMenuProcedure.execute(entity), 6, 142, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetAgilityProcedure.execute(entity), 105, 124, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnJobProcedure.execute(entity), 87, 88, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetXPProcedure.execute(entity), 87, 52, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnTitleProcedure.execute(entity), 87, 97, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnPointsProcedure.execute(entity), 87, 70, -1, false);
		guiGraphics.m_280056_(this.f_96547_, GetSenseProcedure.execute(entity), 6, 106, -1, false);
	}

	/**
	 * The parent method runs first, and the buttons then read f_97735_ and f_97736_, so their
	 * positions use the values current at this call. Each button is stored in guistate under a
	 * "button:" key and then added to the screen.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// The arguments are position, a 9 by 9 size, texture origin (0, 0), a hover offset of 9,
		// and a 9 by 18 texture holding two stacked 9 by 9 states. This button sits at (6, 133),
		// just under the mana row whose hover box spans y 124 to 133.
		imagebutton_plus_button1 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 133, 9, 9, 0, 0, 9,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_plus_button1.png"), 9, 18, e -> {
					// When the check fails nothing is sent, so the server never receives message 0
					// at such a moment, even though the hidden button still sits in the layout and
					// can receive clicks.
					if (CanIncreaseProcedure.execute(entity)) {
						// The message carries the button id 0 and the stored x, y, z. The same
						// handler is then called directly on the client with the same arguments,
						// so it runs on both sides.
						SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(0, x, y, z, textstate));
						MainMenuButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
					}
				}) {
			// Skipping the parent draw hides the button while CanIncreaseProcedure is false. The
			// condition is checked every frame, so the button reappears as soon as it turns true.
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanIncreaseProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_plus_button1", imagebutton_plus_button1);
		this.m_142416_(imagebutton_plus_button1);
		// Id 1 sits at (105, 133) under the agility row. Its click and draw gating is the same as
		// for id 0.
		imagebutton_plus_button11 = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 133, 9, 9, 0, 0, 9,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_plus_button11.png"), 9, 18, e -> {
					if (CanIncreaseProcedure.execute(entity)) {
						SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(1, x, y, z, textstate));
						MainMenuButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanIncreaseProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_plus_button11", imagebutton_plus_button11);
		this.m_142416_(imagebutton_plus_button11);
		// Id 2 sits at (6, 151) under the health row.
		imagebutton_plus_button12 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 151, 9, 9, 0, 0, 9,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_plus_button12.png"), 9, 18, e -> {
					if (CanIncreaseProcedure.execute(entity)) {
						SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(2, x, y, z, textstate));
						MainMenuButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanIncreaseProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_plus_button12", imagebutton_plus_button12);
		this.m_142416_(imagebutton_plus_button12);
		// Id 3 sits at (105, 151) under the strength row.
		imagebutton_plus_button13 = new ImageButton(this.f_97735_ + 105, this.f_97736_ + 151, 9, 9, 0, 0, 9,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_plus_button13.png"), 9, 18, e -> {
					if (CanIncreaseProcedure.execute(entity)) {
						SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(3, x, y, z, textstate));
						MainMenuButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
					}
				}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanIncreaseProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_plus_button13", imagebutton_plus_button13);
		this.m_142416_(imagebutton_plus_button13);
		// The navigation buttons are 16 by 16 with a 16 by 32 texture and a hover offset of 16.
		// They have no CanIncreaseProcedure gate, so a click always sends id 4 to the server and
		// runs the local handler.
		imagebutton_settings_button = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_settings_button.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(4, x, y, z, textstate));
			MainMenuButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_settings_button", imagebutton_settings_button);
		this.m_142416_(imagebutton_settings_button);
		// Id 5 sits below settings at (150, 25), inside the quests hover box from 150 to 168 and
		// 25 to 43.
		imagebutton_quests = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_quests.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(5, x, y, z, textstate));
			MainMenuButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_quests", imagebutton_quests);
		this.m_142416_(imagebutton_quests);
		// Id 6 sits at (132, 7), left of settings, inside the skills hover box.
		imagebutton_skills_button = new ImageButton(this.f_97735_ + 132, this.f_97736_ + 7, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_skills_button.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(6, x, y, z, textstate));
			MainMenuButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_skills_button", imagebutton_skills_button);
		this.m_142416_(imagebutton_skills_button);
		// Id 7 sits at (132, 25), inside the box whose tooltip is about buying gear.
		imagebutton_shop_button_1 = new ImageButton(this.f_97735_ + 132, this.f_97736_ + 25, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_shop_button_1.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(7, x, y, z, textstate));
			MainMenuButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_shop_button_1", imagebutton_shop_button_1);
		this.m_142416_(imagebutton_shop_button_1);
		// Id 8 sits at (150, 43), inside the guild menu hover box.
		imagebutton_guild_button = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 43, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_guild_button.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(8, x, y, z, textstate));
			MainMenuButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_guild_button", imagebutton_guild_button);
		this.m_142416_(imagebutton_guild_button);
		// Id 9 sits at (150, 61), inside the title selection hover box.
		imagebutton_title_1 = new ImageButton(this.f_97735_ + 150, this.f_97736_ + 61, 16, 16, 0, 0, 16, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_title_1.png"), 16, 32, e -> {
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(9, x, y, z, textstate));
			MainMenuButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
		});
		guistate.put("button:imagebutton_title_1", imagebutton_title_1);
		this.m_142416_(imagebutton_title_1);
		// Id 10 is a plus button at (6, 115), below the sense label row at y 106, and it carries
		// the same CanIncreaseProcedure gate on click and draw. Its number is out of screen order,
		// so any code that decodes button ids must treat 10 as this button.
		imagebutton_plus_button14 = new ImageButton(this.f_97735_ + 6, this.f_97736_ + 115, 9, 9, 0, 0, 9, new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_plus_button14.png"), 9, 18, e -> {
			if (CanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MainMenuButtonMessage(10, x, y, z, textstate));
				MainMenuButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
			}
		}) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanIncreaseProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		};
		guistate.put("button:imagebutton_plus_button14", imagebutton_plus_button14);
		this.m_142416_(imagebutton_plus_button14);
	}
}

/*
 * Builds the client screen for designing a skill: a 406 by 212 textured panel with two text boxes,
 * 22 lines of text that procedures compute from the player entity, one create button, and 44 small
 * image buttons set in left and right pairs beside those lines. m_7856_ builds every widget,
 * stores each in the static guistate map shared with SkillCreationMenu, and must run before
 * rendering, key handling, ticking or resizing, because all of those read the static text-box
 * fields. Each button press copies both boxes' text into the static textstate map. It then sends a
 * SkillCreationButtonMessage carrying the button's numeric id and the container's x, y, z to the
 * server, and runs the same message's handler on the client. The screen tells buttons apart only
 * by that id; what each id does is decided in SkillCreationButtonMessage.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.SkillCreationButtonMessage;
import net.mcreator.sololeveling.procedures.ReturnAgillityScaleProcedure;
import net.mcreator.sololeveling.procedures.ReturnAnimationProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrCdProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrCostProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrDefaultDamageProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrDelayProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrEffectProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrForwardProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrIconProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrJumpProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrLevelProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrRepetitionDelayProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrRepetitionProcedure;
import net.mcreator.sololeveling.procedures.ReturnCrSpeedProcedure;
import net.mcreator.sololeveling.procedures.ReturnIntScaleProcedure;
import net.mcreator.sololeveling.procedures.ReturnParticleProcedure;
import net.mcreator.sololeveling.procedures.ReturnRangeProcedure;
import net.mcreator.sololeveling.procedures.ReturnSenseScaleProcedure;
import net.mcreator.sololeveling.procedures.ReturnSkillPoisitionProcedure;
import net.mcreator.sololeveling.procedures.ReturnStrScaleProcedure;
import net.mcreator.sololeveling.procedures.ReturnTrajectoryProcedure;
import net.mcreator.sololeveling.procedures.ReturnVitallityScaleProcedure;
import net.mcreator.sololeveling.world.inventory.SkillCreationMenu;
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

/**
 * Container screen for SkillCreationMenu. Through the WidgetScreen interface it offers its widgets
 * by name via getWidgets, which returns the shared guistate map rather than a per-instance
 * collection.
 */
public class SkillCreationScreen extends AbstractContainerScreen<SkillCreationMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * This is the same map object as SkillCreationMenu.guistate, so widgets stored here can also
	 * be reached through the menu class. Being static, entries outlive a single screen instance
	 * and are only overwritten when m_7856_ runs again and puts under the same keys.
	 */
	private final static HashMap<String, Object> guistate = SkillCreationMenu.guistate;
	/**
	 * Copied from the container once in the constructor and never reassigned. x, y and z go into
	 * every button message, and entity is passed to every label procedure and to the client-side
	 * handler call.
	 */
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static map holding exactly the two keys "textin:skill_name" and "textin:class_name". Every
	 * button press rewrites both keys just before sending, so a message always carries the text
	 * present at the moment of the press. Values from an earlier press stay in the map until the
	 * next press overwrites them.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	/**
	 * Public and static, so one box pair is shared by every instance. Each run of m_7856_ replaces
	 * both fields with new boxes. Rendering, key handling, ticking and resizing read them without
	 * a null check, so m_7856_ must have run first.
	 */
	public static EditBox skill_name;
	public static EditBox class_name;
	/**
	 * Every button field below is assigned in m_7856_ and also stored in guistate under "button:"
	 * followed by the field's name.
	 */
	Button button_create;
	/**
	 * The left and right suffixes do not follow screen rows: right11 (id 2) sits beside left1 (id
	 * 1), and right1 (id 4) beside left11 (id 3). Go by the id and offsets each one is built with,
	 * not by the field name.
	 */
	ImageButton imagebutton_button_left1;
	ImageButton imagebutton_button_right11;
	ImageButton imagebutton_button_left11;
	ImageButton imagebutton_button_right1;
	ImageButton imagebutton_button_left12;
	ImageButton imagebutton_button_right12;
	ImageButton imagebutton_button_left13;
	ImageButton imagebutton_button_right13;
	ImageButton imagebutton_button_left14;
	ImageButton imagebutton_button_right14;
	ImageButton imagebutton_button_left15;
	ImageButton imagebutton_button_right15;
	ImageButton imagebutton_button_left16;
	ImageButton imagebutton_button_right16;
	ImageButton imagebutton_button_left17;
	ImageButton imagebutton_button_right17;
	ImageButton imagebutton_button_left18;
	ImageButton imagebutton_button_right18;
	ImageButton imagebutton_button_left19;
	ImageButton imagebutton_button_right19;
	ImageButton imagebutton_button_left110;
	ImageButton imagebutton_button_right110;
	ImageButton imagebutton_button_left111;
	ImageButton imagebutton_button_right111;
	ImageButton imagebutton_button_left112;
	ImageButton imagebutton_button_right112;
	ImageButton imagebutton_button_left113;
	ImageButton imagebutton_button_right113;
	ImageButton imagebutton_button_left114;
	ImageButton imagebutton_button_right114;
	ImageButton imagebutton_button_left115;
	ImageButton imagebutton_button_right115;
	ImageButton imagebutton_button_left116;
	ImageButton imagebutton_button_right116;
	ImageButton imagebutton_button_left117;
	ImageButton imagebutton_button_right117;
	ImageButton imagebutton_button_left118;
	ImageButton imagebutton_button_right118;
	ImageButton imagebutton_button_left119;
	ImageButton imagebutton_button_right119;
	ImageButton imagebutton_button_left120;
	ImageButton imagebutton_button_right120;
	ImageButton imagebutton_button_left121;
	ImageButton imagebutton_button_right121;

	/**
	 * Copies the container's level, coordinates and player so that button messages and label
	 * procedures work from the same values the menu was opened with.
	 */
	public SkillCreationScreen(SkillCreationMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// The pair 406 and 212 is reused by the background draw, both as the drawn size and as the
		// texture size. Changing either number here changes both uses at once.
		this.f_97726_ = 406;
		this.f_97727_ = 212;
	}

	/**
	 * Single background image for the whole panel, drawn at the panel's origin f_97735_, f_97736_.
	 */
	private static final ResourceLocation texture = new ResourceLocation("solo_leveling:textures/screens/skill_creation.png");

	/**
	 * Draw order matters. m_280273_ goes first, then the superclass pass, then the two text boxes,
	 * then m_280072_ last. Each later step paints over the earlier ones.
	 */
	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		// The boxes are drawn explicitly here, after the superclass pass, so they appear above
		// what that pass drew. They were registered with m_7787_ rather than m_142416_, which is
		// the call the buttons use.
		skill_name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		class_name.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	/**
	 * Draws the background. The shader colour is set to 1, 1, 1, 1, which leaves the texture
	 * untinted by any colour an earlier draw left behind. Blending is on with the default function
	 * only around this single draw.
	 */
	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Origin f_97735_, f_97736_, texture start 0, 0, and then the width-height pair passed
		// twice.
		guiGraphics.m_280163_(texture, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_, this.f_97726_, this.f_97727_);
		// Blending is switched off again so the state change does not leak into whatever is drawn
		// after the background.
		RenderSystem.disableBlend();
	}

	/**
	 * Hands out the static map, so callers see widgets from the latest m_7856_ run even if they
	 * hold an older screen.
	 */
	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	/**
	 * Key handling runs in a fixed order. First comes key code 256, then whichever text box
	 * reports true from m_93696_, with skill_name checked before class_name. Only when neither
	 * applies does the superclass receive the key.
	 */
	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is caught before either box can consume it. It calls m_6915_ on the player
		// held in f_96541_ and returns true, so even a box that reports true from m_93696_ never
		// receives this key.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		// While a box reports true from m_93696_, the key goes only to that box and its own result
		// is returned. The superclass never sees the key in that case, even if the box returns
		// false.
		if (skill_name.m_93696_())
			return skill_name.m_7933_(key, b, c);
		if (class_name.m_93696_())
			return class_name.m_7933_(key, b, c);
		return super.m_7933_(key, b, c);
	}

	/**
	 * Runs the superclass step first and then calls m_94120_ on both boxes each time, in a fixed
	 * order, whether or not either box reports true from m_93696_.
	 */
	@Override
	public void m_181908_() {
		super.m_181908_();
		skill_name.m_94120_();
		class_name.m_94120_();
	}

	/**
	 * Keeps typed text across this call. m_7856_ swaps in fresh, empty boxes whenever it runs. So
	 * both strings are read before the superclass call and written back after it through the
	 * static fields, which reach whichever boxes exist by then.
	 */
	@Override
	public void m_6574_(Minecraft minecraft, int width, int height) {
		String skill_nameValue = skill_name.m_94155_();
		String class_nameValue = class_name.m_94155_();
		// The reads above must come before this call, and the writes below after it. Reversing
		// that order would save or restore the wrong boxes' text.
		super.m_6574_(minecraft, width, height);
		skill_name.m_94144_(skill_nameValue);
		class_name.m_94144_(class_nameValue);
	}

	/**
	 * Draws 22 lines of text every frame. Each line is the string a procedure returns for the
	 * current entity, so values refresh on the next frame after the entity changes and nothing is
	 * cached here. All lines share the colour -12829636 and pass false as the final argument.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Left column at x 22 has rows every 18 from y 48 to y 192: particle 48, animation 66,
		// trajectory 84, range 102, strength 120, intelligence 138, agility 156, sense 174, and
		// the cd line at 192.
		guiGraphics.m_280056_(f_96547_, ReturnParticleProcedure.execute(entity), 22, 48, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnAnimationProcedure.execute(entity), 22, 66, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnTrajectoryProcedure.execute(entity), 22, 84, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnRangeProcedure.execute(entity), 22, 102, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnStrScaleProcedure.execute(entity), 22, 120, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnIntScaleProcedure.execute(entity), 22, 138, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnAgillityScaleProcedure.execute(entity), 22, 156, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnSenseScaleProcedure.execute(entity), 22, 174, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnCrCdProcedure.execute(entity), 22, 192, -12829636, false);
		// Right column at x 265 uses the same 48 to 192 rows: effect, cost, speed, icon, forward,
		// jump, delay, repetition, and level at 192.
		guiGraphics.m_280056_(f_96547_, ReturnCrEffectProcedure.execute(entity), 265, 48, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnCrCostProcedure.execute(entity), 265, 66, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnCrSpeedProcedure.execute(entity), 265, 84, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnCrIconProcedure.execute(entity), 265, 102, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnCrForwardProcedure.execute(entity), 265, 120, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnCrJumpProcedure.execute(entity), 265, 138, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnCrDelayProcedure.execute(entity), 265, 156, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnCrRepetitionProcedure.execute(entity), 265, 174, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnCrLevelProcedure.execute(entity), 265, 192, -12829636, false);
		// These four calls are out of row order (y 30 and 12 on the right, then 13, 3 and 22, 30).
		// Placement depends only on the coordinates passed, not on call order, so reordering the
		// calls does not move anything.
		guiGraphics.m_280056_(f_96547_, ReturnCrRepetitionDelayProcedure.execute(entity), 265, 30, -12829636, false);
		guiGraphics.m_280056_(f_96547_, ReturnCrDefaultDamageProcedure.execute(entity), 265, 12, -12829636, false);
		// The top line at 13, 3 sits between the id 41 and id 42 buttons at x 4 and 103, y 3.
		guiGraphics.m_280056_(f_96547_, ReturnSkillPoisitionProcedure.execute(entity), 13, 3, -12829636, false);
		// The vitality line at 22, 30 sits between the id 43 and id 44 buttons at x 4 and 103, y
		// 30.
		guiGraphics.m_280056_(f_96547_, ReturnVitallityScaleProcedure.execute(entity), 22, 30, -12829636, false);
	}

	/**
	 * Builds every widget and stores it. The superclass call comes first, and each position below
	 * is f_97735_ or f_97736_ plus a fixed offset, so those two fields must already hold their
	 * final values here. Re-running this replaces both static boxes and every button, and
	 * overwrites their guistate entries under the same keys.
	 */
	@Override
	public void m_7856_() {
		super.m_7856_();
		// skill_name sits at offset (122, 4) with width 118 and height 18. class_name below uses
		// the same x and width at y 22, exactly one box height lower, so the two boxes stack with
		// no gap.
		skill_name = new EditBox(this.f_96547_, this.f_97735_ + 122, this.f_97736_ + 4, 118, 18, Component.m_237115_("gui.solo_leveling.skill_creation.skill_name")) {
			// After the superclass handles the new text, the box checks its content. When it is
			// empty, it passes the translated skill_name label to m_94167_; otherwise it passes
			// null. Setting "abc" therefore clears the label, and setting "" brings it back.
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.solo_leveling.skill_creation.skill_name").getString());
				else
					m_94167_(null);
			}

			// Same empty check as above, repeated after m_94192_ so that changes made this way
			// also show or clear the label.
			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.solo_leveling.skill_creation.skill_name").getString());
				else
					m_94167_(null);
			}
		};
		// The box starts empty, and the overrides act only when their methods are called, so this
		// explicit call puts the label in place before any typing.
		skill_name.m_94167_(Component.m_237115_("gui.solo_leveling.skill_creation.skill_name").getString());
		// Both boxes use the same limit of 32767 passed to m_94199_.
		skill_name.m_94199_(32767);
		// The key "text:skill_name" is how other code finds this box through getWidgets or
		// SkillCreationMenu.guistate.
		guistate.put("text:skill_name", skill_name);
		this.m_7787_(skill_name);
		// Mirrors skill_name: same overrides, label handling and limit, but with the class_name
		// translation key and the y offset 22.
		class_name = new EditBox(this.f_96547_, this.f_97735_ + 122, this.f_97736_ + 22, 118, 18, Component.m_237115_("gui.solo_leveling.skill_creation.class_name")) {
			@Override
			public void m_94164_(String text) {
				super.m_94164_(text);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.solo_leveling.skill_creation.class_name").getString());
				else
					m_94167_(null);
			}

			@Override
			public void m_94192_(int pos) {
				super.m_94192_(pos);
				if (m_94155_().isEmpty())
					m_94167_(Component.m_237115_("gui.solo_leveling.skill_creation.class_name").getString());
				else
					m_94167_(null);
			}
		};
		class_name.m_94167_(Component.m_237115_("gui.solo_leveling.skill_creation.class_name").getString());
		class_name.m_94199_(32767);
		guistate.put("text:class_name", class_name);
		this.m_7787_(class_name);
		// Create button, id 0. Both texts are copied into textstate before the message is built,
		// so the send carries the current input.
		button_create = Button.m_253074_(Component.m_237115_("gui.solo_leveling.skill_creation.button_create"), e -> {
			textstate.put("textin:skill_name", skill_name.m_94155_());
			textstate.put("textin:class_name", class_name.m_94155_());
			// The press is acted on twice. The packet goes to the server first, and then the same
			// handleButtonAction runs locally on the client entity with identical arguments.
			// Removing either line drops that side's handling.
			SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(0, x, y, z, textstate));
			SkillCreationButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
		}).m_252987_(this.f_97735_ + 157, this.f_97736_ + 183, 56, 20).m_253136_();
		guistate.put("button:button_create", button_create);
		this.m_142416_(button_create);
		// Every image button is 16 by 16 and follows this pattern. Its file is sized 16 by 32 with
		// a vertical step of 16, so each image holds two stacked 16 by 16 frames. Example: id 1 at
		// (4, 48) and id 2 at (130, 48) sit on the y 48 row whose left-column text the label pass
		// draws at (22, 48).
		imagebutton_button_left1 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 48, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left1.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					// Each button's action differs from the others only in the id, here 1. The two
					// text values and x, y, z are identical for all buttons, so the id alone tells
					// the handler which button was pressed.
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(1, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left1", imagebutton_button_left1);
		this.m_142416_(imagebutton_button_left1);
		// Id 2 is the right partner of id 1 on the y 48 row. Left buttons sit at x 4 and right
		// buttons at x 130 throughout this column.
		imagebutton_button_right11 = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 48, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right11.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(2, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right11", imagebutton_button_right11);
		this.m_142416_(imagebutton_button_right11);
		// Ids 3 and 4 form the y 66 row, the animation line.
		imagebutton_button_left11 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 66, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left11.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(3, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left11", imagebutton_button_left11);
		this.m_142416_(imagebutton_button_left11);
		imagebutton_button_right1 = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 66, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right1.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(4, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right1", imagebutton_button_right1);
		this.m_142416_(imagebutton_button_right1);
		// Ids 5 and 6 form the y 84 row, the trajectory line.
		imagebutton_button_left12 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 84, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left12.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(5, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left12", imagebutton_button_left12);
		this.m_142416_(imagebutton_button_left12);
		imagebutton_button_right12 = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 84, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right12.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(6, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right12", imagebutton_button_right12);
		this.m_142416_(imagebutton_button_right12);
		// Ids 7 and 8 form the y 102 row, the range line.
		imagebutton_button_left13 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 102, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left13.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(7, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left13", imagebutton_button_left13);
		this.m_142416_(imagebutton_button_left13);
		imagebutton_button_right13 = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 102, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right13.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(8, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 8, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right13", imagebutton_button_right13);
		this.m_142416_(imagebutton_button_right13);
		// Ids 9 and 10 form the y 120 row, the strength-scale line.
		imagebutton_button_left14 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 120, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left14.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(9, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 9, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left14", imagebutton_button_left14);
		this.m_142416_(imagebutton_button_left14);
		imagebutton_button_right14 = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 120, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right14.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(10, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 10, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right14", imagebutton_button_right14);
		this.m_142416_(imagebutton_button_right14);
		// Ids 11 and 12 form the y 138 row, the intelligence-scale line.
		imagebutton_button_left15 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 138, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left15.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(11, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 11, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left15", imagebutton_button_left15);
		this.m_142416_(imagebutton_button_left15);
		imagebutton_button_right15 = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 138, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right15.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(12, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 12, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right15", imagebutton_button_right15);
		this.m_142416_(imagebutton_button_right15);
		// Ids 13 and 14 form the y 156 row, the agility-scale line.
		imagebutton_button_left16 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 156, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left16.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(13, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 13, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left16", imagebutton_button_left16);
		this.m_142416_(imagebutton_button_left16);
		imagebutton_button_right16 = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 156, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right16.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(14, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 14, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right16", imagebutton_button_right16);
		this.m_142416_(imagebutton_button_right16);
		// Ids 15 and 16 form the y 174 row, the sense-scale line.
		imagebutton_button_left17 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 174, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left17.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(15, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 15, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left17", imagebutton_button_left17);
		this.m_142416_(imagebutton_button_left17);
		imagebutton_button_right17 = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 174, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right17.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(16, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 16, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right17", imagebutton_button_right17);
		this.m_142416_(imagebutton_button_right17);
		// Ids 17 and 18 form the y 192 row, the cd line. This is the bottom row of the left
		// column.
		imagebutton_button_left18 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 192, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left18.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(17, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 17, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left18", imagebutton_button_left18);
		this.m_142416_(imagebutton_button_left18);
		imagebutton_button_right18 = new ImageButton(this.f_97735_ + 130, this.f_97736_ + 192, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right18.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(18, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 18, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right18", imagebutton_button_right18);
		this.m_142416_(imagebutton_button_right18);
		// The right column starts here. Left buttons are at x 247 and right buttons at x 382,
		// around text drawn at x 265. Ids 19 and 20 form the y 12 row, the default-damage line.
		imagebutton_button_left19 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 12, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left19.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(19, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 19, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left19", imagebutton_button_left19);
		this.m_142416_(imagebutton_button_left19);
		// At x 382 this button's right edge is at 398, inside the panel width of 406 set in the
		// constructor.
		imagebutton_button_right19 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 12, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right19.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(20, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 20, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right19", imagebutton_button_right19);
		this.m_142416_(imagebutton_button_right19);
		// Ids 21 and 22 form the y 30 row, the repetition-delay line.
		imagebutton_button_left110 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 30, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left110.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(21, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 21, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left110", imagebutton_button_left110);
		this.m_142416_(imagebutton_button_left110);
		imagebutton_button_right110 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 30, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right110.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(22, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 22, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right110", imagebutton_button_right110);
		this.m_142416_(imagebutton_button_right110);
		// Ids 23 and 24 form the y 48 row, the effect line.
		imagebutton_button_left111 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 48, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left111.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(23, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 23, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left111", imagebutton_button_left111);
		this.m_142416_(imagebutton_button_left111);
		imagebutton_button_right111 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 48, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right111.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(24, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 24, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right111", imagebutton_button_right111);
		this.m_142416_(imagebutton_button_right111);
		// Ids 25 and 26 form the y 66 row, the cost line.
		imagebutton_button_left112 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 66, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left112.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(25, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 25, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left112", imagebutton_button_left112);
		this.m_142416_(imagebutton_button_left112);
		imagebutton_button_right112 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 66, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right112.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(26, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 26, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right112", imagebutton_button_right112);
		this.m_142416_(imagebutton_button_right112);
		// Ids 27 and 28 form the y 84 row, the speed line.
		imagebutton_button_left113 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 84, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left113.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(27, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 27, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left113", imagebutton_button_left113);
		this.m_142416_(imagebutton_button_left113);
		imagebutton_button_right113 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 84, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right113.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(28, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 28, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right113", imagebutton_button_right113);
		this.m_142416_(imagebutton_button_right113);
		// Ids 29 and 30 form the y 102 row, the icon line.
		imagebutton_button_left114 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 102, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left114.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(29, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 29, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left114", imagebutton_button_left114);
		this.m_142416_(imagebutton_button_left114);
		imagebutton_button_right114 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 102, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right114.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(30, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 30, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right114", imagebutton_button_right114);
		this.m_142416_(imagebutton_button_right114);
		// Ids 31 and 32 form the y 120 row, the forward line.
		imagebutton_button_left115 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 120, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left115.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(31, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 31, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left115", imagebutton_button_left115);
		this.m_142416_(imagebutton_button_left115);
		imagebutton_button_right115 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 120, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right115.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(32, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 32, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right115", imagebutton_button_right115);
		this.m_142416_(imagebutton_button_right115);
		// Ids 33 and 34 form the y 138 row, the jump line.
		imagebutton_button_left116 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 138, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left116.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(33, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 33, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left116", imagebutton_button_left116);
		this.m_142416_(imagebutton_button_left116);
		imagebutton_button_right116 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 138, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right116.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(34, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 34, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right116", imagebutton_button_right116);
		this.m_142416_(imagebutton_button_right116);
		// Ids 35 and 36 form the y 156 row, the delay line.
		imagebutton_button_left117 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 156, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left117.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(35, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 35, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left117", imagebutton_button_left117);
		this.m_142416_(imagebutton_button_left117);
		imagebutton_button_right117 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 156, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right117.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(36, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 36, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right117", imagebutton_button_right117);
		this.m_142416_(imagebutton_button_right117);
		// Ids 37 and 38 form the y 174 row, the repetition line.
		imagebutton_button_left118 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 174, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left118.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(37, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 37, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left118", imagebutton_button_left118);
		this.m_142416_(imagebutton_button_left118);
		imagebutton_button_right118 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 174, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right118.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(38, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 38, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right118", imagebutton_button_right118);
		this.m_142416_(imagebutton_button_right118);
		// Ids 39 and 40 form the y 192 row, the level line. This is the bottom of the right
		// column.
		imagebutton_button_left119 = new ImageButton(this.f_97735_ + 247, this.f_97736_ + 192, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left119.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(39, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 39, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left119", imagebutton_button_left119);
		this.m_142416_(imagebutton_button_left119);
		imagebutton_button_right119 = new ImageButton(this.f_97735_ + 382, this.f_97736_ + 192, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right119.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(40, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 40, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right119", imagebutton_button_right119);
		this.m_142416_(imagebutton_button_right119);
		// Ids 41 and 42 sit on the top strip at y 3, at x 4 and x 103. They flank the text drawn
		// at (13, 3), left of the text boxes that begin at x 122.
		imagebutton_button_left120 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 3, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left120.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(41, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 41, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left120", imagebutton_button_left120);
		this.m_142416_(imagebutton_button_left120);
		// At x 103 the right edge is at 119, just left of the boxes starting at 122, so the button
		// does not overlap them.
		imagebutton_button_right120 = new ImageButton(this.f_97735_ + 103, this.f_97736_ + 3, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right120.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(42, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 42, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right120", imagebutton_button_right120);
		this.m_142416_(imagebutton_button_right120);
		// Ids 43 and 44 sit at y 30, at x 4 and x 103, around the vitality text at (22, 30). This
		// row is built last but lies above the y 48 row of ids 1 and 2.
		imagebutton_button_left121 = new ImageButton(this.f_97735_ + 4, this.f_97736_ + 30, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_left121.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(43, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 43, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_left121", imagebutton_button_left121);
		this.m_142416_(imagebutton_button_left121);
		// Last widget built. Every button is stored in guistate and passed to m_142416_ right
		// after construction, following the same pattern as the other buttons.
		imagebutton_button_right121 = new ImageButton(this.f_97735_ + 103, this.f_97736_ + 30, 16, 16, 0, 0, 16,
				new ResourceLocation("solo_leveling:textures/screens/atlas/imagebutton_button_right121.png"), 16, 32, e -> {
					textstate.put("textin:skill_name", skill_name.m_94155_());
					textstate.put("textin:class_name", class_name.m_94155_());
					SoloLevelingMod.PACKET_HANDLER.sendToServer(new SkillCreationButtonMessage(44, x, y, z, textstate));
					SkillCreationButtonMessage.handleButtonAction(entity, 44, x, y, z, textstate);
				});
		guistate.put("button:imagebutton_button_right121", imagebutton_button_right121);
		this.m_142416_(imagebutton_button_right121);
	}
}

/*
 * A container screen that shows eight text values and a model of an entity, with ten small buttons
 * that appear only while a gate procedure allows them. Each frame it draws a fixed 176x166
 * background texture, the values fetched from procedure classes for the menu's entity, and the
 * model of whatever GetPlayerProcedure returns. The buttons are built in m_7856_. A permitted
 * click sends a MenuButtonMessage, carrying the button's id and the menu's x, y and z, to the
 * server and also runs the same handler locally. Each button is also stored in the static guistate
 * map shared with MenuMenu.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.MenuButtonMessage;
import net.mcreator.sololeveling.procedures.CanCanIncreaseProcedure;
import net.mcreator.sololeveling.procedures.CanIncreaseProcedure;
import net.mcreator.sololeveling.procedures.GetInteligenceProcedure;
import net.mcreator.sololeveling.procedures.GetLvlProcedure;
import net.mcreator.sololeveling.procedures.GetPlayerProcedure;
import net.mcreator.sololeveling.procedures.GetPointsProcedure;
import net.mcreator.sololeveling.procedures.GetPowerProcedure;
import net.mcreator.sololeveling.procedures.GetSenseProcedure;
import net.mcreator.sololeveling.procedures.GetSpeedProcedure;
import net.mcreator.sololeveling.procedures.GetVitalityProcedure;
import net.mcreator.sololeveling.procedures.GetXpProcedure;
import net.mcreator.sololeveling.world.inventory.MenuMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class MenuScreen extends AbstractContainerScreen<MenuMenu> {
	/**
	 * This is the same static map object as MenuMenu.guistate, so every MenuScreen instance and
	 * MenuMenu share one map.
	 */
	private final static HashMap<String, Object> guistate = MenuMenu.guistate;
	private final Level world;
	/**
	 * The container position is copied from the menu and is only forwarded inside each
	 * MenuButtonMessage and handleButtonAction call.
	 */
	private final int x, y, z;
	/**
	 * Every display procedure and every button gate is evaluated against this entity.
	 */
	private final Player entity;
	/**
	 * These fields are rebuilt on each m_7856_ call. The suffix matches the button id from 1 to 9,
	 * and button_empty is id 0.
	 */
	Button button_empty;
	Button button_empty1;
	Button button_empty2;
	Button button_empty3;
	Button button_empty4;
	Button button_empty5;
	Button button_empty6;
	Button button_empty7;
	Button button_empty8;
	Button button_empty9;

	public MenuScreen(MenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 matches the region and texture size drawn in m_7286_, so the background fills
		// exactly these bounds.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		// m_7333_ runs before the superclass pass and m_7025_ runs after it, so whatever they draw
		// lies beneath and above that pass respectively.
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
		// The model is drawn only if GetPlayerProcedure returns a LivingEntity, anchored at (152,
		// 73) in the panel at size 30. The horizontal angle uses the anchor's x, and the vertical
		// angle uses y offset 23, which is 50 pixels higher. For example, a mouse 40 pixels left
		// of the anchor gives atan(40 / 40.0) ≈ 0.785 radians, and a mouse at x 152 gives 0.
		if (GetPlayerProcedure.execute(entity) instanceof LivingEntity _ent)
			InventoryScreen.renderEntityInInventoryRaw(this.f_97735_ + 152, this.f_97736_ + 73, 30, 0 + (float) Math.atan((this.f_97735_ + 152 - mouseX) / 40.0), (float) Math.atan((this.f_97736_ + 23 - mouseY) / 40.0), _ent);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		// The texture is drawn from offset (0, 0) as one 176x166 region of a 176x166 texture, so
		// it maps 1:1 onto the panel. m_69478_ and m_69453_ run before the draw and m_69461_ runs
		// after it.
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("solo_leveling:textures/screens/menu_back.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here. m_6915_ is called on f_91074_ and true is returned, so
		// the superclass handler never receives it, while other keys fall through.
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
		// Every value is recomputed from the entity each frame at fixed panel-relative positions.
		// Five sit in a column at x 6, 18 pixels apart (y 61 to 133), and three sit at x 33, 9
		// pixels apart (y 16, 25, 34).
		this.f_96547_.m_92883_(poseStack, GetVitalityProcedure.execute(entity), 6, 61, -1);
		this.f_96547_.m_92883_(poseStack, GetLvlProcedure.execute(entity), 33, 16, -1);
		this.f_96547_.m_92883_(poseStack, GetXpProcedure.execute(entity), 33, 25, -3355444);
		this.f_96547_.m_92883_(poseStack, GetPowerProcedure.execute(entity), 6, 79, -1);
		this.f_96547_.m_92883_(poseStack, GetSpeedProcedure.execute(entity), 6, 97, -1);
		this.f_96547_.m_92883_(poseStack, GetInteligenceProcedure.execute(entity), 6, 115, -1);
		this.f_96547_.m_92883_(poseStack, GetSenseProcedure.execute(entity), 6, 133, -1);
		this.f_96547_.m_92883_(poseStack, GetPointsProcedure.execute(entity), 33, 34, -12829636);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		// This reverses the m_90926_(true) call made in m_7856_.
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// This is set to true on every init, and m_7379_ sets it back to false.
		this.f_96541_.f_91068_.m_90926_(true);
		// Each button is 18x20, on a grid of x 78, 96 and 114 with rows 18 pixels apart from y 52
		// to 124. The click handler re-checks CanIncreaseProcedure because the render override
		// below only skips drawing. On a permitted click the message goes to the server and
		// handleButtonAction runs locally with the same id 0.
		button_empty = new Button(this.f_97735_ + 78, this.f_97736_ + 124, 18, 20, Component.m_237115_("gui.solo_leveling.menu.button_empty"), e -> {
			if (CanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(0, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				// The gate is evaluated every frame, so the button stays hidden while it is false
				// and shows as soon as the entity qualifies.
				if (CanIncreaseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		// The key is fixed, so re-initialising the screen replaces the earlier button object in
		// the shared map.
		guistate.put("button:button_empty", button_empty);
		this.m_142416_(button_empty);
		// Ids 1 to 4 repeat the id-0 pattern with the same CanIncreaseProcedure gate and differ
		// only in position and id.
		button_empty1 = new Button(this.f_97735_ + 96, this.f_97736_ + 70, 18, 20, Component.m_237115_("gui.solo_leveling.menu.button_empty1"), e -> {
			if (CanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(1, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 1, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (CanIncreaseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty1", button_empty1);
		this.m_142416_(button_empty1);
		button_empty2 = new Button(this.f_97735_ + 96, this.f_97736_ + 106, 18, 20, Component.m_237115_("gui.solo_leveling.menu.button_empty2"), e -> {
			if (CanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(2, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 2, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (CanIncreaseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty2", button_empty2);
		this.m_142416_(button_empty2);
		button_empty3 = new Button(this.f_97735_ + 78, this.f_97736_ + 88, 18, 20, Component.m_237115_("gui.solo_leveling.menu.button_empty3"), e -> {
			if (CanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(3, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 3, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (CanIncreaseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty3", button_empty3);
		this.m_142416_(button_empty3);
		button_empty4 = new Button(this.f_97735_ + 78, this.f_97736_ + 52, 18, 20, Component.m_237115_("gui.solo_leveling.menu.button_empty4"), e -> {
			if (CanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(4, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 4, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (CanIncreaseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty4", button_empty4);
		this.m_142416_(button_empty4);
		// From id 5 on, both drawing and clicking are gated by CanCanIncreaseProcedure instead, so
		// ids 5 to 9 follow a different condition than ids 0 to 4.
		button_empty5 = new Button(this.f_97735_ + 96, this.f_97736_ + 52, 18, 20, Component.m_237115_("gui.solo_leveling.menu.button_empty5"), e -> {
			if (CanCanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(5, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 5, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (CanCanIncreaseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty5", button_empty5);
		this.m_142416_(button_empty5);
		button_empty6 = new Button(this.f_97735_ + 96, this.f_97736_ + 124, 18, 20, Component.m_237115_("gui.solo_leveling.menu.button_empty6"), e -> {
			if (CanCanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(6, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 6, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (CanCanIncreaseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty6", button_empty6);
		this.m_142416_(button_empty6);
		button_empty7 = new Button(this.f_97735_ + 114, this.f_97736_ + 70, 18, 20, Component.m_237115_("gui.solo_leveling.menu.button_empty7"), e -> {
			if (CanCanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(7, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 7, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (CanCanIncreaseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty7", button_empty7);
		this.m_142416_(button_empty7);
		button_empty8 = new Button(this.f_97735_ + 96, this.f_97736_ + 88, 18, 20, Component.m_237115_("gui.solo_leveling.menu.button_empty8"), e -> {
			if (CanCanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(8, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 8, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (CanCanIncreaseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty8", button_empty8);
		this.m_142416_(button_empty8);
		// This is the last button, id 9. The same number appears in the message, in the local
		// handler call and in the guistate key suffix.
		button_empty9 = new Button(this.f_97735_ + 114, this.f_97736_ + 106, 18, 20, Component.m_237115_("gui.solo_leveling.menu.button_empty9"), e -> {
			if (CanCanIncreaseProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new MenuButtonMessage(9, x, y, z));
				MenuButtonMessage.handleButtonAction(entity, 9, x, y, z);
			}
		}) {
			@Override
			public void m_6305_(PoseStack ms, int gx, int gy, float ticks) {
				if (CanCanIncreaseProcedure.execute(entity))
					super.m_6305_(ms, gx, gy, ticks);
			}
		};
		guistate.put("button:button_empty9", button_empty9);
		this.m_142416_(button_empty9);
	}
}

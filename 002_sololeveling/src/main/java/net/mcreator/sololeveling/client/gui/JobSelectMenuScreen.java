/*
 * Builds the client-side screen where a player picks a job class from eight buttons, each gated by
 * its own Can...Procedure check. The buttons are created in m_7856_ and placed relative to
 * f_97735_ and f_97736_. Each is registered with the screen and also stored in the shared static
 * guistate map that getWidgets returns. A click runs the button's check again; if it passes, a
 * JobSelectMenuButtonMessage with the button index and the container's x, y, z is sent to the
 * server, and the same action runs locally through handleButtonAction. The same check decides, on
 * each m_88315_ call of a button, whether the button passes that call to its superclass.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.JobSelectMenuButtonMessage;
import net.mcreator.sololeveling.procedures.CanClassAssassinProcedure;
import net.mcreator.sololeveling.procedures.CanClassFighterProcedure;
import net.mcreator.sololeveling.procedures.CanClassFireMageProcedure;
import net.mcreator.sololeveling.procedures.CanClassNecromancerProcedure;
import net.mcreator.sololeveling.procedures.CanClassRangerProcedure;
import net.mcreator.sololeveling.procedures.CanClassSupportMageProcedure;
import net.mcreator.sololeveling.procedures.CanClassTankProcedure;
import net.mcreator.sololeveling.procedures.CanKeepClassProcedure;
import net.mcreator.sololeveling.world.inventory.JobSelectMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class JobSelectMenuScreen extends AbstractContainerScreen<JobSelectMenuMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * Static and taken from JobSelectMenuMenu, so all instances of this screen and the menu share
	 * one map, and each m_7856_ call replaces the button entries under the same keys.
	 */
	private final static HashMap<String, Object> guistate = JobSelectMenuMenu.guistate;
	final Level world;
	private final int x, y, z;
	final Player entity;
	/**
	 * Static and never written here, so every message sends this same map, empty unless other code
	 * fills it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_necromancer;
	Button button_fighter;
	Button button_fire_mage;
	Button button_tank;
	Button button_support_mage;
	Button button_ranger;
	Button button_assassin;
	Button button_keep_current_class;

	/**
	 * Copies world, position and player from the container, so the button checks and messages use
	 * the container's values.
	 */
	public JobSelectMenuScreen(JobSelectMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// 176 by 166 matches the texture region drawn in m_7286_, which keeps the panel and the
		// buttons' offsets lined up.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		// m_280273_ runs before the superclass call and m_280072_ after it, so their output sits
		// under and over the superclass output respectively.
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Resets the shader color to opaque white and turns on default blending for the texture
		// draw; blending is turned off again afterwards, so later draws are not blended.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		// Drawn one pixel left of f_97735_, using the whole 176 by 166 image at a texture size of
		// 176 by 166, so the file maps once without scaling or tiling.
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here by calling m_6915_ on f_91074_ and returning true, so the
		// superclass never sees that key; every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	/**
	 * Empty override, so the superclass body of this method never runs on this screen.
	 */
	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
	}

	@Override
	public void m_7856_() {
		// The superclass runs first. Each button then gets a click action, bounds from m_252987_
		// as x, y, width and height, and an anonymous Button subclass that checks the class
		// condition again.
		super.m_7856_();
		// Necromancer uses index 0 and is the only check here that also takes world.
		button_necromancer = Button.m_253074_(Component.m_237115_("gui.solo_leveling.job_select_menu.button_necromancer"), e -> {
			// The click is gated by the same check, so nothing is sent when the condition is
			// false, even though the button is still registered with the screen.
			if (CanClassNecromancerProcedure.execute(world, entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new JobSelectMenuButtonMessage(0, x, y, z, textstate));
				// The same index and coordinates also go to handleButtonAction on the client. The
				// indices are 0 necromancer, 1 fighter, 2 fire mage, 3 tank, 4 support mage, 5
				// ranger, 6 assassin and 7 keep current class.
				JobSelectMenuButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 7, 82, 20).build(builder -> new Button(builder) {
			// Only drawn while the class is available to the player
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanClassNecromancerProcedure.execute(world, entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		// The key is "button:" plus the field name, and getWidgets exposes these entries to other
		// code through the shared map.
		guistate.put("button:button_necromancer", button_necromancer);
		this.m_142416_(button_necromancer);
		button_fighter = Button.m_253074_(Component.m_237115_("gui.solo_leveling.job_select_menu.button_fighter"), e -> {
			if (CanClassFighterProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new JobSelectMenuButtonMessage(1, x, y, z, textstate));
				JobSelectMenuButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 34, 61, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanClassFighterProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_fighter", button_fighter);
		this.m_142416_(button_fighter);
		button_fire_mage = Button.m_253074_(Component.m_237115_("gui.solo_leveling.job_select_menu.button_fire_mage"), e -> {
			if (CanClassFireMageProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new JobSelectMenuButtonMessage(2, x, y, z, textstate));
				JobSelectMenuButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 61, 72, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanClassFireMageProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_fire_mage", button_fire_mage);
		this.m_142416_(button_fire_mage);
		button_tank = Button.m_253074_(Component.m_237115_("gui.solo_leveling.job_select_menu.button_tank"), e -> {
			if (CanClassTankProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new JobSelectMenuButtonMessage(3, x, y, z, textstate));
				JobSelectMenuButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 88, 46, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanClassTankProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_tank", button_tank);
		this.m_142416_(button_tank);
		// Support mage is gated by CanClassSupportMageProcedure like the other classes.
		button_support_mage = Button.m_253074_(Component.m_237115_("gui.solo_leveling.job_select_menu.button_support_mage"), e -> {
			if (CanClassSupportMageProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new JobSelectMenuButtonMessage(4, x, y, z, textstate));
				JobSelectMenuButtonMessage.handleButtonAction(entity, 4, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 142, 87, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanClassSupportMageProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_support_mage", button_support_mage);
		this.m_142416_(button_support_mage);
		button_ranger = Button.m_253074_(Component.m_237115_("gui.solo_leveling.job_select_menu.button_ranger"), e -> {
			if (CanClassRangerProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new JobSelectMenuButtonMessage(5, x, y, z, textstate));
				JobSelectMenuButtonMessage.handleButtonAction(entity, 5, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 6, this.f_97736_ + 115, 56, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanClassRangerProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_ranger", button_ranger);
		this.m_142416_(button_ranger);
		button_assassin = Button.m_253074_(Component.m_237115_("gui.solo_leveling.job_select_menu.button_assassin"), e -> {
			if (CanClassAssassinProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new JobSelectMenuButtonMessage(6, x, y, z, textstate));
				JobSelectMenuButtonMessage.handleButtonAction(entity, 6, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 96, this.f_97736_ + 7, 67, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanClassAssassinProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_assassin", button_assassin);
		this.m_142416_(button_assassin);
		button_keep_current_class = Button.m_253074_(Component.m_237115_("gui.solo_leveling.job_select_menu.button_keep_current_class"), e -> {
			// Keep current class uses CanKeepClassProcedure and index 7 but otherwise follows the
			// same click and draw pattern as the class buttons.
			if (CanKeepClassProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new JobSelectMenuButtonMessage(7, x, y, z, textstate));
				JobSelectMenuButtonMessage.handleButtonAction(entity, 7, x, y, z, textstate);
			}
		}).m_252987_(this.f_97735_ + 69, this.f_97736_ + 115, 99, 20).build(builder -> new Button(builder) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (CanKeepClassProcedure.execute(entity))
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
			}
		});
		guistate.put("button:button_keep_current_class", button_keep_current_class);
		this.m_142416_(button_keep_current_class);
	}
}

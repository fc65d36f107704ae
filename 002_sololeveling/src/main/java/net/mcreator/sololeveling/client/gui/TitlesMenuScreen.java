/*
 * Builds the client screen for TitlesMenuMenu: a 176 by 166 textured panel that shows the string
 * from ReturnTitleProcedure and four text buttons, one per slayer title. Each button and its
 * tooltip are drawn only while the matching Show...TitleProcedure returns true for the player, and
 * that check is repeated on every frame. A click checks the same condition again, then sends a
 * TitlesMenuButtonMessage with an id from 0 to 3 to the server and also runs handleButtonAction
 * locally with that id.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModScreens;
import net.mcreator.sololeveling.network.TitlesMenuButtonMessage;
import net.mcreator.sololeveling.procedures.ReturnTitleProcedure;
import net.mcreator.sololeveling.procedures.ShowDemonSlayerTitleProcedure;
import net.mcreator.sololeveling.procedures.ShowGoblinSlayerTitleProcedure;
import net.mcreator.sololeveling.procedures.ShowGolemSlayerTitleProcedure;
import net.mcreator.sololeveling.procedures.ShowWolfSlayerTitleProcedure;
import net.mcreator.sololeveling.world.inventory.TitlesMenuMenu;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.PlainTextButton;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class TitlesMenuScreen extends AbstractContainerScreen<TitlesMenuMenu> implements SoloLevelingModScreens.WidgetScreen {
	/**
	 * Static and the same map object as TitlesMenuMenu.guistate, so every screen instance and the
	 * menu share its entries; each m_7856_ call overwrites the four button entries.
	 */
	private static final HashMap<String, Object> guistate = TitlesMenuMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;
	/**
	 * Static, so every instance passes this same map into each TitlesMenuButtonMessage; nothing in
	 * this class writes to it.
	 */
	private static final HashMap<String, String> textstate = new HashMap<>();
	Button button_goblin_slayer;
	Button button_wolf_slayer;
	Button button_golem_slayer;
	Button button_demon_slayer;

	/**
	 * The level, the x, y, z values and the player are copied from the container so the procedures
	 * and messages below can use them directly.
	 */
	public TitlesMenuScreen(TitlesMenuMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These equal the 176 by 166 region that m_7286_ copies from the texture.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
		this.m_280273_(guiGraphics);
		super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
		this.m_280072_(guiGraphics, mouseX, mouseY);
		// Each tooltip box uses the button column (offsets 6 to 78) and starts at that button's
		// top offset (25, 43, 61, 79), 18 high. Bounds are strict: with f_97735_ at 100 the mouse
		// must be at 107 to 177, and the bottom two rows of each 20-tall button show no tooltip.
		// Because the Show check comes first, a hidden title never shows its tooltip.
		if (ShowGoblinSlayerTitleProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 78 && mouseY > f_97736_ + 25 && mouseY < f_97736_ + 43)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.titles_menu.tooltip_increase_dodge_chance_by_10"), mouseX, mouseY);
		}
		if (ShowWolfSlayerTitleProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 78 && mouseY > f_97736_ + 43 && mouseY < f_97736_ + 61)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.titles_menu.tooltip_increase_direct_damage_by_3"), mouseX, mouseY);
		}
		if (ShowGolemSlayerTitleProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 78 && mouseY > f_97736_ + 61 && mouseY < f_97736_ + 79)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.titles_menu.tooltip_increase_health_by_5"), mouseX, mouseY);
		}
		if (ShowDemonSlayerTitleProcedure.execute(entity)) {
			if (mouseX > f_97735_ + 6 && mouseX < f_97735_ + 78 && mouseY > f_97736_ + 79 && mouseY < f_97736_ + 97)
				guiGraphics.m_280557_(f_96547_, Component.m_237115_("gui.solo_leveling.titles_menu.tooltip_increase_max_mana_by_10"), mouseX, mouseY);
		}
	}

	@Override
	protected void m_7286_(GuiGraphics guiGraphics, float partialTicks, int gx, int gy) {
		// Blending is turned on before the panel is drawn and off again afterwards, because
		// RenderSystem state is global and would otherwise carry into later drawing.
		RenderSystem.setShaderColor(1, 1, 1, 1);
		RenderSystem.enableBlend();
		RenderSystem.defaultBlendFunc();
		guiGraphics.m_280163_(new ResourceLocation("solo_leveling:textures/screens/main_menu.png"), this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);

		RenderSystem.disableBlend();
	}

	@Override
	public HashMap<String, Object> getWidgets() {
		return guistate;
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
		// Key code 256 is consumed here and true is returned, so the superclass never sees it;
		// every other key falls through to super.
		if (key == 256) {
			this.f_96541_.f_91074_.m_6915_();
			return true;
		}
		return super.m_7933_(key, b, c);
	}

	@Override
	protected void m_280003_(GuiGraphics guiGraphics, int mouseX, int mouseY) {
		// Label positions are relative (6,7 and 6,16), while the buttons add f_97735_ and
		// f_97736_. ReturnTitleProcedure is called on every draw, so the second line follows the
		// player's current data.
		guiGraphics.m_280614_(this.f_96547_, Component.m_237115_("gui.solo_leveling.titles_menu.label_proc_return_test"), 6, 7, -1, false);
		guiGraphics.m_280056_(this.f_96547_, ReturnTitleProcedure.execute(entity), 6, 16, -3342388, false);
	}

	@Override
	public void m_7856_() {
		// The buttons take their positions from f_97735_ and f_97736_ at the moment this runs,
		// after super.m_7856_, so each button keeps that origin.
		super.m_7856_();
		// The rows are 18 apart but each button is 20 tall, so neighbouring buttons overlap by 2.
		// The override below only skips drawing, so the click handler repeats the title check
		// before it sends id 0.
		button_goblin_slayer = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 25, 72, 20, Component.m_237115_("gui.solo_leveling.titles_menu.button_goblin_slayer"), e -> {
			if (ShowGoblinSlayerTitleProcedure.execute(entity)) {
				// The server gets the message, and the same action runs at once on this side, both
				// with id 0, the same coordinates and textstate.
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new TitlesMenuButtonMessage(0, x, y, z, textstate));
				TitlesMenuButtonMessage.handleButtonAction(entity, 0, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowGoblinSlayerTitleProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_goblin_slayer", button_goblin_slayer);
		this.m_142416_(button_goblin_slayer);
		// This follows the goblin button's pattern one row lower, with id 1 gated by
		// ShowWolfSlayerTitleProcedure; the golem and demon buttons use ids 2 and 3.
		button_wolf_slayer = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 43, 72, 20, Component.m_237115_("gui.solo_leveling.titles_menu.button_wolf_slayer"), e -> {
			if (ShowWolfSlayerTitleProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new TitlesMenuButtonMessage(1, x, y, z, textstate));
				TitlesMenuButtonMessage.handleButtonAction(entity, 1, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowWolfSlayerTitleProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_wolf_slayer", button_wolf_slayer);
		this.m_142416_(button_wolf_slayer);
		button_golem_slayer = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 61, 72, 20, Component.m_237115_("gui.solo_leveling.titles_menu.button_golem_slayer"), e -> {
			if (ShowGolemSlayerTitleProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new TitlesMenuButtonMessage(2, x, y, z, textstate));
				TitlesMenuButtonMessage.handleButtonAction(entity, 2, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowGolemSlayerTitleProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_golem_slayer", button_golem_slayer);
		this.m_142416_(button_golem_slayer);
		button_demon_slayer = new PlainTextButton(this.f_97735_ + 6, this.f_97736_ + 79, 72, 20, Component.m_237115_("gui.solo_leveling.titles_menu.button_demon_slayer"), e -> {
			if (ShowDemonSlayerTitleProcedure.execute(entity)) {
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new TitlesMenuButtonMessage(3, x, y, z, textstate));
				TitlesMenuButtonMessage.handleButtonAction(entity, 3, x, y, z, textstate);
			}
		}, this.f_96547_) {
			@Override
			public void m_88315_(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
				if (ShowDemonSlayerTitleProcedure.execute(entity)) {
					super.m_88315_(guiGraphics, mouseX, mouseY, partialTicks);
				}
			}
		};
		guistate.put("button:button_demon_slayer", button_demon_slayer);
		this.m_142416_(button_demon_slayer);
	}
}

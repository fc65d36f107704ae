/*
 * Displays the player's current quest each frame in the label pass: its name, its description and,
 * when the daily quest is enabled, the daily quest status, all read from procedures. A single
 * start button sends id 0 to the server and runs the same handler locally, but only while a check
 * on world and player passes. The same check also decides whether the button is drawn. The panel
 * reuses the main menu texture.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.QuestMenuButtonMessage;
import net.mcreator.sololeveling.procedures.DailyQuestInfoProcedure;
import net.mcreator.sololeveling.procedures.GetQuestDescriptionProcedure;
import net.mcreator.sololeveling.procedures.GetQuestNameProcedure;
import net.mcreator.sololeveling.procedures.HasDailyQuestProcedure;
import net.mcreator.sololeveling.procedures.IsDailyQuestEnabledProcedure;
import net.mcreator.sololeveling.procedures.ShowQuestButtonProcedure;
import net.mcreator.sololeveling.world.inventory.QuestMenuMenu;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class QuestMenuScreen extends AbstractContainerScreen<QuestMenuMenu> {
	private final static HashMap<String, Object> guistate = QuestMenuMenu.guistate;
	final Level world;
	private final int x, y, z;
	final Player entity;

	public QuestMenuScreen(QuestMenuMenu container, Inventory inventory, Component text) {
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
		RenderSystem.m_157456_(0, new ResourceLocation("solo_leveling:textures/screens/main_menu.png"));
		// Drawn one pixel left of the panel origin. The 176 by 166 region matches the texture
		// size, so the image is not scaled.
		this.m_93133_(ms, this.f_97735_ - 1, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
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
		// Label coordinates are relative to the panel's top-left corner, so the name sits at 6,7
		// and the description one line lower at 16.
		this.f_96547_.m_92883_(poseStack, GetQuestNameProcedure.execute(entity), 6, 7, -3342337);
		this.f_96547_.m_92883_(poseStack, GetQuestDescriptionProcedure.execute(entity), 6, 16, -7687245);
		// The enabled check runs twice per frame, once for the heading at row 88 and once for the
		// info line at row 97.
		if (IsDailyQuestEnabledProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.solo_leveling.quest_menu.label_daily_quest"), 6, 88, -1);
		if (IsDailyQuestEnabledProcedure.execute(entity))
			this.f_96547_.m_92883_(poseStack, DailyQuestInfoProcedure.execute(entity), 6, 97, -5843494);
		// The completion label at x 69 shares row 88 with the daily quest heading.
		if (HasDailyQuestProcedure.execute(entity))
			this.f_96547_.m_92889_(poseStack, Component.m_237115_("gui.solo_leveling.quest_menu.label_complete"), 69, 88, -1);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
	}

	Button button_start_quest;

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The button is rebuilt on every init, so its bounds follow the current panel position,
		// and its guistate entry under this key is overwritten each time.
		button_start_quest = Button.m_253074_(Component.m_237115_("gui.solo_leveling.quest_menu.button_start_quest"), e -> {
			// Only drawing is suppressed when the check fails, so the hidden button can still be
			// clicked; the press repeats the check before acting.
			if (ShowQuestButtonProcedure.execute(world, entity)) {
				// The packet goes to the server first, then the same action runs on the client
				// with id 0 and the menu's position.
				SoloLevelingMod.PACKET_HANDLER.sendToServer(new QuestMenuButtonMessage(0, x, y, z));
				QuestMenuButtonMessage.handleButtonAction(entity, 0, x, y, z);
			}
		}).m_252987_(this.f_97735_ + 24, this.f_97736_ + 34, 82, 20).build(builder -> new Button(builder) {
			// Only drawn while the quest can be started
			@Override
			public void m_86412_(PoseStack ms, int gx, int gy, float ticks) {
				if (ShowQuestButtonProcedure.execute(world, entity))
					super.m_86412_(ms, gx, gy, ticks);
			}
		});
		guistate.put("button:button_start_quest", button_start_quest);
		this.m_142416_(button_start_quest);
	}
}

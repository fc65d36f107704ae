/*
 * A container screen that draws the same 176x166 background texture as MenuScreen plus one text
 * value from GetGoldProcedure for the menu's entity, and adds no widgets. The constructor copies
 * position and entity from the ShopMenu. m_7856_ and m_7379_ turn the same m_90926_ flag on and
 * off, and key code 256 is consumed before the superclass sees it.
 */
package net.mcreator.sololeveling.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.mcreator.sololeveling.procedures.GetGoldProcedure;
import net.mcreator.sololeveling.world.inventory.ShopMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ShopScreen extends AbstractContainerScreen<ShopMenu> {
	/**
	 * This is the shared static map from ShopMenu, and nothing in this screen writes to it.
	 */
	private final static HashMap<String, Object> guistate = ShopMenu.guistate;
	private final Level world;
	private final int x, y, z;
	private final Player entity;

	public ShopScreen(ShopMenu container, Inventory inventory, Component text) {
		super(container, inventory, text);
		this.world = container.world;
		this.x = container.x;
		this.y = container.y;
		this.z = container.z;
		this.entity = container.entity;
		// These sizes match the 176x166 region drawn in m_7286_, so the texture maps 1:1 onto the
		// panel.
		this.f_97726_ = 176;
		this.f_97727_ = 166;
	}

	@Override
	public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
		this.m_7333_(ms);
		super.m_6305_(ms, mouseX, mouseY, partialTicks);
		this.m_7025_(ms, mouseX, mouseY);
	}

	@Override
	protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
		RenderSystem.m_157429_(1, 1, 1, 1);
		RenderSystem.m_69478_();
		RenderSystem.m_69453_();
		RenderSystem.m_157456_(0, new ResourceLocation("solo_leveling:textures/screens/menu_back.png"));
		this.m_93133_(ms, this.f_97735_ + 0, this.f_97736_ + 0, 0, 0, 176, 166, 176, 166);
		RenderSystem.m_69461_();
	}

	@Override
	public boolean m_7933_(int key, int b, int c) {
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
		// The value is recomputed every frame and drawn at (96, 7) relative to the panel. It is
		// the only text this screen draws.
		this.f_96547_.m_92883_(poseStack, GetGoldProcedure.execute(entity), 96, 7, -143);
	}

	@Override
	public void m_7379_() {
		super.m_7379_();
		Minecraft.m_91087_().f_91068_.m_90926_(false);
	}

	@Override
	public void m_7856_() {
		super.m_7856_();
		// The flag is turned on here at init and turned off again in m_7379_ when the screen
		// closes.
		this.f_96541_.f_91068_.m_90926_(true);
	}
}

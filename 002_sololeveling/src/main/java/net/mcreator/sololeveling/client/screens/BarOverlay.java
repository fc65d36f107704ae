/*
 * Builds a mana bar at the lower-left of the screen on every GUI render pass for the local player.
 * The pass sets blending with depth off, draws a 57 by 14 frame, then draws up to eleven 5 by 10
 * fill segments, one for each Mana procedure that returns true. It then prints the
 * GetManaProcedure text inside the bar and the GetSelectSkillProcedure text above it, and puts the
 * render state back.
 */
package net.mcreator.sololeveling.client.screens;

import com.mojang.blaze3d.platform.GlStateManager;
import com.mojang.blaze3d.systems.RenderSystem;

import net.mcreator.sololeveling.procedures.GetManaProcedure;
import net.mcreator.sololeveling.procedures.GetSelectSkillProcedure;
import net.mcreator.sololeveling.procedures.Mana10Procedure;
import net.mcreator.sololeveling.procedures.Mana1Procedure;
import net.mcreator.sololeveling.procedures.Mana2Procedure;
import net.mcreator.sololeveling.procedures.Mana3Procedure;
import net.mcreator.sololeveling.procedures.Mana4Procedure;
import net.mcreator.sololeveling.procedures.Mana5Procedure;
import net.mcreator.sololeveling.procedures.Mana6Procedure;
import net.mcreator.sololeveling.procedures.Mana7Procedure;
import net.mcreator.sololeveling.procedures.Mana8Procedure;
import net.mcreator.sololeveling.procedures.Mana9Procedure;
import net.mcreator.sololeveling.procedures.ManaFullProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.GameRenderer;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class BarOverlay {
	/**
	 * LOW priority makes this run after the normal-priority handlers of the same Pre event.
	 */
	@SubscribeEvent(priority = EventPriority.LOW)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// All positions are fixed offsets from the left edge and from h, so the bar stays anchored
		// to the bottom however tall the window is.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = null;
		double x = 0;
		double y = 0;
		double z = 0;
		// When no local player exists, entity stays null and is still passed to every procedure
		// below.
		Player entity = Minecraft.m_91087_().f_91074_;
		if (entity != null) {
			world = entity.m_9236_();
			x = entity.m_20185_();
			y = entity.m_20186_();
			z = entity.m_20189_();
		}
		// Depth testing and depth writes are switched off so the overlay draws over whatever is
		// already on screen; this state must be restored at the end of the method.
		RenderSystem.disableDepthTest();
		RenderSystem.depthMask(false);
		RenderSystem.enableBlend();
		RenderSystem.setShader(GameRenderer::m_172817_);
		// Colour blends by source alpha so transparent texture pixels let the scene show through,
		// and the destination alpha factor is ZERO.
		RenderSystem.blendFuncSeparate(GlStateManager.SourceFactor.SRC_ALPHA, GlStateManager.DestFactor.ONE_MINUS_SRC_ALPHA, GlStateManager.SourceFactor.ONE, GlStateManager.DestFactor.ZERO);
		RenderSystem.setShaderColor(1, 1, 1, 1);
		// The frame spans x 5 to 62 and rows h-20 to h-6, and the 10-pixel-tall fills at h-18 sit
		// 2 pixels inside it.
		event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_edge.png"), 5, h - 20, 0, 0, 57, 14, 57, 14);
		// Segment n is placed at x = 7 + 5*(n-1), so with the 5-pixel width the ten segments tile
		// x 7 to 57 without gaps.
		if (Mana1Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 7, h - 18, 0, 0, 5, 10, 5, 10);
		if (Mana2Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 12, h - 18, 0, 0, 5, 10, 5, 10);
		if (Mana3Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 17, h - 18, 0, 0, 5, 10, 5, 10);
		if (Mana4Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 22, h - 18, 0, 0, 5, 10, 5, 10);
		if (Mana5Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 27, h - 18, 0, 0, 5, 10, 5, 10);
		if (Mana6Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 32, h - 18, 0, 0, 5, 10, 5, 10);
		if (Mana7Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 37, h - 18, 0, 0, 5, 10, 5, 10);
		if (Mana8Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 42, h - 18, 0, 0, 5, 10, 5, 10);
		if (Mana9Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 47, h - 18, 0, 0, 5, 10, 5, 10);
		if (Mana10Procedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 52, h - 18, 0, 0, 5, 10, 5, 10);
		// This extra segment starts at 55, overlapping the last three columns of segment ten and
		// reaching x 60, just inside the frame.
		if (ManaFullProcedure.execute(entity))
			event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bar_fill.png"), 55, h - 18, 0, 0, 5, 10, 5, 10);
		// The mana text starts at x 9, h-16, which places it over the fill segments.
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, GetManaProcedure.execute(entity), 9, h - 16, -14543570, false);
		// The selected-skill text sits at h-31, above the frame's top edge at h-20.
		event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, GetSelectSkillProcedure.execute(entity), 5, h - 31, -5504813, false);
		// Depth writes, depth test, the blend function and shader colour go back to their defaults
		// so GUI elements drawn later are not affected by the settings above.
		RenderSystem.depthMask(true);
		RenderSystem.defaultBlendFunc();
		RenderSystem.enableDepthTest();
		RenderSystem.disableBlend();
		RenderSystem.setShaderColor(1, 1, 1, 1);
	}
}

/*
 * Draws the mod's HUD on the client before each GUI render. The handler reads the window size and
 * the local player, and only when InGameDisplayOverlayIngameProcedure allows it does it check five
 * more procedures, each deciding whether one element appears. The elements are a cooldown text at
 * the left near the bottom, up to four 16-by-16 buff icons in a row at the top left, and a
 * punishment-time text near the top centre.
 */
package net.mcreator.sololeveling.client.screens;

import net.mcreator.sololeveling.procedures.CanShowCooldownProcedure;
import net.mcreator.sololeveling.procedures.CooldownTextOverlayProcedure;
import net.mcreator.sololeveling.procedures.DisplayBonusResistanceProcedure;
import net.mcreator.sololeveling.procedures.DispleyHealthBuffProcedure;
import net.mcreator.sololeveling.procedures.DispleyPowerBuffProcedure;
import net.mcreator.sololeveling.procedures.DispleySpeedBuffProcedure;
import net.mcreator.sololeveling.procedures.InGameDisplayOverlayIngameProcedure;
import net.mcreator.sololeveling.procedures.InPunishmentZoneProcedure;
import net.mcreator.sololeveling.procedures.LeftTimePunishmentProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(Dist.CLIENT)
public class InGameOverlay {
	@SubscribeEvent(priority = EventPriority.NORMAL)
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// w and h only set positions: with h = 240 the cooldown text sits at y = 197, and with w =
		// 320 the punishment text starts at x = 130.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		// The local player; every procedure below receives this same reference.
		Player entity = Minecraft.m_91087_().f_91074_;
		// Master switch: when it returns false, nothing at all is drawn.
		if (InGameDisplayOverlayIngameProcedure.execute(entity)) {
			if (CanShowCooldownProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, CooldownTextOverlayProcedure.execute(entity), 5, h - 43, -1, false);
			// The icons sit at fixed x positions 18 apart (5, 23, 41, 59: 16 wide plus a 2-pixel
			// gap), so a hidden icon leaves a hole rather than moving the next ones left.
			if (DispleyHealthBuffProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/health_buff.png"), 5, 5, 0, 0, 16, 16, 16, 16);
			if (DispleyPowerBuffProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/power_buff.png"), 23, 5, 0, 0, 16, 16, 16, 16);
			if (DispleySpeedBuffProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/speed_buff.png"), 41, 5, 0, 0, 16, 16, 16, 16);
			if (DisplayBonusResistanceProcedure.execute(entity))
				event.getGuiGraphics().m_280163_(new ResourceLocation("solo_leveling:textures/screens/bonus_resistance.png"), 59, 5, 0, 0, 16, 16, 16, 16);
			// The remaining time is drawn only while InPunishmentZoneProcedure holds; its x of w /
			// 2 - 30 is a fixed offset that does not depend on the width of the text.
			if (InPunishmentZoneProcedure.execute(entity))
				event.getGuiGraphics().m_280056_(Minecraft.m_91087_().f_91062_, LeftTimePunishmentProcedure.execute(entity), w / 2 - 30, 10, -65536, false);
		}
	}
}

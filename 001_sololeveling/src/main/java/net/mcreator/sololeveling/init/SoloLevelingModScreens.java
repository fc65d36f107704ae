/*
 * Binds the shop and menu container types to their client screens during client setup, so opening
 * either menu on the client shows ShopScreen or MenuScreen.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.client.gui.MenuScreen;
import net.mcreator.sololeveling.client.gui.ShopScreen;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = {Dist.CLIENT})
public class SoloLevelingModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// Deferred with enqueueWork so the bindings run on the main client thread after setup.
		event.enqueueWork(() -> {
			MenuScreens.m_96206_(SoloLevelingModMenus.SHOP.get(), ShopScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.MENU.get(), MenuScreen::new);
		});
	}
}

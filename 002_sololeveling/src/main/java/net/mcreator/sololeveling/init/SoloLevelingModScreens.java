/*
 * Sets up the client side of the mod's menus. At client setup it pairs every menu type from
 * SoloLevelingModMenus with the constructor of the screen that shows it. It also applies synced
 * text values to the screen that is open. Screens that accept those updates implement WidgetScreen
 * and expose their widgets by name. handleTextBoxMessage takes a GuiSyncMessage, looks up a widget
 * under a "text:" key, and passes the value on only when that widget is an edit box.
 */
package net.mcreator.sololeveling.init;

import java.util.HashMap;

import net.mcreator.sololeveling.client.gui.CharacterCreationScreen;
import net.mcreator.sololeveling.client.gui.CommandsGUIScreen;
import net.mcreator.sololeveling.client.gui.DialogMenuScreen;
import net.mcreator.sololeveling.client.gui.GuildCreateGuiScreen;
import net.mcreator.sololeveling.client.gui.GuildGUIScreen;
import net.mcreator.sololeveling.client.gui.GuildInviteScreen;
import net.mcreator.sololeveling.client.gui.GuildListScreen;
import net.mcreator.sololeveling.client.gui.GuildPlayersScreen;
import net.mcreator.sololeveling.client.gui.JobSelectMenuScreen;
import net.mcreator.sololeveling.client.gui.LearnedSkillsMenuScreen;
import net.mcreator.sololeveling.client.gui.MagicGeneratorGUIScreen;
import net.mcreator.sololeveling.client.gui.MainMenuScreen;
import net.mcreator.sololeveling.client.gui.MapGuiScreen;
import net.mcreator.sololeveling.client.gui.NewShopScreen;
import net.mcreator.sololeveling.client.gui.PhoneGUIScreen;
import net.mcreator.sololeveling.client.gui.PhoneGuildScreen;
import net.mcreator.sololeveling.client.gui.QuerryGUIScreen;
import net.mcreator.sololeveling.client.gui.QuestMenuScreen;
import net.mcreator.sololeveling.client.gui.RewardMenuScreen;
import net.mcreator.sololeveling.client.gui.SettingsMenuScreen;
import net.mcreator.sololeveling.client.gui.ShadowArmyMenuScreen;
import net.mcreator.sololeveling.client.gui.ShopGUIScreen;
import net.mcreator.sololeveling.client.gui.SideQuestsScreen;
import net.mcreator.sololeveling.client.gui.SkillCreationScreen;
import net.mcreator.sololeveling.client.gui.SkillsMenuScreen;
import net.mcreator.sololeveling.client.gui.TitlesMenuScreen;
import net.mcreator.sololeveling.client.gui.TraderGUIScreen;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Subscribed on the mod bus for the client dist only, because the screens and client classes used
 * here belong to the client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class SoloLevelingModScreens {
	@SubscribeEvent
	public static void clientLoad(FMLClientSetupEvent event) {
		// enqueueWork runs the bindings on the main thread after the parallel setup phase, since
		// the menu-to-screen table is a shared plain map. Each get() needs its menu type to be
		// registered already.
		event.enqueueWork(() -> {
			// Each call links one menu type to a screen constructor reference. When a menu of that
			// type opens, that constructor builds its screen.
			MenuScreens.m_96206_(SoloLevelingModMenus.MAIN_MENU.get(), MainMenuScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.SETTINGS_MENU.get(), SettingsMenuScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.QUEST_MENU.get(), QuestMenuScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.SKILLS_MENU.get(), SkillsMenuScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.SHADOW_ARMY_MENU.get(), ShadowArmyMenuScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.MAGIC_GENERATOR_GUI.get(), MagicGeneratorGUIScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.SHOP_GUI.get(), ShopGUIScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.GUILD_GUI.get(), GuildGUIScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.JOB_SELECT_MENU.get(), JobSelectMenuScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.COMMANDS_GUI.get(), CommandsGUIScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.TRADER_GUI.get(), TraderGUIScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.GUILD_INVITE.get(), GuildInviteScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.QUERRY_GUI.get(), QuerryGUIScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.GUILD_PLAYERS.get(), GuildPlayersScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.LEARNED_SKILLS_MENU.get(), LearnedSkillsMenuScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.TITLES_MENU.get(), TitlesMenuScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.DIALOG_MENU.get(), DialogMenuScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.NEW_SHOP.get(), NewShopScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.CHARACTER_CREATION.get(), CharacterCreationScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.REWARD_MENU.get(), RewardMenuScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.PHONE_GUI.get(), PhoneGUIScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.SKILL_CREATION.get(), SkillCreationScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.SIDE_QUESTS.get(), SideQuestsScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.MAP_GUI.get(), MapGuiScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.PHONE_GUILD.get(), PhoneGuildScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.GUILD_CREATE_GUI.get(), GuildCreateGuiScreen::new);
			MenuScreens.m_96206_(SoloLevelingModMenus.GUILD_LIST.get(), GuildListScreen::new);
		});
	}

	/**
	 * Implemented by screens whose widgets synced messages may update. Edit boxes must be stored
	 * under "text:" plus their name, as handleTextBoxMessage expects.
	 */
	public interface WidgetScreen {
		public HashMap<String, Object> getWidgets();
	}

	/**
	 * Package-private, so only classes in this package, such as SoloLevelingModMenus, can call it.
	 * The message's editbox names the target widget and value carries the text.
	 */
	static void handleTextBoxMessage(SoloLevelingModMenus.GuiSyncMessage message) {
		String editbox = message.editbox();
		String value = message.value();
		Minecraft minecraft = Minecraft.m_91087_();
		Screen currentScreen = minecraft.f_91080_;
		// If no screen is open the field is null, and instanceof is false, so the message is
		// dropped. The same happens for any screen that does not implement WidgetScreen.
		if (currentScreen instanceof WidgetScreen widgetScreen) {
			HashMap<String, Object> widgets = widgetScreen.getWidgets();
			// Example: editbox "name" looks up the key "text:name". A missing key yields null, and
			// an entry that is not an EditBox is skipped. Either way, a message for a screen that
			// has already closed has no effect.
			Object w = widgets.get("text:" + editbox);
			if (w instanceof EditBox eb) {
				eb.m_94144_(value);
			}
		}
	}
}

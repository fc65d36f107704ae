/*
 * Opens the mod's screens the way a player does: by key binding, item use or entity interaction.
 * It then clicks widgets by name and checks which Screen class is current. Server-side player
 * variables confirm that each button's message reached the server. Every test closes what it
 * opened, so the next one starts with no screen.
 */
package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.sololeveling.client.gui.DialogMenuScreen;
import net.mcreator.sololeveling.client.gui.GuildGUIScreen;
import net.mcreator.sololeveling.client.gui.MainMenuScreen;
import net.mcreator.sololeveling.client.gui.NewShopScreen;
import net.mcreator.sololeveling.client.gui.PhoneGUIScreen;
import net.mcreator.sololeveling.client.gui.PhoneGuildScreen;
import net.mcreator.sololeveling.client.gui.QuestMenuScreen;
import net.mcreator.sololeveling.client.gui.SettingsMenuScreen;
import net.mcreator.sololeveling.client.gui.SkillsMenuScreen;
import net.mcreator.sololeveling.client.gui.TitlesMenuScreen;
import net.mcreator.sololeveling.world.inventory.DialogMenuMenu;
import net.minecraft.client.gui.screens.Screen;

/** The mod's screens as the player opens them, with their buttons sent through the channel as the client sends them. */
class ScreensTest extends GameTest {
	private static Class<? extends Screen> open() {
		// Returns null when no screen is open, so an expected class fails as a plain mismatch
		// rather than a null dereference.
		return game.client.f_91080_ == null ? null : game.client.f_91080_.getClass();
	}

	@Test
	void dialogOpensOnRightClickAndAnAnswerReachesTheServer() {
		game.summon("solo_leveling:choi_jungin", null, null, null);
		game.interact("solo_leveling:choi_jungin");
		assertEquals(DialogMenuScreen.class, open());
		// f_36096_ is the player's server-side open menu, which must be the dialog's menu.
		assertTrue(game.player().f_36096_ instanceof DialogMenuMenu);
		game.tick(20);
		assertTrue(game.screen().contains("  text 'Do you need something?' at 131,44"));
		String before = serverVars().writeNBT().toString();
		game.click("button_1");
		// Compares serialized variables from before and after the click. The answer counts as
		// arrived if they differ or if the server closed the menu.
		assertTrue(!before.equals(serverVars().writeNBT().toString()) || game.player().f_36096_ == null, "the answer changed the dialog");
		game.tick(1);
		game.close();
	}

	@Test
	void mainMenuButtonsOpenTheirScreens() {
		// Parallel arrays: the button at index i must open the screen at index i.
		String[] buttons = { "imagebutton_settings_button", "imagebutton_quests", "imagebutton_skills_button", "imagebutton_title_1", "imagebutton_shop_button_1", "imagebutton_guild_button" };
		Class<?>[] screens = { SettingsMenuScreen.class, QuestMenuScreen.class, SkillsMenuScreen.class, TitlesMenuScreen.class, NewShopScreen.class, GuildGUIScreen.class };
		for (int i = 0; i < buttons.length; i++) {
			// Each pass reopens the main menu and closes the opened screen, so every button is
			// clicked from a fresh main menu.
			game.key("open_menu");
			assertEquals(MainMenuScreen.class, open());
			game.click(buttons[i]);
			assertEquals(screens[i], open(), buttons[i]);
			game.close();
		}
	}

	@Test
	void shopSearchTextReachesTheServerAndAnEmptyBoxClearsIt() {
		game.key("open_menu");
		game.click("imagebutton_shop_button_1");
		game.type("search_bar_shop", "sword");
		game.click("imagebutton_search");
		assertEquals("sword", serverVars().filter_word);
		// Typing an empty string and searching must overwrite the stored "sword" with "", not keep
		// the old word.
		game.type("search_bar_shop", "");
		game.click("imagebutton_search");
		assertEquals("", serverVars().filter_word);
		game.close();
	}

	@Test
	void statButtonsAreRefusedWithoutPointsAndSpendOneWithThem() {
		game.key("open_menu");
		double before = serverVars().Intelligence;
		// Relies on the player starting with no points, so the click must leave Intelligence
		// unchanged.
		game.click("imagebutton_plus_button1");
		assertEquals(before, serverVars().Intelligence);
		game.close();
		serverVars().points = 2;
		// Synced so the client sees the two points before the menu is reopened.
		serverVars().syncPlayerVariables(game.player());
		game.key("open_menu");
		double intelligence = serverVars().Intelligence;
		game.click("imagebutton_plus_button1");
		// One click spends one point, 2 down to 1, and adds one to Intelligence; both copies must
		// then serialize identically.
		assertEquals(1, serverVars().points);
		assertEquals(intelligence + 1, serverVars().Intelligence);
		assertEquals(serverVars().writeNBT(), clientVars().writeNBT());
		game.close();
	}

	@Test
	void phoneLeadsToItsGuildScreenAndBack() {
		game.give("solo_leveling:phone", 1);
		game.use(0);
		assertEquals(PhoneGUIScreen.class, open());
		game.click("imagebutton_guild_button");
		assertEquals(PhoneGuildScreen.class, open());
		game.close();
	}
}

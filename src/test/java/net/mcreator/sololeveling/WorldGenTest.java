package net.mcreator.sololeveling;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.minecraft.server.level.ServerPlayer;

/** A chunk column entered the first time gets the mod's features, each where its condition allows: the city near spawn only with GENERATE_CITY on, off the road bands. */
class WorldGenTest extends GameTest {
	static String enter(int x, int z) {
		ServerPlayer player = game.player();
		player.m_6034_(x + 0.5, player.m_20186_(), z + 0.5);
		seen.clear();
		game.tick(1);
		return String.join("\n", seen);
	}

	@Test
	void theCityIsPlacedWhereItsConditionAllows() {
		String shown = enter(40, 40);
		assertFalse(shown.contains("solo_leveling:city"), shown);
		run("/gamerule generateCity true");
		shown = enter(20, 20);
		assertTrue(shown.contains("[feature] solo_leveling:city placed at 16 "), shown);
		assertFalse(enter(21, 21).contains("[feature]"), "a chunk is generated once");
		shown = enter(260, 40);
		assertTrue(shown.contains("[feature] solo_leveling:city_roads placed at 256 "), shown);
		assertFalse(shown.contains("solo_leveling:city placed"), shown);
		shown = enter(1000, 40);
		assertFalse(shown.contains("solo_leveling:city"), shown);
		run("/gamerule generateCity false");
	}
}

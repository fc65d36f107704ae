package net.mcreator.sololeveling;

import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;

import host.Game;
import net.mcreator.sololeveling.init.SoloLevelingModGameRules;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.mcreator.sololeveling.network.SoloLevelingModVariables.MapVariables;
import net.mcreator.sololeveling.network.SoloLevelingModVariables.PlayerVariables;
import net.minecraft.world.entity.player.Player;

/** The game as the console loads it, with what the player is shown. */
abstract class GameTest {
	static Game game;
	static final List<String> seen = new ArrayList<>();

	@BeforeAll
	static void start() throws IOException {
		if (game == null) {
			game = new Game(seen::add, Files.createTempDirectory("game"));
			gatesSpawn(false);
		}
	}

	/** The world's gates flood the particles other tests look at, so they spawn only where a test turns them on. */
	static void gatesSpawn(boolean on) {
		game.server.overworld().m_6106_().getGameRules().getRule(SoloLevelingModGameRules.GATES_SPAWN).set(on);
	}

	/** Each test starts with the player in the overworld: a lethal hit can carry it off to the rulers' land by chance. */
	@BeforeEach
	void bringPlayerHome() {
		if (game.player().m_9236_() != game.server.overworld())
			game.player().teleportTo(game.server.overworld(), 0.5, 64, 0.5, 0, 0);
	}

	static String run(String command) {
		seen.clear();
		game.command(command);
		return String.join("\n", seen);
	}

	static PlayerVariables vars(Player player) {
		return player.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(null);
	}

	static PlayerVariables serverVars() {
		return vars(game.player());
	}

	static PlayerVariables clientVars() {
		return vars(game.client.f_91074_);
	}

	static MapVariables serverMap() {
		return MapVariables.get(game.server.overworld());
	}

	static MapVariables clientMap() {
		return MapVariables.get(game.client.f_91073_);
	}
}

// The console that plays the game's part: reads lines from standard input and prints what the player would see: messages, screens, what it holds and wears, blocks it changes, the seat it takes.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.List;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.world.entity.Entity;

public class Console {
	public static void main(String[] args) throws IOException {
		Game game = new Game(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		// Time in the level moves only on a tick verb, or during use with a tick count, while the
		// real game ticks on its own, twenty times a second, whatever the player is doing.
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			line = line.strip();
			if (line.isEmpty())
				continue;
			System.out.println("> " + line);
			String[] words = line.split(" +");
			String arg = words.length > 1 ? words[1] : null;
			Screen before = game.client.f_91080_;
			Entity vehicle = game.player().m_20202_();
			List<String> worn = game.worn();
			game.blockChanges();
			try {
				if (line.startsWith("/"))
					game.command(line);
				else if (words[0].equals("tick"))
					game.tick(arg != null ? Integer.parseInt(arg) : 1);
				else if (words[0].equals("summon"))
					game.summon(words[1], words.length > 4 ? Double.parseDouble(words[2]) : null, words.length > 4 ? Double.parseDouble(words[3]) : null, words.length > 4 ? Double.parseDouble(words[4]) : null);
				else if (words[0].equals("key"))
					game.key(words[1]);
				else if (words[0].equals("give")) {
					if (words.length > 2 && words[2].contains(":"))
						game.give(words[1], words[2]);
					else
						game.give(words[1], words.length > 2 ? Integer.parseInt(words[2]) : 1);
					System.out.println("[hand] " + game.held());
				} else if (words[0].equals("use")) {
					game.use(arg != null ? Integer.parseInt(arg) : 0);
					System.out.println("[hand] " + game.held());
				} else if (words[0].equals("useon")) {
					game.useOn(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3]));
					System.out.println("[hand] " + game.held());
				} else if (words[0].equals("place"))
					game.place(words[1], Integer.parseInt(words[2]), Integer.parseInt(words[3]), Integer.parseInt(words[4]));
				else if (words[0].equals("sneak"))
					game.sneak(onOff(arg));
				else if (words[0].equals("sprint"))
					game.sprint(onOff(arg));
				else if (words[0].equals("walk"))
					game.walk(Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]));
				else if (words[0].equals("approach"))
					System.out.println(Game.health(game.approach(arg)));
				else if (words[0].equals("attack"))
					System.out.println(Game.health(game.attack(arg)));
				else if (words[0].equals("interact"))
					game.interact(arg);
				else if (words[0].equals("tab"))
					game.tab(words[1]).forEach(System.out::println);
				else if (words[0].equals("hud"))
					game.hud().forEach(System.out::println);
				else if (words[0].equals("look"))
					game.look().forEach(System.out::println);
				else if (words[0].equals("screen"))
					game.screen().forEach(System.out::println);
				else if (words[0].equals("click"))
					game.click(words[1]);
				else if (words[0].equals("type")) {
					String[] parts = line.split(" +", 3);
					game.type(parts[1], parts.length > 2 ? parts[2] : "");
				} else if (words[0].equals("close"))
					game.close();
				else if (words[0].equals("quit"))
					break;
				else
					System.out.println("Unknown verb: " + words[0]);
			} catch (IllegalArgumentException | IndexOutOfBoundsException e) {
				System.out.println("[error] " + e.getMessage());
			}
			// Blocks changed by what the player did (not by the game's ticks, which may build whole places), armour put on or off, and a seat taken or left.
			if (!words[0].equals("tick"))
				game.blockChanges().forEach(System.out::println);
			else
				game.blockChanges();
			List<String> nowWorn = game.worn();
			for (int slot = 0; slot < nowWorn.size(); slot++)
				if (!nowWorn.get(slot).equals(worn.get(slot)))
					System.out.println("[worn] " + nowWorn.get(slot));
			Entity nowRiding = game.player().m_20202_();
			if (nowRiding != vehicle)
				System.out.println(nowRiding != null ? "[ride] " + game.player() + " sits on " + nowRiding : "[ride] " + game.player() + " gets off " + vehicle);
			// A screen that opened shows itself, as the player would see it.
			if (game.client.f_91080_ != null && game.client.f_91080_ != before)
				game.screen().forEach(System.out::println);
		}
	}

	/** A verb's on or off (on when left out). */
	private static boolean onOff(String arg) {
		if (arg == null || arg.equals("on"))
			return true;
		if (arg.equals("off"))
			return false;
		throw new IllegalArgumentException("Expected on or off: " + arg);
	}
}

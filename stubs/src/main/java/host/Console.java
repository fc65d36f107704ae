// The console that plays the game's part: reads lines from standard input and prints what the player would see.
package host;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class Console {
	public static void main(String[] args) throws IOException {
		Game game = new Game(System.out::println);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line = in.readLine(); line != null; line = in.readLine()) {
			line = line.strip();
			if (line.isEmpty())
				continue;
			System.out.println("> " + line);
			String[] words = line.split(" +");
			if (line.startsWith("/"))
				game.command(line);
			else if (words[0].equals("tick"))
				game.tick(words.length > 1 ? Integer.parseInt(words[1]) : 1);
			else if (words[0].equals("quit"))
				break;
			else
				System.out.println("Unknown verb: " + words[0]);
		}
	}
}

// Stand-in for Minecraft's EntitySelector: @p, @a, @s, @e or a player's name, resolved against the command's source.
package net.minecraft.commands.arguments.selector;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;

public class EntitySelector {
	private final char kind;
	private final String playerName;

	/** kind is p, a, s or e; for a plain player name it is 0 and playerName holds the name. */
	public EntitySelector(char kind, String playerName) {
		this.kind = kind;
		this.playerName = playerName;
	}

	public boolean includesEntities() {
		return kind == 'e' || kind == 's';
	}

	public boolean allowsMany() {
		return kind == 'a' || kind == 'e';
	}

	public List<? extends Entity> findEntities(CommandSourceStack source) {
		List<ServerPlayer> players = source.getServer().m_6846_().getPlayers();
		switch (kind) {
			case 'a':
				return new ArrayList<>(players);
			case 's':
				return source.m_81373_() == null ? List.of() : List.of(source.m_81373_());
			case 'e': {
				List<Entity> all = new ArrayList<>();
				for (ServerLevel level : source.getServer().getAllLevels())
					all.addAll(level.getEntities());
				return all;
			}
			case 'p':
				return players.stream().min(Comparator.comparingDouble(p -> p.m_9236_() == source.m_81372_() ? source.m_81371_().distanceToSqr(new net.minecraft.world.phys.Vec3(p.m_20185_(), p.m_20186_(), p.m_20189_())) : Double.MAX_VALUE)).map(List::of).orElse(List.of());
			default: {
				ServerPlayer player = source.getServer().m_6846_().getPlayerByName(playerName);
				return player == null ? List.of() : List.of(player);
			}
		}
	}
}

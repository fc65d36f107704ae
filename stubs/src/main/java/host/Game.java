// The host's part: loads the mod as Forge would, starts a server with one level, and logs in one player (the world's owner, cheats on) from the one client; then does what the player does.
package host;

import java.nio.file.Path;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.AnimationTicker;

public class Game {
	public static final String PLAYER_NAME = "Dev";
	/** The permission level of a world's owner with cheats on. */
	public static final int OWNER_PERMISSION = 4;
	/** How far the player reaches to hit or use an entity. */
	private static final double REACH = 6.0;
	public final MinecraftServer server;
	public final Minecraft client = Minecraft.m_91087_();

	public Game(Consumer<String> output) {
		this(output, Path.of("run"));
	}

	public Game(Consumer<String> output, Path gameDirectory) {
		client.setOutput(output);
		for (String mod : ModLoader.loadMods())
			output.accept("Loaded mod " + mod);
		server = new MinecraftServer(gameDirectory);
		server.m_6846_().placeNewPlayer(PLAYER_NAME, client);
	}

	/** The server's object for the logged-in player (a new one after a respawn). */
	public ServerPlayer player() {
		return client.serverPlayer();
	}

	/** A chat command the player types, with or without its slash. */
	public void command(String command) {
		server.m_129892_().performPrefixedCommand(CommandSourceStack.of(player(), OWNER_PERMISSION), command);
	}

	/** Game ticks; a dead player presses Respawn on the next one. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			if (player().m_21224_())
				server.m_6846_().respawn(player(), false);
			server.tick();
			animate();
		}
	}

	/** What the client's renderer does each frame for GeckoLib entities: their animation controllers run, fed with how far each moved. */
	private void animate() {
		for (ServerLevel level : server.getAllLevels())
			for (Entity entity : List.copyOf(level.getEntities()))
				if (entity instanceof GeoAnimatable animatable) {
					double dx = entity.m_20185_() - entity.f_19854_, dz = entity.m_20189_() - entity.f_19856_;
					float swing = (float) Math.sqrt(dx * dx + dz * dz);
					AnimationTicker.tick(animatable, swing > 0.01f, swing);
				}
	}

	/** Spawns an entity by id, as a spawn command does; at three blocks in front of the player when no place is given. */
	public Entity summon(String id, Double x, Double y, Double z) {
		EntityType<?> type = ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		if (type == null)
			throw new IllegalArgumentException("Unknown entity: " + id);
		ServerPlayer player = player();
		double px = x != null ? x : player.m_20185_() + 3, py = y != null ? y : player.m_20186_(), pz = z != null ? z : player.m_20189_();
		Entity entity = type.m_262496_((ServerLevel) player.m_9236_(), BlockPos.m_274561_(px, py, pz), MobSpawnType.COMMAND);
		if (entity == null)
			throw new IllegalArgumentException("Could not summon " + id);
		entity.m_6034_(px, py, pz);
		return entity;
	}

	/** The nearest other entity in the player's reach, of the type if one is given. */
	public Entity nearest(String id) {
		ServerPlayer player = player();
		EntityType<?> type = id == null ? null : ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		if (id != null && type == null)
			throw new IllegalArgumentException("Unknown entity: " + id);
		return player.m_9236_().m_6443_(Entity.class, player.m_20191_().m_82400_(REACH), e -> e != player && e.m_6084_() && (type == null || e.m_6095_() == type)).stream()
				.min(Comparator.comparingDouble(e -> e.m_20280_(player))).orElseThrow(() -> new IllegalArgumentException("Nothing to reach" + (id == null ? "" : ": " + id)));
	}

	/** The player turns to the nearest such entity and hits it with what it holds. */
	public Entity attack(String id) {
		Entity target = nearest(id);
		ServerPlayer player = player();
		player.m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor.EYES, target.m_20182_());
		player.m_5706_(target);
		return target;
	}

	/** The player right-clicks the nearest such entity with the main hand. */
	public Entity interact(String id) {
		Entity target = nearest(id);
		if (target instanceof Mob mob)
			mob.m_6096_(player(), InteractionHand.MAIN_HAND);
		return target;
	}

	/** A line about a living entity's health, as a health bar would show it. */
	public static String health(Entity entity) {
		return entity instanceof LivingEntity living ? String.format("%s health %.1f/%.1f", entity, living.m_21223_(), living.m_21233_()) : entity.toString();
	}
}

// The host's part: loads the mod as Forge would, starts a server with one level, and logs in one player (the world's owner, cheats on) from the one client; then does what the player does.
package host;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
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
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.util.AnimationTicker;

public class Game {
	public static final String PLAYER_NAME = "Dev";
	/** The permission level of a world's owner with cheats on. */
	public static final int OWNER_PERMISSION = 4;
	/** How far the player reaches to hit or use an entity. */
	private static final double REACH = 6.0;
	/** The Escape key's code. */
	private static final int ESCAPE_KEY = 256;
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

	/** Game ticks, the open screen's with them; a dead player presses Respawn on the next one. */
	public void tick(int ticks) {
		for (int i = 0; i < ticks; i++) {
			if (player().m_21224_())
				server.m_6846_().respawn(player(), false);
			server.tick();
			clientTick();
			animate();
		}
	}

	/** The client's tick: its tick events, in which key clicks are handled, and the open screen's tick. */
	private void clientTick() {
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
		if (client.f_91080_ != null)
			client.f_91080_.tick();
		MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
	}

	/** The player presses and releases the key of the mapping named (the last part of its name, e.g. open_menu); the server then reads what was sent. */
	public void key(String name) {
		KeyMapping mapping = RegisterKeyMappingsEvent.registered().stream().filter(m -> m.m_90860_().endsWith("." + name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No key mapping " + name));
		mapping.press();
		clientTick();
		mapping.release();
		SimpleChannel.deliverToServer();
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

	/** Puts a stack of the item in the player's main hand, as picking it from the creative inventory does. */
	public ItemStack give(String id, int count) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null || item == Items.f_41852_)
			throw new IllegalArgumentException("Unknown item: " + id);
		ItemStack stack = new ItemStack(item, count);
		player().setMainHandItem(stack);
		return stack;
	}

	/** The player walks up to the nearest such entity within 32 blocks and stops a block and a half from it, facing it. */
	public Entity approach(String id) {
		Entity target = nearest(id, 32);
		ServerPlayer player = player();
		double dx = player.m_20185_() - target.m_20185_(), dz = player.m_20189_() - target.m_20189_();
		double distance = Math.max(0.01, Math.sqrt(dx * dx + dz * dz));
		player.m_6021_(target.m_20185_() + dx / distance * 1.5, target.m_20186_(), target.m_20189_() + dz / distance * 1.5);
		player.m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor.EYES, target.m_20182_());
		return target;
	}

	/** The nearest other entity in the player's reach, of the type if one is given. */
	public Entity nearest(String id) {
		return nearest(id, REACH);
	}

	private Entity nearest(String id, double range) {
		ServerPlayer player = player();
		EntityType<?> type = id == null ? null : ForgeRegistries.ENTITY_TYPES.getValue(new ResourceLocation(id));
		if (id != null && type == null)
			throw new IllegalArgumentException("Unknown entity: " + id);
		return player.m_9236_().m_6443_(Entity.class, player.m_20191_().m_82400_(range), e -> e != player && e.m_6084_() && (type == null || e.m_6095_() == type)).stream()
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

	/** What the open screen shows in one frame (the mouse in the window's corner), one line each: its class and title, the texts, images, tooltips and entities it draws, then its widgets by the field that holds them, marked hidden when they did not draw themselves. */
	public List<String> screen() {
		Screen screen = openScreen();
		List<String> lines = new ArrayList<>();
		String panel = screen instanceof AbstractContainerScreen<?> menuScreen ? String.format(" %dx%d at %d,%d", menuScreen.imageWidth(), menuScreen.imageHeight(), menuScreen.leftPos(), menuScreen.topPos()) : "";
		lines.add("[screen] " + screen.getClass().getSimpleName() + " '" + screen.getTitle().getString() + "'" + panel);
		GuiGraphics frame = screen.drawFrame(0, 0);
		for (String drawn : frame.drawn())
			lines.add("  " + drawn);
		Map<AbstractWidget, String> names = widgetFields(screen);
		for (AbstractWidget widget : screen.children())
			lines.add(String.format("  %s %s: %s at %d,%d %dx%d%s", widget instanceof EditBox ? "text box" : "button", names.getOrDefault(widget, "(unnamed)"), widget.describe(), widget.getX(), widget.getY(), widget.getWidth(),
					widget.getHeight(), frame.drew(widget) ? "" : " (hidden)"));
		return lines;
	}

	/** The player clicks the middle of the open screen's widget held in the field. */
	public void click(String field) {
		Screen screen = openScreen();
		if (!screen.click(widget(screen, field)))
			throw new IllegalArgumentException(field + " takes no click");
		SimpleChannel.deliverToServer();
	}

	/** The player puts the focus in the open screen's text box held in the field, clears it and types the text key by key. */
	public void type(String field, String text) {
		Screen screen = openScreen();
		if (!(widget(screen, field) instanceof EditBox box))
			throw new IllegalArgumentException(field + " is not a text box");
		screen.setFocused(box);
		box.m_94144_("");
		for (char c : text.toCharArray())
			box.charTyped(c);
	}

	/** The player presses Escape on the open screen. */
	public void close() {
		openScreen().m_7933_(ESCAPE_KEY, 0, 0);
		SimpleChannel.deliverToServer();
	}

	private Screen openScreen() {
		if (client.f_91080_ == null)
			throw new IllegalArgumentException("No screen is open");
		return client.f_91080_;
	}

	private static AbstractWidget widget(Screen screen, String field) {
		for (Map.Entry<AbstractWidget, String> named : widgetFields(screen).entrySet())
			if (named.getValue().equals(field) && screen.children().contains(named.getKey()))
				return named.getKey();
		throw new IllegalArgumentException("No widget " + field + " on " + screen.getClass().getSimpleName());
	}

	/** The widgets held in the fields of the screen's own classes (static fields included), with the fields' names. */
	private static Map<AbstractWidget, String> widgetFields(Screen screen) {
		Map<AbstractWidget, String> names = new IdentityHashMap<>();
		for (Class<?> type = screen.getClass(); type != null && !type.getName().startsWith("net.minecraft."); type = type.getSuperclass())
			for (Field field : type.getDeclaredFields())
				if (AbstractWidget.class.isAssignableFrom(field.getType())) {
					try {
						field.setAccessible(true);
						if (field.get(Modifier.isStatic(field.getModifiers()) ? null : screen) instanceof AbstractWidget widget)
							names.putIfAbsent(widget, field.getName());
					} catch (IllegalAccessException e) {
						throw new IllegalStateException(e);
					}
				}
		return names;
	}
}

// The host's part: loads the mod as Forge would, starts a server with one level, and logs in one player (the world's owner, cheats on) from the one client; then does what the player does: commands, keys, items given and used, blocks placed and right-clicked, creatures met, screens.
package host;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import java.util.stream.Stream;

import com.mojang.blaze3d.platform.Window;

import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.particle.ParticleEngine;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.AbstractWidget;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.PotionItem;
import net.minecraft.world.item.alchemy.Potion;
import net.minecraft.world.item.alchemy.PotionUtils;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.LevelResource;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.client.event.RegisterKeyMappingsEvent;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.ModLoader;
import net.minecraftforge.network.simple.SimpleChannel;
import net.minecraftforge.registries.ForgeRegistries;
import software.bernie.geckolib.core.animatable.GeoAnimatable;
import software.bernie.geckolib.renderer.GeoEntityRenderer;
import software.bernie.geckolib.util.AnimationTicker;

public class Game {
	public static final String PLAYER_NAME = "Dev";
	/** The permission level of a world's owner with cheats on. */
	public static final int OWNER_PERMISSION = 4;
	/** How far the player reaches to hit or use an entity. */
	private static final double REACH = 6.0;
	/** How far the player sees entities, in blocks. */
	private static final double SIGHT = 32.0;
	/** The hotbar's slots, the first of the inventory's. */
	private static final int HOTBAR_SLOTS = 9;
	/** How many changed blocks are shown one by one. */
	private static final int BLOCK_LINES = 20;
	/** The Escape key's code. */
	private static final int ESCAPE_KEY = 256;
	public final MinecraftServer server;
	public final Minecraft client = Minecraft.m_91087_();

	/** The console's game: a new world each start, in run/ (the last start's world is removed, as the stand-in saves nothing else of it). */
	public Game(Consumer<String> output) {
		this(output, freshDirectory(Path.of("run")));
	}

	private static Path freshDirectory(Path directory) {
		try {
			if (Files.exists(directory))
				try (Stream<Path> files = Files.walk(directory)) {
					for (Path file : files.sorted(Comparator.reverseOrder()).toList())
						Files.delete(file);
				}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return directory;
	}

	public Game(Consumer<String> output, Path gameDirectory) {
		client.setOutput(output);
		for (String mod : ModLoader.loadMods())
			output.accept("Loaded mod " + mod);
		server = new MinecraftServer(gameDirectory);
		output.accept("[world] folder " + server.m_129843_(LevelResource.f_78182_).normalize());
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
			client.f_91061_.tick();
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

	/** The player presses and releases the key of the mapping named (the last part of its name, e.g. open_menu); the server then reads what was sent. What the player's data gained or lost is shown. */
	public void key(String name) {
		KeyMapping mapping = RegisterKeyMappingsEvent.registered().stream().filter(m -> m.m_90860_().endsWith("." + name)).findFirst()
				.orElseThrow(() -> new IllegalArgumentException("No key mapping " + name));
		Map<String, String> data = player().capabilityData();
		mapping.press();
		clientTick();
		mapping.release();
		SimpleChannel.deliverToServer();
		showDataChanges(data, player().capabilityData());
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

	/** Puts a stack of the item in the player's main hand, as picking it from the creative inventory does: into the selected hotbar slot if it is free, else into the first free one, which is selected (the selected one when none is free); what was in the hand stays in the inventory. */
	public ItemStack give(String id, int count) {
		Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(id));
		if (item == null || item == Items.f_41852_)
			throw new IllegalArgumentException("Unknown item: " + id);
		if (count < 1)
			throw new IllegalArgumentException("Count must be at least 1: " + count);
		ItemStack stack = new ItemStack(item, count);
		ServerPlayer player = player();
		Inventory inventory = player.m_150109_();
		if (!inventory.m_36056_().isEmpty())
			for (int slot = 0; slot < HOTBAR_SLOTS; slot++)
				if (inventory.m_8020_(slot).isEmpty()) {
					inventory.f_35977_ = slot;
					break;
				}
		player.setMainHandItem(stack);
		player.sendChangesToClient();
		return stack;
	}

	/** Puts a bottle of the potion (its id) in the player's main hand, as the creative inventory's potions do: the item holds the potion in its tag. */
	public ItemStack give(String id, String potionId) {
		Potion potion = ForgeRegistries.POTIONS.getValue(new ResourceLocation(potionId));
		if (potion == null)
			throw new IllegalArgumentException("Unknown potion: " + potionId);
		ItemStack stack = PotionUtils.m_43549_(give(id, 1), potion);
		player().sendChangesToClient();
		return stack;
	}

	/** The player right-clicks with what the main hand holds; an item used over time is then held while the game runs the ticks, and let go if its use has not ended. What the player's data gained or lost at the click and at letting go is shown, and the effects the player gained by then. */
	public ItemStack use(int ticks) {
		ServerPlayer player = player();
		ItemStack stack = player.m_21205_();
		if (stack.isEmpty())
			throw new IllegalArgumentException("Nothing in the main hand");
		List<MobEffectInstance> effects = List.copyOf(player.m_21220_());
		Map<String, String> data = player.capabilityData();
		player.f_8941_.useItem(player, player.m_9236_(), stack, InteractionHand.MAIN_HAND);
		player.sendChangesToClient();
		showDataChanges(data, player.capabilityData());
		tick(ticks);
		player = player();
		if (player.isUsingItem()) {
			data = player.capabilityData();
			client.show(String.format("[use] let go of %s after %d ticks", player.getUseItem(), player.ticksUsingItem()));
			player.releaseUsingItem();
			player.sendChangesToClient();
			showDataChanges(data, player.capabilityData());
		}
		for (MobEffectInstance effect : player.m_21220_())
			if (!effects.contains(effect))
				client.show(String.format("[effect] %s gains %s, amplifier %d, for %d ticks", player, ForgeRegistries.MOB_EFFECTS.getKey(effect.m_19544_()), effect.m_19564_(), effect.m_19557_()));
		return player.m_21205_();
	}

	/** The player right-clicks the block at the place with the main hand (on its top face); what the block does with it. */
	public InteractionResult useOn(int x, int y, int z) {
		ServerPlayer player = player();
		BlockPos pos = new BlockPos(x, y, z);
		BlockState state = player.m_9236_().m_8055_(pos);
		if (state.m_60734_() == Blocks.f_50016_)
			throw new IllegalArgumentException("No block at " + x + " " + y + " " + z);
		Map<String, String> data = player.capabilityData();
		BlockHitResult hit = new BlockHitResult(new Vec3(x + 0.5, y + 1, z + 0.5), Direction.UP, pos);
		InteractionResult result = player.f_8941_.useItemOn(player, player.m_9236_(), InteractionHand.MAIN_HAND, hit);
		player.sendChangesToClient();
		showDataChanges(data, player.capabilityData());
		return result;
	}

	/** The player places the block at the place as it does with the block's item in hand: the block chooses its state for the player, then is told who placed it. */
	public BlockState place(String id, int x, int y, int z) {
		Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(id));
		if (block == null || block == Blocks.f_50016_ || !(block.m_5456_() instanceof BlockItem item))
			throw new IllegalArgumentException("Unknown block: " + id);
		ServerPlayer player = player();
		BlockPos pos = new BlockPos(x, y, z);
		if (!player.m_9236_().m_46859_(pos))
			throw new IllegalArgumentException("The place is taken by " + player.m_9236_().m_8055_(pos));
		ItemStack stack = new ItemStack(item);
		BlockHitResult hit = new BlockHitResult(new Vec3(x + 0.5, y, z + 0.5), Direction.UP, pos);
		if (!item.place(new BlockPlaceContext(player.m_9236_(), player, InteractionHand.MAIN_HAND, stack, hit)).m_19077_())
			throw new IllegalArgumentException("Could not place " + id);
		return player.m_9236_().m_8055_(pos);
	}

	/** The blocks changed in the player's level since the last call, one line each (the first twenty, then how many more). */
	public List<String> blockChanges() {
		Level level = player().m_9236_();
		List<BlockPos> changed = level.takeBlockChanges();
		List<String> lines = new ArrayList<>();
		for (BlockPos pos : changed.subList(0, Math.min(changed.size(), BLOCK_LINES)))
			lines.add(String.format("[block] %s at %d %d %d", level.m_8055_(pos), pos.m_123341_(), pos.m_123342_(), pos.m_123343_()));
		if (changed.size() > BLOCK_LINES)
			lines.add("[block] ... and " + (changed.size() - BLOCK_LINES) + " more");
		return lines;
	}

	/** The items of the creative tab (its id, e.g. spawn_eggs), one line each, after a line naming the tab and how many it holds. */
	public List<String> tab(String id) {
		ResourceLocation name = new ResourceLocation(id);
		for (Map.Entry<ResourceKey<CreativeModeTab>, CreativeModeTab> tab : CreativeModeTabs.tabs().entrySet())
			if (tab.getKey().m_135782_().equals(name)) {
				List<String> lines = new ArrayList<>();
				lines.add("[tab] " + name + ": " + tab.getValue().getDisplayItems().size() + " items");
				for (ItemStack stack : tab.getValue().getDisplayItems())
					lines.add("  " + stack);
				return lines;
			}
		throw new IllegalArgumentException("Unknown creative tab: " + id);
	}

	/** What the player wears, slot by slot (head to feet): the slot's name and the stack, or empty. */
	public List<String> worn() {
		List<String> lines = new ArrayList<>();
		for (EquipmentSlot slot : List.of(EquipmentSlot.HEAD, EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET)) {
			ItemStack stack = player().m_6844_(slot);
			lines.add(slot.name().toLowerCase() + ": " + (stack.isEmpty() ? "empty" : stack));
		}
		return lines;
	}

	/** What the player holds in the main hand, as its client shows it: the stack, and whether it glints. */
	public String held() {
		ItemStack stack = client.f_91074_.m_21205_();
		Potion potion = stack.m_41720_() instanceof PotionItem ? PotionUtils.m_43579_(stack) : null;
		return stack.isEmpty() ? "empty" : stack + (potion != null ? " of " + ForgeRegistries.POTIONS.getKey(potion) : "") + (stack.hasFoil() ? " (glint)" : "");
	}

	/** Shows, one line each, the values of the player's data (its capabilities') that differ between the two snapshots. */
	private void showDataChanges(Map<String, String> before, Map<String, String> after) {
		for (Map.Entry<String, String> value : after.entrySet())
			if (!value.getValue().equals(before.get(value.getKey())))
				client.show("[data] " + value.getKey() + ": " + before.getOrDefault(value.getKey(), "(none)") + " -> " + value.getValue());
		for (String key : before.keySet())
			if (!after.containsKey(key))
				client.show("[data] " + key + ": " + before.get(key) + " -> (none)");
	}

	/** The player holds the sneak key down or lets it go: its client's player crouches or stands up, and the server's player with it, as the client tells the server. */
	public void sneak(boolean down) {
		client.f_91074_.m_20260_(down);
		player().m_20260_(down);
	}

	/** The player starts or stops sprinting (running forward; the stand-in keeps it where it is): on its client and, as the client tells the server, on the server. */
	public void sprint(boolean on) {
		client.f_91074_.m_6858_(on);
		player().m_6858_(on);
	}

	/** The player walks to a place in the level it is in; the stand-in has no paths to follow, so it arrives there. */
	public void walk(double x, double y, double z) {
		player().m_6021_(x, y, z);
	}

	/** The player walks up to the nearest such entity within 32 blocks and stops a block and a half from it, facing it. */
	public Entity approach(String id) {
		Entity target = nearest(id, 32);
		ServerPlayer player = player();
		double dx = player.m_20185_() - target.m_20185_(), dz = player.m_20189_() - target.m_20189_();
		double distance = Math.max(0.01, Math.sqrt(dx * dx + dz * dz));
		player.m_6021_(target.m_20185_() + dx / distance * 1.5, target.m_20186_(), target.m_20189_() + dz / distance * 1.5);
		face(target);
		return target;
	}

	/** The player turns to look at the middle of the entity. */
	private void face(Entity target) {
		player().m_7618_(net.minecraft.commands.arguments.EntityAnchorArgument.Anchor.EYES, target.m_20182_().m_82520_(0, target.m_20206_() / 2, 0));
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

	/** The player turns to the nearest such entity and hits it with what it holds; what the player's data gained or lost is shown. */
	public Entity attack(String id) {
		Entity target = nearest(id);
		ServerPlayer player = player();
		Map<String, String> data = player.capabilityData();
		face(target);
		player.m_5706_(target);
		showDataChanges(data, player.capabilityData());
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
	/**
	 * What the client draws in one frame, one line each: every entity within sight of the player (the server's entities, as the client keeps no copies),
	 * nearest first, with its renderer, model, texture, scale and, for GeckoLib ones, the clip each controller is at; then the player with the renderers
	 * that drew it (listeners of the render event may draw it with others, or instead); then the particles alive.
	 */
	public List<String> look() {
		EntityRenderDispatcher dispatcher = EntityRenderDispatcher.client();
		List<String> lines = new ArrayList<>();
		lines.add("[look]");
		ServerPlayer player = player();
		List<Entity> seen = player.m_9236_().m_6443_(Entity.class, player.m_20191_().m_82400_(SIGHT), e -> e != player && e.m_6084_() && e.m_20270_(player) <= SIGHT);
		seen.sort(Comparator.comparingDouble(e -> e.m_20280_(player)));
		for (Entity entity : seen) {
			EntityRenderer<?> renderer = dispatcher.draw(entity, 0.0F);
			lines.add("  " + entity + String.format(" at (%.1f, %.1f, %.1f): ", entity.m_20185_(), entity.m_20186_(), entity.m_20189_()) + (renderer != null ? drawnWith(renderer, entity) : dispatcher.failure(entity.m_6095_()) != null ? "no renderer (" + dispatcher.failure(entity.m_6095_()) + ")" : "no renderer"));
		}
		LocalPlayer self = client.f_91074_;
		if (self != null && dispatcher.m_114382_(self) instanceof LivingEntityRenderer<?, ?> playerRenderer) {
			List<LivingEntityRenderer<?, ?>> drawn = RenderLivingEvent.draw(playerRenderer, self, 0.0F, type -> null);
			if (drawn.isEmpty())
				lines.add("  player " + self.m_7755_().getString() + ": not drawn");
			for (LivingEntityRenderer<?, ?> renderer : drawn)
				lines.add("  player " + self.m_7755_().getString() + ": " + drawnWith(renderer, self));
			PlayerAnimationAccess.getPlayerAssociatedData(self).playing().forEach((layer, clip) -> lines.add("  player " + self.m_7755_().getString() + " animation " + layer + ": " + clip));
		}
		List<ParticleEngine.LiveParticle> particles = client.f_91061_.live();
		lines.add("  particles alive: " + particles.size());
		for (ParticleEngine.LiveParticle particle : particles)
			lines.add("    " + particle);
		return lines;
	}

	/** The renderer's class, the model it drew with, its texture and scale for the entity, the extra layers it drew and the clips of a GeckoLib entity. */
	@SuppressWarnings({"unchecked", "rawtypes"})
	private static String drawnWith(EntityRenderer renderer, Entity entity) {
		Object model = renderer.drawnModel();
		StringBuilder line = new StringBuilder(renderer.getClass().getSimpleName());
		line.append(", model ").append(model == null ? "none" : model.getClass().getSimpleName());
		line.append(", texture ").append(renderer.m_5478_(entity));
		line.append(String.format(", scale %.2f", renderer.drawnScale()));
		if (renderer instanceof LivingEntityRenderer<?, ?> living)
			for (RenderLayer<?, ?> layer : living.layers())
				if (!layer.drawn().isEmpty())
					line.append(", layer ").append(layer.drawn());
		if (renderer instanceof GeoEntityRenderer<?> geo)
			line.append(", animation ").append(geo.drawnAnimations().isEmpty() ? "none" : String.join(" ", geo.drawnAnimations()));
		return line.toString();
	}

	/** What the in-game overlay draws in one frame, one line each. */
	public List<String> hud() {
		GuiGraphics frame = new GuiGraphics();
		MinecraftForge.EVENT_BUS.post(new RenderGuiEvent.Pre(new Window(Minecraft.GUI_WIDTH, Minecraft.GUI_HEIGHT), frame));
		List<String> lines = new ArrayList<>();
		lines.add("[hud]");
		for (String drawn : frame.drawn())
			lines.add("  " + drawn);
		return lines;
	}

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

/*
 * Defines the mod's persistent state and keeps clients in step with the server. `PlayerVariables`
 * lives on each player through a capability supplied by `PlayerVariablesProvider`. It is saved
 * with the player via `writeNBT` and `readNBT`, copied on respawn, and pushed to that player's
 * client by `PlayerVariablesSyncMessage` on login, respawn, dimension change or an explicit
 * `syncPlayerVariables` call. `MapVariables` is world saved data kept with the overworld and
 * loaded or created by `get`; it is sent whole by `SavedDataSyncMessage`, to everyone from
 * `syncData` and to each player at login. Both sync messages carry a single CompoundTag built by
 * the same code that writes the save, and clients hold the world data in a static `clientSide`
 * copy.
 */
package net.mcreator.sololeveling.network;

import java.util.function.Supplier;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.minecraft.client.Minecraft;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.saveddata.SavedData;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.CapabilityToken;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.common.capabilities.RegisterCapabilitiesEvent;
import net.minecraftforge.common.util.FakePlayer;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;

/**
 * The mod's saved data: PlayerVariables, attached to every player and kept in step with that
 * player's client, and MapVariables, one per world and kept in step with every client.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoloLevelingModVariables {
	/** The skill name the player tick shows on the action bar once, then clears. */
	public static String skill_name = "";

	/**
	 * Registers both sync messages on the mod's channel, each as a writer, a buffer-reading
	 * constructor and a handler; it runs at common setup because the outer class subscribes to the
	 * MOD bus.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SoloLevelingMod.addNetworkMessage(SavedDataSyncMessage.class, SavedDataSyncMessage::buffer, SavedDataSyncMessage::new, SavedDataSyncMessage::handler);
		SoloLevelingMod.addNetworkMessage(PlayerVariablesSyncMessage.class, PlayerVariablesSyncMessage::buffer, PlayerVariablesSyncMessage::new, PlayerVariablesSyncMessage::handler);
	}

	/**
	 * Registers `PlayerVariables` as a capability type, so that `PLAYER_VARIABLES_CAPABILITY`
	 * resolves to it.
	 */
	@SubscribeEvent
	public static void init(RegisterCapabilitiesEvent event) {
		event.register(PlayerVariables.class);
	}

	/**
	 * Subscribed without a bus argument, so these handlers sit on Forge's main event bus, where
	 * player login, respawn, dimension-change and clone events fire, rather than on the outer
	 * class's MOD bus.
	 */
	@Mod.EventBusSubscriber
	public static class EventBusVariableHandlers {
		@SubscribeEvent
		public static void onPlayerLoggedInSyncPlayerVariables(PlayerEvent.PlayerLoggedInEvent event) {
			// Runs only on the server side. If the player has no such capability, `orElse` hands
			// over a new default `PlayerVariables`, so the client is sent all-default values.
			if (!event.getEntity().m_9236_().m_5776_()) {
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
				// Login is the one place in this file where `MapVariables` is sent to a single
				// player; otherwise it goes to everyone, and only when `syncData` runs.
				if (event.getEntity() instanceof ServerPlayer player)
					SoloLevelingMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new SavedDataSyncMessage(MapVariables.get(player.m_9236_())));
			}
		}

		@SubscribeEvent
		public static void onPlayerRespawnedSyncPlayerVariables(PlayerEvent.PlayerRespawnEvent event) {
			// After a respawn, the server's player object is the clone filled in by `clonePlayer`;
			// this sends that clone's values to the client.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		@SubscribeEvent
		public static void onPlayerChangedDimensionSyncPlayerVariables(PlayerEvent.PlayerChangedDimensionEvent event) {
			// Resends the player's data after a move between dimensions, again only from the
			// server side.
			if (!event.getEntity().m_9236_().m_5776_())
				event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables()).syncPlayerVariables(event.getEntity());
		}

		/** The new player object made on respawn carries on with the old one's data. */
		@SubscribeEvent
		public static void clonePlayer(PlayerEvent.Clone event) {
			// The original player's capabilities are invalidated when it is replaced, so they are
			// revived for this read. Without this step `getCapability` would come back empty, and
			// the clone would receive a fresh default object's data instead of the player's.
			event.getOriginal().reviveCaps();
			PlayerVariables original = event.getOriginal().getCapability(PLAYER_VARIABLES_CAPABILITY, null).orElse(new PlayerVariables());
			// Copies through a full `writeNBT` and `readNBT` round trip, so the clone gets every
			// field and its own ItemStack objects rather than the original's. Nothing is copied if
			// the new player lacks the capability.
			event.getEntity().getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(clone -> clone.readNBT(original.writeNBT()));
			// Returns the original's capabilities to the invalidated state once the copy is done.
			event.getOriginal().invalidateCaps();
		}
	}

	/**
	 * World-wide values shared by all players. The server keeps one instance in the overworld's
	 * saved data under `DATA_NAME`; clients read a separate `clientSide` copy that is replaced on
	 * each sync. A change only reaches disk and clients once `syncData` is called after it.
	 */
	public static class MapVariables extends SavedData {
		/**
		 * Name under which the world's saved-data storage keeps this object; changing it makes
		 * `get` create a fresh instance instead of loading the stored one.
		 */
		public static final String DATA_NAME = "solo_leveling_mapvars";
		public double blackhole_timer = 0;
		public double blackhole_X = 0;
		public double blackhole_Y = 0;
		public double blackholeZ = 0;
		public boolean block_lock_on = false;
		/**
		 * Starts at -1 only in a newly made instance; `read` overwrites it with the stored value,
		 * and a tag without this key gives the tag's default rather than -1.
		 */
		public double cleared_ID = -1;
		public double crystals_gate = 0;
		public boolean daily_quest24 = false;
		public boolean death_punishment = false;
		public double difficulty = 0;
		public boolean Dostamina = false;
		public double dropped_keys = 0;
		/**
		 * Saved and synced as an int index rather than a name; `read` turns the index back into a
		 * Direction.
		 */
		public Direction dungeon_direction = Direction.NORTH;
		public double dungeon_level = 0;
		public double dungeon_levels = 0;
		public String dungeon_theme = "";
		public double economy = 0;
		public double effectX = 0;
		public double effectY = 0;
		public double effectZ = 0;
		public boolean gate_balance = false;
		public double gate_boss_room = 0;
		public double gate_count_room = 0;
		public Direction gate_direction = Direction.NORTH;
		public double gate_line = 0;
		public double gate_radius = 0;
		public boolean gate_spawning = false;
		public double gate_X = 0;
		public double gate_Y = 0;
		public double gate_Z = 0;
		public double guild_last_id = 0;
		/**
		 * ItemStack fields are stored as the stack's compound tag, so whatever a stack carries,
		 * including its own tag data, is saved and synced along with it.
		 */
		public ItemStack guilds = ItemStack.f_41583_;
		public boolean IceMonarchAttack = false;
		public boolean kamish_gate = false;
		public boolean kamish_spawn = false;
		public double kamish_timer = 0;
		public boolean kamish_tooth = false;
		public double kamish_X = 0;
		public double kamish_Z = 0;
		public double knife_X = 0;
		public double knife_Y = 0;
		public double knife_Z = 0;
		public double max_gates = 0;
		public boolean monarch_of_beginning_spawned = false;
		public double monster_rank = 0;
		public double monsters = 0;
		public ItemStack my_array = ItemStack.f_41583_;
		public double opened_dungeons = 0;
		public ItemStack particle_array = ItemStack.f_41583_;
		public double particle_array_length = 0;
		public ItemStack portal_id = ItemStack.f_41583_;
		public double random = 0;
		public double rulers_abillity_holders = 0;
		public boolean set_shop = false;
		public boolean shadow_monarch = false;
		public ItemStack shop_list = ItemStack.f_41583_;
		public double slash_effect = 0;
		public boolean spawned_boss = false;
		public double tusk_size = 0;
		public double update_tick_skip = 0;
		public double wall_attemps = 0;
		public double wave_range = 0;
		public boolean white_monarch = false;

		/**
		 * Builds an instance from a stored tag. `get` passes it as the loader, and the
		 * `SavedDataSyncMessage` handler uses it to rebuild the client copy.
		 */
		public static MapVariables load(CompoundTag tag) {
			MapVariables data = new MapVariables();
			data.read(tag);
			return data;
		}

		/**
		 * Each key here must match the key `m_7176_` writes for the same field. A key that is
		 * absent or misspelled does not throw; that field simply gets the tag's default value.
		 */
		public void read(CompoundTag nbt) {
			blackhole_timer = nbt.m_128459_("blackhole_timer");
			blackhole_X = nbt.m_128459_("blackhole_X");
			blackhole_Y = nbt.m_128459_("blackhole_Y");
			blackholeZ = nbt.m_128459_("blackholeZ");
			block_lock_on = nbt.m_128471_("block_lock_on");
			cleared_ID = nbt.m_128459_("cleared_ID");
			crystals_gate = nbt.m_128459_("crystals_gate");
			daily_quest24 = nbt.m_128471_("daily_quest24");
			death_punishment = nbt.m_128471_("death_punishment");
			difficulty = nbt.m_128459_("difficulty");
			Dostamina = nbt.m_128471_("Dostamina");
			dropped_keys = nbt.m_128459_("dropped_keys");
			// The int written by `m_7176_` is turned back into a Direction through Direction's own
			// index lookup, the inverse of `m_122411_`.
			dungeon_direction = Direction.m_122376_(nbt.m_128451_("dungeon_direction"));
			dungeon_level = nbt.m_128459_("dungeon_level");
			dungeon_levels = nbt.m_128459_("dungeon_levels");
			dungeon_theme = nbt.m_128461_("dungeon_theme");
			economy = nbt.m_128459_("economy");
			effectX = nbt.m_128459_("effectX");
			effectY = nbt.m_128459_("effectY");
			effectZ = nbt.m_128459_("effectZ");
			gate_balance = nbt.m_128471_("gate_balance");
			gate_boss_room = nbt.m_128459_("gate_boss_room");
			gate_count_room = nbt.m_128459_("gate_count_room");
			gate_direction = Direction.m_122376_(nbt.m_128451_("gate_direction"));
			gate_line = nbt.m_128459_("gate_line");
			gate_radius = nbt.m_128459_("gate_radius");
			gate_spawning = nbt.m_128471_("gate_spawning");
			gate_X = nbt.m_128459_("gate_X");
			gate_Y = nbt.m_128459_("gate_Y");
			gate_Z = nbt.m_128459_("gate_Z");
			guild_last_id = nbt.m_128459_("guild_last_id");
			// Rebuilds the stack from the nested compound that `m_7176_` wrote with the stack's
			// own save call; the two calls form a matched pair.
			guilds = ItemStack.m_41712_(nbt.m_128469_("guilds"));
			IceMonarchAttack = nbt.m_128471_("IceMonarchAttack");
			kamish_gate = nbt.m_128471_("kamish_gate");
			kamish_spawn = nbt.m_128471_("kamish_spawn");
			kamish_timer = nbt.m_128459_("kamish_timer");
			kamish_tooth = nbt.m_128471_("kamish_tooth");
			kamish_X = nbt.m_128459_("kamish_X");
			kamish_Z = nbt.m_128459_("kamish_Z");
			knife_X = nbt.m_128459_("knife_X");
			knife_Y = nbt.m_128459_("knife_Y");
			knife_Z = nbt.m_128459_("knife_Z");
			max_gates = nbt.m_128459_("max_gates");
			monarch_of_beginning_spawned = nbt.m_128471_("monarch_of_beginning_spawned");
			monster_rank = nbt.m_128459_("monster_rank");
			monsters = nbt.m_128459_("monsters");
			my_array = ItemStack.m_41712_(nbt.m_128469_("my_array"));
			opened_dungeons = nbt.m_128459_("opened_dungeons");
			particle_array = ItemStack.m_41712_(nbt.m_128469_("particle_array"));
			particle_array_length = nbt.m_128459_("particle_array_length");
			portal_id = ItemStack.m_41712_(nbt.m_128469_("portal_id"));
			random = nbt.m_128459_("random");
			rulers_abillity_holders = nbt.m_128459_("rulers_abillity_holders");
			set_shop = nbt.m_128471_("set_shop");
			shadow_monarch = nbt.m_128471_("shadow_monarch");
			shop_list = ItemStack.m_41712_(nbt.m_128469_("shop_list"));
			slash_effect = nbt.m_128459_("slash_effect");
			spawned_boss = nbt.m_128471_("spawned_boss");
			tusk_size = nbt.m_128459_("tusk_size");
			update_tick_skip = nbt.m_128459_("update_tick_skip");
			wall_attemps = nbt.m_128459_("wall_attemps");
			wave_range = nbt.m_128459_("wave_range");
			white_monarch = nbt.m_128471_("white_monarch");
		}

		/**
		 * Writes every field into the given tag and returns it. The same method serves the world
		 * save and the network payload, because `SavedDataSyncMessage` builds its tag with it. A
		 * new field therefore needs a line here and one in `read`, or it is neither saved nor
		 * synced.
		 */
		@Override
		public CompoundTag m_7176_(CompoundTag nbt) {
			nbt.m_128347_("blackhole_timer", blackhole_timer);
			nbt.m_128347_("blackhole_X", blackhole_X);
			nbt.m_128347_("blackhole_Y", blackhole_Y);
			nbt.m_128347_("blackholeZ", blackholeZ);
			nbt.m_128379_("block_lock_on", block_lock_on);
			nbt.m_128347_("cleared_ID", cleared_ID);
			nbt.m_128347_("crystals_gate", crystals_gate);
			nbt.m_128379_("daily_quest24", daily_quest24);
			nbt.m_128379_("death_punishment", death_punishment);
			nbt.m_128347_("difficulty", difficulty);
			nbt.m_128379_("Dostamina", Dostamina);
			nbt.m_128347_("dropped_keys", dropped_keys);
			// Stored as the direction's int index, which `read` converts back with Direction's
			// lookup.
			nbt.m_128405_("dungeon_direction", dungeon_direction.m_122411_());
			nbt.m_128347_("dungeon_level", dungeon_level);
			nbt.m_128347_("dungeon_levels", dungeon_levels);
			nbt.m_128359_("dungeon_theme", dungeon_theme);
			nbt.m_128347_("economy", economy);
			nbt.m_128347_("effectX", effectX);
			nbt.m_128347_("effectY", effectY);
			nbt.m_128347_("effectZ", effectZ);
			nbt.m_128379_("gate_balance", gate_balance);
			nbt.m_128347_("gate_boss_room", gate_boss_room);
			nbt.m_128347_("gate_count_room", gate_count_room);
			nbt.m_128405_("gate_direction", gate_direction.m_122411_());
			nbt.m_128347_("gate_line", gate_line);
			nbt.m_128347_("gate_radius", gate_radius);
			nbt.m_128379_("gate_spawning", gate_spawning);
			nbt.m_128347_("gate_X", gate_X);
			nbt.m_128347_("gate_Y", gate_Y);
			nbt.m_128347_("gate_Z", gate_Z);
			nbt.m_128347_("guild_last_id", guild_last_id);
			// Each ItemStack is saved into a new empty compound, which is then nested under its
			// key.
			nbt.m_128365_("guilds", guilds.m_41739_(new CompoundTag()));
			nbt.m_128379_("IceMonarchAttack", IceMonarchAttack);
			nbt.m_128379_("kamish_gate", kamish_gate);
			nbt.m_128379_("kamish_spawn", kamish_spawn);
			nbt.m_128347_("kamish_timer", kamish_timer);
			nbt.m_128379_("kamish_tooth", kamish_tooth);
			nbt.m_128347_("kamish_X", kamish_X);
			nbt.m_128347_("kamish_Z", kamish_Z);
			nbt.m_128347_("knife_X", knife_X);
			nbt.m_128347_("knife_Y", knife_Y);
			nbt.m_128347_("knife_Z", knife_Z);
			nbt.m_128347_("max_gates", max_gates);
			nbt.m_128379_("monarch_of_beginning_spawned", monarch_of_beginning_spawned);
			nbt.m_128347_("monster_rank", monster_rank);
			nbt.m_128347_("monsters", monsters);
			nbt.m_128365_("my_array", my_array.m_41739_(new CompoundTag()));
			nbt.m_128347_("opened_dungeons", opened_dungeons);
			nbt.m_128365_("particle_array", particle_array.m_41739_(new CompoundTag()));
			nbt.m_128347_("particle_array_length", particle_array_length);
			nbt.m_128365_("portal_id", portal_id.m_41739_(new CompoundTag()));
			nbt.m_128347_("random", random);
			nbt.m_128347_("rulers_abillity_holders", rulers_abillity_holders);
			nbt.m_128379_("set_shop", set_shop);
			nbt.m_128379_("shadow_monarch", shadow_monarch);
			nbt.m_128365_("shop_list", shop_list.m_41739_(new CompoundTag()));
			nbt.m_128347_("slash_effect", slash_effect);
			nbt.m_128379_("spawned_boss", spawned_boss);
			nbt.m_128347_("tusk_size", tusk_size);
			nbt.m_128347_("update_tick_skip", update_tick_skip);
			nbt.m_128347_("wall_attemps", wall_attemps);
			nbt.m_128347_("wave_range", wave_range);
			nbt.m_128379_("white_monarch", white_monarch);
			return nbt;
		}

		/** Marks the data for saving and, on the server, sends it to every client. */
		public void syncData(LevelAccessor world) {
			// The data is marked for saving first, on either side. Only a server level then
			// broadcasts, so calling this on a client only marks the client copy and sends
			// nothing.
			this.m_77762_();
			if (world instanceof Level level && !level.m_5776_())
				SoloLevelingMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new SavedDataSyncMessage(this));
		}

		/**
		 * The client's copy. The `SavedDataSyncMessage` handler swaps in a newly loaded instance
		 * on each sync, so a reference kept from an earlier `get` call keeps the old values.
		 */
		static MapVariables clientSide = new MapVariables();

		/** The server's one instance, kept with the overworld's data; on a client, that client's copy. */
		public static MapVariables get(LevelAccessor world) {
			// Every server-side accessor, whatever its dimension, resolves to the overworld's
			// storage, so all dimensions share one instance. `MapVariables::load` rebuilds it from
			// the stored tag when there is one, and `MapVariables::new` makes an empty one
			// otherwise.
			if (world instanceof ServerLevelAccessor serverLevelAcc)
				return serverLevelAcc.m_6018_().m_7654_().m_129880_(Level.f_46428_).m_8895_().m_164861_(MapVariables::load, MapVariables::new, DATA_NAME);
			// Any accessor that is not a ServerLevelAccessor, such as a client level, gets
			// `clientSide`.
			return clientSide;
		}
	}

	/**
	 * Carries a whole `MapVariables` as one CompoundTag.
	 */
	public static class SavedDataSyncMessage {
		private final CompoundTag data;

		public SavedDataSyncMessage(FriendlyByteBuf buffer) {
			// Reads back the tag that `buffer` wrote.
			this.data = buffer.m_130260_();
		}

		public SavedDataSyncMessage(MapVariables data) {
			// Takes a snapshot of every field when the message is built; changes made after that
			// are not in the payload.
			this.data = data.m_7176_(new CompoundTag());
		}

		public static void buffer(SavedDataSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		public static void handler(SavedDataSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// Applied only on the receiving client, and on the game thread through
				// `enqueueWork`; the client copy is replaced whole, not merged, so every field
				// takes the server's value.
				if (!context.getDirection().getReceptionSide().isServer())
					MapVariables.clientSide = MapVariables.load(message.data);
			});
			context.setPacketHandled(true);
		}
	}

	/**
	 * Handle for the `PlayerVariables` capability, resolved when `init` registers the type;
	 * `getCapability` in the provider compares requests against it by identity.
	 */
	public static final Capability<PlayerVariables> PLAYER_VARIABLES_CAPABILITY = CapabilityManager.get(new CapabilityToken<PlayerVariables>() {
	});

	/**
	 * One provider per player entity, holding that player's `PlayerVariables` and saving it with
	 * the entity's own data.
	 */
	@Mod.EventBusSubscriber
	private static class PlayerVariablesProvider implements ICapabilitySerializable<Tag> {
		@SubscribeEvent
		public static void onAttachCapabilities(AttachCapabilitiesEvent<Entity> event) {
			// Attaches only to players that are not FakePlayer instances, under the
			// "solo_leveling:player_variables" key. Other entities and fake players never get the
			// capability, so the callers above fall back to their `orElse` defaults for them.
			if (event.getObject() instanceof Player && !(event.getObject() instanceof FakePlayer))
				event.addCapability(new ResourceLocation("solo_leveling", "player_variables"), new PlayerVariablesProvider());
		}

		private final PlayerVariables playerVariables = new PlayerVariables();
		/**
		 * Always hands out the same `playerVariables` object, so changes made through the
		 * capability are changes to this provider's state and are saved with it.
		 */
		private final LazyOptional<PlayerVariables> instance = LazyOptional.of(() -> playerVariables);

		@Override
		public <T> LazyOptional<T> getCapability(Capability<T> cap, Direction side) {
			// The side argument is ignored; a request for any other capability gets an empty
			// result.
			return cap == PLAYER_VARIABLES_CAPABILITY ? instance.cast() : LazyOptional.empty();
		}

		@Override
		public Tag serializeNBT() {
			// Saves the player's data with the entity. `writeNBT` builds a CompoundTag, which is
			// the form `deserializeNBT` later expects when the entity is loaded.
			return playerVariables.writeNBT();
		}

		@Override
		public void deserializeNBT(Tag nbt) {
			playerVariables.readNBT(nbt);
		}
	}

	/**
	 * Per-player values kept in public fields that are changed in place. They persist through
	 * `writeNBT` and `readNBT`, and reach the client through `syncPlayerVariables`, which the
	 * login, respawn and dimension-change handlers call.
	 */
	public static class PlayerVariables {
		public double Agility = 0;
		public double animation = 0;
		public double ans1_continue = 0;
		public double ans2_continue = 0;
		public double ans3_continue = 0;
		public String Answer1 = "";
		public String Answer2 = "";
		public String Answer3 = "";
		public double ant_shadows = 0;
		public boolean army_cd = false;
		public double attack_cd = 0;
		public boolean awakened = false;
		public boolean bery_arise = false;
		public double block_cd = 0;
		public double bonus_resistance = 0;
		public double bonus_resistance_timer = 0;
		public boolean cleared_dungeon = false;
		public double cleared_gates = 0;
		public double cool_down = 0;
		public double cr_agillity_scale = 0;
		public double cr_animation = 0;
		public double cr_cd = 0;
		public double cr_cost = 0;
		public double cr_default_damage = 0;
		public double cr_delay = 0;
		public double cr_effect = 0;
		public double cr_forward = 0;
		public double cr_icon = 0;
		public double cr_int_scale = 0;
		public double cr_jump = 0;
		public double cr_level_requirement = 0;
		public double cr_particles = 0;
		public double cr_range = 0;
		public double cr_repetetion_delay = 0;
		public double cr_repetition = 0;
		public double cr_sense_scale = 0;
		public double cr_skill_position = 0;
		public double cr_speed = 0;
		public double cr_strength_scale = 0;
		public double cr_trajectory = 0;
		public double cr_vitallity_scale = 0;
		public double daily_quest_goal = 0;
		public double daily_quest_goal_2 = 0;
		public boolean DailyQuest = false;
		public double damage_show_timer = 0;
		public double damage_show_X = 0;
		public double damage_show_Y = 0;
		public double damage_show_Z = 0;
		public double damage_vx_show = 0;
		public double damage_vz_show = 0;
		public double day = 0;
		public double demon_castle_floor = 0;
		public double demon_slayer_progress = 0;
		public String Dialog = "";
		public double DialogID = 0;
		public boolean display_health = false;
		public boolean display_name = false;
		public boolean do_not_round = false;
		public double dungeon_id = 0;
		public boolean enable_daily_quests = false;
		public double exitX = 0;
		public double exitY = 0;
		public double exitZ = 0;
		public boolean filter_armor = false;
		public boolean filter_weapons = false;
		public String filter_word = "";
		public ItemStack filtered_items = ItemStack.f_41583_;
		public double goblin_slayer_progress = 0;
		public double gold = 0;
		public double golem_slayer_progress = 0;
		public boolean got_Reward = false;
		public double gui_item_price = 0;
		public double gui_scroll = 0;
		public double guild_flag_background = 0;
		public double guild_flag_background_color = 0;
		public double guild_flag_front = 0;
		public double guild_flag_front_color = 0;
		public double guild_flag_symbol = 0;
		public double guild_flag_symbol_color = 0;
		public double guild_list_scroll = 0;
		public double guild_list_scroll_actual = 0;
		public String guild_name = "";
		public String guild_name_show = "";
		public boolean guild_owner = false;
		public double guild_scroll = 0;
		public double health_buff = 0;
		public double health_buff_tiumer = 0;
		public boolean hide_class = false;
		public boolean hide_overlay = false;
		public double hp = 0;
		public boolean hunter = false;
		public double ice_bears_arise = 0;
		public boolean igris_arise = false;
		public double in_combat = 0;
		/**
		 * `inteligence` and `Intelligence` are two separate fields under two separate keys, as are
		 * `Vitality` and `vitality` and also `level` and `lvl`; each is saved, loaded and synced
		 * on its own.
		 */
		public double inteligence = 0;
		public double Intelligence = 0;
		public String invited_to_guild = "";
		public boolean iron_arise = false;
		public boolean join_world = false;
		public boolean kaisel_arise = false;
		public boolean kamish_arise = false;
		public boolean knight_form = false;
		public double learned_skill_menu = 0;
		public double learned_skills = 0;
		public ItemStack learned_skills_save = ItemStack.f_41583_;
		public boolean left_arm = false;
		public double left_hand_cd = 0;
		public boolean left_leg = false;
		public double left_leg_cd = 0;
		public double level = 0;
		public double level_up_alarm = 0;
		public boolean loaded = false;
		public double lvl = 0;
		public double mana = 0;
		public double Money = 0;
		public double orcs_shadows = 0;
		public String p_old_dimension = "";
		public String picked_skill = "";
		public String player_class = "";
		public double player_gate_id = 0;
		public double points = 0;
		public double power = 0;
		public double power_buff = 0;
		public double power_buff_timer = 0;
		public double punishment_timer = 0;
		public double pX = 0;
		public double pY = 0;
		public double pZ = 0;
		public double quest_current_finished = 0;
		public double quest_id = 0;
		public double quest_start = 0;
		public String QuestDescription = "";
		public double QuestGoal = 0;
		public String QuestName = "";
		public double red_gate_timer = 0;
		public ItemStack reward_1 = ItemStack.f_41583_;
		public ItemStack reward_2 = ItemStack.f_41583_;
		public ItemStack reward_3 = ItemStack.f_41583_;
		public boolean right_arm = false;
		public double right_hand_cd = 0;
		public boolean right_leg = false;
		public double right_leg_cd = 0;
		public double run_X = 0;
		public double run_Z = 0;
		public double sense = 0;
		public boolean sense_gates = false;
		public boolean sense_monsters = false;
		public double shaking_on = 0;
		public boolean ShowDamage = false;
		public double skill = 0;
		public double Skill_ID = 0;
		public double Skill_ID_Stone = 0;
		public double skill_menu = 0;
		public double skill_page = 0;
		public ItemStack skill_slots = ItemStack.f_41583_;
		public ItemStack skills = ItemStack.f_41583_;
		public double SkillSlotId = 0;
		public boolean sneaking = false;
		public double soliders_in_shadow = 0;
		public double special1 = 0;
		public double special2 = 0;
		public double special3 = 0;
		public double special_dialog_event = 0;
		public boolean special_reward = false;
		public double speed = 0;
		public double speed_buff = 0;
		public double speed_buff_timer = 0;
		public double speed_limit = 0;
		public double stamina = 0;
		public double Strength = 0;
		public String Talker = "";
		public String title = "";
		public boolean transformation = false;
		public boolean tusk_arise = false;
		public double update_tick_count = 0;
		public double view_angle = 0;
		public double Vitality = 0;
		public double vitality = 0;
		public double whole_cd = 0;
		public double wolf_slayer_progress = 0;
		public double xp = 0;

		/** Sends this player's data to their own client. */
		public void syncPlayerVariables(Entity entity) {
			// Only a ServerPlayer has a connection to send to, so on a client player this does
			// nothing. Changes made to fields on the server stay unseen by the client until this
			// or one of the event handlers runs.
			if (entity instanceof ServerPlayer serverPlayer)
				SoloLevelingMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> serverPlayer), new PlayerVariablesSyncMessage(this));
		}

		/**
		 * Writes every field under its own name; `readNBT` must use the same keys and types. It
		 * returns a CompoundTag, which the provider, `clonePlayer` and
		 * `PlayerVariablesSyncMessage` all rely on.
		 */
		public Tag writeNBT() {
			CompoundTag nbt = new CompoundTag();
			nbt.m_128347_("Agility", Agility);
			nbt.m_128347_("animation", animation);
			nbt.m_128347_("ans1_continue", ans1_continue);
			nbt.m_128347_("ans2_continue", ans2_continue);
			nbt.m_128347_("ans3_continue", ans3_continue);
			nbt.m_128359_("Answer1", Answer1);
			nbt.m_128359_("Answer2", Answer2);
			nbt.m_128359_("Answer3", Answer3);
			nbt.m_128347_("ant_shadows", ant_shadows);
			nbt.m_128379_("army_cd", army_cd);
			nbt.m_128347_("attack_cd", attack_cd);
			nbt.m_128379_("awakened", awakened);
			nbt.m_128379_("bery_arise", bery_arise);
			nbt.m_128347_("block_cd", block_cd);
			nbt.m_128347_("bonus_resistance", bonus_resistance);
			nbt.m_128347_("bonus_resistance_timer", bonus_resistance_timer);
			nbt.m_128379_("cleared_dungeon", cleared_dungeon);
			nbt.m_128347_("cleared_gates", cleared_gates);
			nbt.m_128347_("cool_down", cool_down);
			nbt.m_128347_("cr_agillity_scale", cr_agillity_scale);
			nbt.m_128347_("cr_animation", cr_animation);
			nbt.m_128347_("cr_cd", cr_cd);
			nbt.m_128347_("cr_cost", cr_cost);
			nbt.m_128347_("cr_default_damage", cr_default_damage);
			nbt.m_128347_("cr_delay", cr_delay);
			nbt.m_128347_("cr_effect", cr_effect);
			nbt.m_128347_("cr_forward", cr_forward);
			nbt.m_128347_("cr_icon", cr_icon);
			nbt.m_128347_("cr_int_scale", cr_int_scale);
			nbt.m_128347_("cr_jump", cr_jump);
			nbt.m_128347_("cr_level_requirement", cr_level_requirement);
			nbt.m_128347_("cr_particles", cr_particles);
			nbt.m_128347_("cr_range", cr_range);
			nbt.m_128347_("cr_repetetion_delay", cr_repetetion_delay);
			nbt.m_128347_("cr_repetition", cr_repetition);
			nbt.m_128347_("cr_sense_scale", cr_sense_scale);
			nbt.m_128347_("cr_skill_position", cr_skill_position);
			nbt.m_128347_("cr_speed", cr_speed);
			nbt.m_128347_("cr_strength_scale", cr_strength_scale);
			nbt.m_128347_("cr_trajectory", cr_trajectory);
			nbt.m_128347_("cr_vitallity_scale", cr_vitallity_scale);
			nbt.m_128347_("daily_quest_goal", daily_quest_goal);
			nbt.m_128347_("daily_quest_goal_2", daily_quest_goal_2);
			nbt.m_128379_("DailyQuest", DailyQuest);
			nbt.m_128347_("damage_show_timer", damage_show_timer);
			nbt.m_128347_("damage_show_X", damage_show_X);
			nbt.m_128347_("damage_show_Y", damage_show_Y);
			nbt.m_128347_("damage_show_Z", damage_show_Z);
			nbt.m_128347_("damage_vx_show", damage_vx_show);
			nbt.m_128347_("damage_vz_show", damage_vz_show);
			nbt.m_128347_("day", day);
			nbt.m_128347_("demon_castle_floor", demon_castle_floor);
			nbt.m_128347_("demon_slayer_progress", demon_slayer_progress);
			nbt.m_128359_("Dialog", Dialog);
			nbt.m_128347_("DialogID", DialogID);
			nbt.m_128379_("display_health", display_health);
			nbt.m_128379_("display_name", display_name);
			nbt.m_128379_("do_not_round", do_not_round);
			nbt.m_128347_("dungeon_id", dungeon_id);
			nbt.m_128379_("enable_daily_quests", enable_daily_quests);
			nbt.m_128347_("exitX", exitX);
			nbt.m_128347_("exitY", exitY);
			nbt.m_128347_("exitZ", exitZ);
			nbt.m_128379_("filter_armor", filter_armor);
			nbt.m_128379_("filter_weapons", filter_weapons);
			nbt.m_128359_("filter_word", filter_word);
			// Item stacks are nested as compounds under their key, each saved into a new empty
			// tag.
			nbt.m_128365_("filtered_items", filtered_items.m_41739_(new CompoundTag()));
			nbt.m_128347_("goblin_slayer_progress", goblin_slayer_progress);
			nbt.m_128347_("gold", gold);
			nbt.m_128347_("golem_slayer_progress", golem_slayer_progress);
			nbt.m_128379_("got_Reward", got_Reward);
			nbt.m_128347_("gui_item_price", gui_item_price);
			nbt.m_128347_("gui_scroll", gui_scroll);
			nbt.m_128347_("guild_flag_background", guild_flag_background);
			nbt.m_128347_("guild_flag_background_color", guild_flag_background_color);
			nbt.m_128347_("guild_flag_front", guild_flag_front);
			nbt.m_128347_("guild_flag_front_color", guild_flag_front_color);
			nbt.m_128347_("guild_flag_symbol", guild_flag_symbol);
			nbt.m_128347_("guild_flag_symbol_color", guild_flag_symbol_color);
			nbt.m_128347_("guild_list_scroll", guild_list_scroll);
			nbt.m_128347_("guild_list_scroll_actual", guild_list_scroll_actual);
			nbt.m_128359_("guild_name", guild_name);
			nbt.m_128359_("guild_name_show", guild_name_show);
			nbt.m_128379_("guild_owner", guild_owner);
			nbt.m_128347_("guild_scroll", guild_scroll);
			nbt.m_128347_("health_buff", health_buff);
			nbt.m_128347_("health_buff_tiumer", health_buff_tiumer);
			nbt.m_128379_("hide_class", hide_class);
			nbt.m_128379_("hide_overlay", hide_overlay);
			nbt.m_128347_("hp", hp);
			nbt.m_128379_("hunter", hunter);
			nbt.m_128347_("ice_bears_arise", ice_bears_arise);
			nbt.m_128379_("igris_arise", igris_arise);
			nbt.m_128347_("in_combat", in_combat);
			nbt.m_128347_("inteligence", inteligence);
			nbt.m_128347_("Intelligence", Intelligence);
			nbt.m_128359_("invited_to_guild", invited_to_guild);
			nbt.m_128379_("iron_arise", iron_arise);
			nbt.m_128379_("join_world", join_world);
			nbt.m_128379_("kaisel_arise", kaisel_arise);
			nbt.m_128379_("kamish_arise", kamish_arise);
			nbt.m_128379_("knight_form", knight_form);
			nbt.m_128347_("learned_skill_menu", learned_skill_menu);
			nbt.m_128347_("learned_skills", learned_skills);
			nbt.m_128365_("learned_skills_save", learned_skills_save.m_41739_(new CompoundTag()));
			nbt.m_128379_("left_arm", left_arm);
			nbt.m_128347_("left_hand_cd", left_hand_cd);
			nbt.m_128379_("left_leg", left_leg);
			nbt.m_128347_("left_leg_cd", left_leg_cd);
			nbt.m_128347_("level", level);
			nbt.m_128347_("level_up_alarm", level_up_alarm);
			nbt.m_128379_("loaded", loaded);
			nbt.m_128347_("lvl", lvl);
			nbt.m_128347_("mana", mana);
			nbt.m_128347_("Money", Money);
			nbt.m_128347_("orcs_shadows", orcs_shadows);
			nbt.m_128359_("p_old_dimension", p_old_dimension);
			nbt.m_128359_("picked_skill", picked_skill);
			nbt.m_128359_("player_class", player_class);
			nbt.m_128347_("player_gate_id", player_gate_id);
			nbt.m_128347_("points", points);
			nbt.m_128347_("power", power);
			nbt.m_128347_("power_buff", power_buff);
			nbt.m_128347_("power_buff_timer", power_buff_timer);
			nbt.m_128347_("punishment_timer", punishment_timer);
			nbt.m_128347_("pX", pX);
			nbt.m_128347_("pY", pY);
			nbt.m_128347_("pZ", pZ);
			nbt.m_128347_("quest_current_finished", quest_current_finished);
			nbt.m_128347_("quest_id", quest_id);
			nbt.m_128347_("quest_start", quest_start);
			nbt.m_128359_("QuestDescription", QuestDescription);
			nbt.m_128347_("QuestGoal", QuestGoal);
			nbt.m_128359_("QuestName", QuestName);
			nbt.m_128347_("red_gate_timer", red_gate_timer);
			nbt.m_128365_("reward_1", reward_1.m_41739_(new CompoundTag()));
			nbt.m_128365_("reward_2", reward_2.m_41739_(new CompoundTag()));
			nbt.m_128365_("reward_3", reward_3.m_41739_(new CompoundTag()));
			nbt.m_128379_("right_arm", right_arm);
			nbt.m_128347_("right_hand_cd", right_hand_cd);
			nbt.m_128379_("right_leg", right_leg);
			nbt.m_128347_("right_leg_cd", right_leg_cd);
			nbt.m_128347_("run_X", run_X);
			nbt.m_128347_("run_Z", run_Z);
			nbt.m_128347_("sense", sense);
			nbt.m_128379_("sense_gates", sense_gates);
			nbt.m_128379_("sense_monsters", sense_monsters);
			nbt.m_128347_("shaking_on", shaking_on);
			nbt.m_128379_("ShowDamage", ShowDamage);
			nbt.m_128347_("skill", skill);
			nbt.m_128347_("Skill_ID", Skill_ID);
			nbt.m_128347_("Skill_ID_Stone", Skill_ID_Stone);
			nbt.m_128347_("skill_menu", skill_menu);
			nbt.m_128347_("skill_page", skill_page);
			nbt.m_128365_("skill_slots", skill_slots.m_41739_(new CompoundTag()));
			nbt.m_128365_("skills", skills.m_41739_(new CompoundTag()));
			nbt.m_128347_("SkillSlotId", SkillSlotId);
			nbt.m_128379_("sneaking", sneaking);
			nbt.m_128347_("soliders_in_shadow", soliders_in_shadow);
			nbt.m_128347_("special1", special1);
			nbt.m_128347_("special2", special2);
			nbt.m_128347_("special3", special3);
			nbt.m_128347_("special_dialog_event", special_dialog_event);
			nbt.m_128379_("special_reward", special_reward);
			nbt.m_128347_("speed", speed);
			nbt.m_128347_("speed_buff", speed_buff);
			nbt.m_128347_("speed_buff_timer", speed_buff_timer);
			nbt.m_128347_("speed_limit", speed_limit);
			nbt.m_128347_("stamina", stamina);
			nbt.m_128347_("Strength", Strength);
			nbt.m_128359_("Talker", Talker);
			nbt.m_128359_("title", title);
			nbt.m_128379_("transformation", transformation);
			nbt.m_128379_("tusk_arise", tusk_arise);
			nbt.m_128347_("update_tick_count", update_tick_count);
			nbt.m_128347_("view_angle", view_angle);
			nbt.m_128347_("Vitality", Vitality);
			nbt.m_128347_("vitality", vitality);
			nbt.m_128347_("whole_cd", whole_cd);
			nbt.m_128347_("wolf_slayer_progress", wolf_slayer_progress);
			nbt.m_128347_("xp", xp);
			return nbt;
		}

		/**
		 * The cast needs a CompoundTag; any other Tag throws ClassCastException. A missing key
		 * leaves its field at the tag's default rather than failing.
		 */
		public void readNBT(Tag tag) {
			CompoundTag nbt = (CompoundTag) tag;
			Agility = nbt.m_128459_("Agility");
			animation = nbt.m_128459_("animation");
			ans1_continue = nbt.m_128459_("ans1_continue");
			ans2_continue = nbt.m_128459_("ans2_continue");
			ans3_continue = nbt.m_128459_("ans3_continue");
			Answer1 = nbt.m_128461_("Answer1");
			Answer2 = nbt.m_128461_("Answer2");
			Answer3 = nbt.m_128461_("Answer3");
			ant_shadows = nbt.m_128459_("ant_shadows");
			army_cd = nbt.m_128471_("army_cd");
			attack_cd = nbt.m_128459_("attack_cd");
			awakened = nbt.m_128471_("awakened");
			bery_arise = nbt.m_128471_("bery_arise");
			block_cd = nbt.m_128459_("block_cd");
			bonus_resistance = nbt.m_128459_("bonus_resistance");
			bonus_resistance_timer = nbt.m_128459_("bonus_resistance_timer");
			cleared_dungeon = nbt.m_128471_("cleared_dungeon");
			cleared_gates = nbt.m_128459_("cleared_gates");
			cool_down = nbt.m_128459_("cool_down");
			cr_agillity_scale = nbt.m_128459_("cr_agillity_scale");
			cr_animation = nbt.m_128459_("cr_animation");
			cr_cd = nbt.m_128459_("cr_cd");
			cr_cost = nbt.m_128459_("cr_cost");
			cr_default_damage = nbt.m_128459_("cr_default_damage");
			cr_delay = nbt.m_128459_("cr_delay");
			cr_effect = nbt.m_128459_("cr_effect");
			cr_forward = nbt.m_128459_("cr_forward");
			cr_icon = nbt.m_128459_("cr_icon");
			cr_int_scale = nbt.m_128459_("cr_int_scale");
			cr_jump = nbt.m_128459_("cr_jump");
			cr_level_requirement = nbt.m_128459_("cr_level_requirement");
			cr_particles = nbt.m_128459_("cr_particles");
			cr_range = nbt.m_128459_("cr_range");
			cr_repetetion_delay = nbt.m_128459_("cr_repetetion_delay");
			cr_repetition = nbt.m_128459_("cr_repetition");
			cr_sense_scale = nbt.m_128459_("cr_sense_scale");
			cr_skill_position = nbt.m_128459_("cr_skill_position");
			cr_speed = nbt.m_128459_("cr_speed");
			cr_strength_scale = nbt.m_128459_("cr_strength_scale");
			cr_trajectory = nbt.m_128459_("cr_trajectory");
			cr_vitallity_scale = nbt.m_128459_("cr_vitallity_scale");
			daily_quest_goal = nbt.m_128459_("daily_quest_goal");
			daily_quest_goal_2 = nbt.m_128459_("daily_quest_goal_2");
			DailyQuest = nbt.m_128471_("DailyQuest");
			damage_show_timer = nbt.m_128459_("damage_show_timer");
			damage_show_X = nbt.m_128459_("damage_show_X");
			damage_show_Y = nbt.m_128459_("damage_show_Y");
			damage_show_Z = nbt.m_128459_("damage_show_Z");
			damage_vx_show = nbt.m_128459_("damage_vx_show");
			damage_vz_show = nbt.m_128459_("damage_vz_show");
			day = nbt.m_128459_("day");
			demon_castle_floor = nbt.m_128459_("demon_castle_floor");
			demon_slayer_progress = nbt.m_128459_("demon_slayer_progress");
			Dialog = nbt.m_128461_("Dialog");
			DialogID = nbt.m_128459_("DialogID");
			display_health = nbt.m_128471_("display_health");
			display_name = nbt.m_128471_("display_name");
			do_not_round = nbt.m_128471_("do_not_round");
			dungeon_id = nbt.m_128459_("dungeon_id");
			enable_daily_quests = nbt.m_128471_("enable_daily_quests");
			exitX = nbt.m_128459_("exitX");
			exitY = nbt.m_128459_("exitY");
			exitZ = nbt.m_128459_("exitZ");
			filter_armor = nbt.m_128471_("filter_armor");
			filter_weapons = nbt.m_128471_("filter_weapons");
			filter_word = nbt.m_128461_("filter_word");
			// Rebuilds the stack from the nested compound written by `writeNBT`.
			filtered_items = ItemStack.m_41712_(nbt.m_128469_("filtered_items"));
			goblin_slayer_progress = nbt.m_128459_("goblin_slayer_progress");
			gold = nbt.m_128459_("gold");
			golem_slayer_progress = nbt.m_128459_("golem_slayer_progress");
			got_Reward = nbt.m_128471_("got_Reward");
			gui_item_price = nbt.m_128459_("gui_item_price");
			gui_scroll = nbt.m_128459_("gui_scroll");
			guild_flag_background = nbt.m_128459_("guild_flag_background");
			guild_flag_background_color = nbt.m_128459_("guild_flag_background_color");
			guild_flag_front = nbt.m_128459_("guild_flag_front");
			guild_flag_front_color = nbt.m_128459_("guild_flag_front_color");
			guild_flag_symbol = nbt.m_128459_("guild_flag_symbol");
			guild_flag_symbol_color = nbt.m_128459_("guild_flag_symbol_color");
			guild_list_scroll = nbt.m_128459_("guild_list_scroll");
			guild_list_scroll_actual = nbt.m_128459_("guild_list_scroll_actual");
			guild_name = nbt.m_128461_("guild_name");
			guild_name_show = nbt.m_128461_("guild_name_show");
			guild_owner = nbt.m_128471_("guild_owner");
			guild_scroll = nbt.m_128459_("guild_scroll");
			health_buff = nbt.m_128459_("health_buff");
			health_buff_tiumer = nbt.m_128459_("health_buff_tiumer");
			hide_class = nbt.m_128471_("hide_class");
			hide_overlay = nbt.m_128471_("hide_overlay");
			hp = nbt.m_128459_("hp");
			hunter = nbt.m_128471_("hunter");
			ice_bears_arise = nbt.m_128459_("ice_bears_arise");
			igris_arise = nbt.m_128471_("igris_arise");
			in_combat = nbt.m_128459_("in_combat");
			inteligence = nbt.m_128459_("inteligence");
			Intelligence = nbt.m_128459_("Intelligence");
			invited_to_guild = nbt.m_128461_("invited_to_guild");
			iron_arise = nbt.m_128471_("iron_arise");
			join_world = nbt.m_128471_("join_world");
			kaisel_arise = nbt.m_128471_("kaisel_arise");
			kamish_arise = nbt.m_128471_("kamish_arise");
			knight_form = nbt.m_128471_("knight_form");
			learned_skill_menu = nbt.m_128459_("learned_skill_menu");
			learned_skills = nbt.m_128459_("learned_skills");
			learned_skills_save = ItemStack.m_41712_(nbt.m_128469_("learned_skills_save"));
			left_arm = nbt.m_128471_("left_arm");
			left_hand_cd = nbt.m_128459_("left_hand_cd");
			left_leg = nbt.m_128471_("left_leg");
			left_leg_cd = nbt.m_128459_("left_leg_cd");
			level = nbt.m_128459_("level");
			level_up_alarm = nbt.m_128459_("level_up_alarm");
			loaded = nbt.m_128471_("loaded");
			lvl = nbt.m_128459_("lvl");
			mana = nbt.m_128459_("mana");
			Money = nbt.m_128459_("Money");
			orcs_shadows = nbt.m_128459_("orcs_shadows");
			p_old_dimension = nbt.m_128461_("p_old_dimension");
			picked_skill = nbt.m_128461_("picked_skill");
			player_class = nbt.m_128461_("player_class");
			player_gate_id = nbt.m_128459_("player_gate_id");
			points = nbt.m_128459_("points");
			power = nbt.m_128459_("power");
			power_buff = nbt.m_128459_("power_buff");
			power_buff_timer = nbt.m_128459_("power_buff_timer");
			punishment_timer = nbt.m_128459_("punishment_timer");
			pX = nbt.m_128459_("pX");
			pY = nbt.m_128459_("pY");
			pZ = nbt.m_128459_("pZ");
			quest_current_finished = nbt.m_128459_("quest_current_finished");
			quest_id = nbt.m_128459_("quest_id");
			quest_start = nbt.m_128459_("quest_start");
			QuestDescription = nbt.m_128461_("QuestDescription");
			QuestGoal = nbt.m_128459_("QuestGoal");
			QuestName = nbt.m_128461_("QuestName");
			red_gate_timer = nbt.m_128459_("red_gate_timer");
			reward_1 = ItemStack.m_41712_(nbt.m_128469_("reward_1"));
			reward_2 = ItemStack.m_41712_(nbt.m_128469_("reward_2"));
			reward_3 = ItemStack.m_41712_(nbt.m_128469_("reward_3"));
			right_arm = nbt.m_128471_("right_arm");
			right_hand_cd = nbt.m_128459_("right_hand_cd");
			right_leg = nbt.m_128471_("right_leg");
			right_leg_cd = nbt.m_128459_("right_leg_cd");
			run_X = nbt.m_128459_("run_X");
			run_Z = nbt.m_128459_("run_Z");
			sense = nbt.m_128459_("sense");
			sense_gates = nbt.m_128471_("sense_gates");
			sense_monsters = nbt.m_128471_("sense_monsters");
			shaking_on = nbt.m_128459_("shaking_on");
			ShowDamage = nbt.m_128471_("ShowDamage");
			skill = nbt.m_128459_("skill");
			Skill_ID = nbt.m_128459_("Skill_ID");
			Skill_ID_Stone = nbt.m_128459_("Skill_ID_Stone");
			skill_menu = nbt.m_128459_("skill_menu");
			skill_page = nbt.m_128459_("skill_page");
			skill_slots = ItemStack.m_41712_(nbt.m_128469_("skill_slots"));
			skills = ItemStack.m_41712_(nbt.m_128469_("skills"));
			SkillSlotId = nbt.m_128459_("SkillSlotId");
			sneaking = nbt.m_128471_("sneaking");
			soliders_in_shadow = nbt.m_128459_("soliders_in_shadow");
			special1 = nbt.m_128459_("special1");
			special2 = nbt.m_128459_("special2");
			special3 = nbt.m_128459_("special3");
			special_dialog_event = nbt.m_128459_("special_dialog_event");
			special_reward = nbt.m_128471_("special_reward");
			speed = nbt.m_128459_("speed");
			speed_buff = nbt.m_128459_("speed_buff");
			speed_buff_timer = nbt.m_128459_("speed_buff_timer");
			speed_limit = nbt.m_128459_("speed_limit");
			stamina = nbt.m_128459_("stamina");
			Strength = nbt.m_128459_("Strength");
			Talker = nbt.m_128461_("Talker");
			title = nbt.m_128461_("title");
			transformation = nbt.m_128471_("transformation");
			tusk_arise = nbt.m_128471_("tusk_arise");
			update_tick_count = nbt.m_128459_("update_tick_count");
			view_angle = nbt.m_128459_("view_angle");
			Vitality = nbt.m_128459_("Vitality");
			vitality = nbt.m_128459_("vitality");
			whole_cd = nbt.m_128459_("whole_cd");
			wolf_slayer_progress = nbt.m_128459_("wolf_slayer_progress");
			xp = nbt.m_128459_("xp");
		}
	}

	/**
	 * Carries one player's `PlayerVariables` as a CompoundTag; `syncPlayerVariables` sends it to
	 * that player alone.
	 */
	public static class PlayerVariablesSyncMessage {
		private final CompoundTag data;

		public PlayerVariablesSyncMessage(FriendlyByteBuf buffer) {
			this.data = buffer.m_130260_();
		}

		public PlayerVariablesSyncMessage(PlayerVariables data) {
			// The cast holds because `writeNBT` always builds a CompoundTag; the tag is a snapshot
			// taken when the message is made.
			this.data = (CompoundTag) data.writeNBT();
		}

		/**
		 * Encodes the tag whole; the buffer constructor reads it back in the same form.
		 */
		public static void buffer(PlayerVariablesSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130079_(message.data);
		}

		/** On the client, the client's own copy of its player's data takes the server's values. */
		public static void handler(PlayerVariablesSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// A copy that arrives on the server is dropped; only a receiving client applies
				// it, and only on the game thread.
				if (!context.getDirection().getReceptionSide().isServer())
					Minecraft.m_91087_().f_91074_.getCapability(PLAYER_VARIABLES_CAPABILITY, null).ifPresent(variables -> variables.readNBT(message.data));
			});
			// The packet is marked handled right away, before the queued read has run.
			context.setPacketHandled(true);
		}
	}
}

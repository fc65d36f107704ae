/*
 * Registers the mod's menu types under the solo_leveling namespace and defines a small network
 * message that pushes text into a named text box on clients. Each RegistryObject field is a
 * deferred entry whose menu is built through Forge's menu factory, so the server can pass extra
 * bytes to the client-side constructor when it opens a menu. setText builds a GuiSyncMessage and
 * sends it to one player or to everyone. The message type must first be registered by init during
 * common setup. Its handler then passes the box id and value to SoloLevelingModScreens on the
 * receiving side's main thread.
 */
package net.mcreator.sololeveling.init;

import java.util.function.Supplier;

import javax.annotation.Nullable;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.world.inventory.CharacterCreationMenu;
import net.mcreator.sololeveling.world.inventory.CommandsGUIMenu;
import net.mcreator.sololeveling.world.inventory.DialogMenuMenu;
import net.mcreator.sololeveling.world.inventory.GuildCreateGuiMenu;
import net.mcreator.sololeveling.world.inventory.GuildGUIMenu;
import net.mcreator.sololeveling.world.inventory.GuildInviteMenu;
import net.mcreator.sololeveling.world.inventory.GuildListMenu;
import net.mcreator.sololeveling.world.inventory.GuildPlayersMenu;
import net.mcreator.sololeveling.world.inventory.JobSelectMenuMenu;
import net.mcreator.sololeveling.world.inventory.LearnedSkillsMenuMenu;
import net.mcreator.sololeveling.world.inventory.MagicGeneratorGUIMenu;
import net.mcreator.sololeveling.world.inventory.MainMenuMenu;
import net.mcreator.sololeveling.world.inventory.MapGuiMenu;
import net.mcreator.sololeveling.world.inventory.NewShopMenu;
import net.mcreator.sololeveling.world.inventory.PhoneGUIMenu;
import net.mcreator.sololeveling.world.inventory.PhoneGuildMenu;
import net.mcreator.sololeveling.world.inventory.QuerryGUIMenu;
import net.mcreator.sololeveling.world.inventory.QuestMenuMenu;
import net.mcreator.sololeveling.world.inventory.RewardMenuMenu;
import net.mcreator.sololeveling.world.inventory.SettingsMenuMenu;
import net.mcreator.sololeveling.world.inventory.ShadowArmyMenuMenu;
import net.mcreator.sololeveling.world.inventory.ShopGUIMenu;
import net.mcreator.sololeveling.world.inventory.SideQuestsMenu;
import net.mcreator.sololeveling.world.inventory.SkillCreationMenu;
import net.mcreator.sololeveling.world.inventory.SkillsMenuMenu;
import net.mcreator.sololeveling.world.inventory.TitlesMenuMenu;
import net.mcreator.sololeveling.world.inventory.TraderGUIMenu;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;
import net.minecraftforge.network.PacketDistributor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Listens on the mod event bus, where FMLCommonSetupEvent is posted, with no Dist limit, so init
 * runs during loading on both client and server.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoloLevelingModMenus {
	/**
	 * Deferred register for every menu type below, so ids take the form solo_leveling:main_menu.
	 * The suppliers run only when the menu registry fires, and a field's get() fails if called
	 * before that.
	 */
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "solo_leveling");
	/**
	 * Every entry follows this pattern: the string is the registry path, and IForgeMenuType.create
	 * wraps a constructor taking the window id, player inventory and an extra-data buffer. That
	 * buffer is what lets the opening side send data along with the menu.
	 */
	public static final RegistryObject<MenuType<MainMenuMenu>> MAIN_MENU = REGISTRY.register("main_menu", () -> IForgeMenuType.create(MainMenuMenu::new));
	public static final RegistryObject<MenuType<SettingsMenuMenu>> SETTINGS_MENU = REGISTRY.register("settings_menu", () -> IForgeMenuType.create(SettingsMenuMenu::new));
	public static final RegistryObject<MenuType<QuestMenuMenu>> QUEST_MENU = REGISTRY.register("quest_menu", () -> IForgeMenuType.create(QuestMenuMenu::new));
	public static final RegistryObject<MenuType<SkillsMenuMenu>> SKILLS_MENU = REGISTRY.register("skills_menu", () -> IForgeMenuType.create(SkillsMenuMenu::new));
	public static final RegistryObject<MenuType<ShadowArmyMenuMenu>> SHADOW_ARMY_MENU = REGISTRY.register("shadow_army_menu", () -> IForgeMenuType.create(ShadowArmyMenuMenu::new));
	public static final RegistryObject<MenuType<MagicGeneratorGUIMenu>> MAGIC_GENERATOR_GUI = REGISTRY.register("magic_generator_gui", () -> IForgeMenuType.create(MagicGeneratorGUIMenu::new));
	public static final RegistryObject<MenuType<ShopGUIMenu>> SHOP_GUI = REGISTRY.register("shop_gui", () -> IForgeMenuType.create(ShopGUIMenu::new));
	public static final RegistryObject<MenuType<GuildGUIMenu>> GUILD_GUI = REGISTRY.register("guild_gui", () -> IForgeMenuType.create(GuildGUIMenu::new));
	public static final RegistryObject<MenuType<JobSelectMenuMenu>> JOB_SELECT_MENU = REGISTRY.register("job_select_menu", () -> IForgeMenuType.create(JobSelectMenuMenu::new));
	public static final RegistryObject<MenuType<CommandsGUIMenu>> COMMANDS_GUI = REGISTRY.register("commands_gui", () -> IForgeMenuType.create(CommandsGUIMenu::new));
	public static final RegistryObject<MenuType<TraderGUIMenu>> TRADER_GUI = REGISTRY.register("trader_gui", () -> IForgeMenuType.create(TraderGUIMenu::new));
	public static final RegistryObject<MenuType<GuildInviteMenu>> GUILD_INVITE = REGISTRY.register("guild_invite", () -> IForgeMenuType.create(GuildInviteMenu::new));
	public static final RegistryObject<MenuType<QuerryGUIMenu>> QUERRY_GUI = REGISTRY.register("querry_gui", () -> IForgeMenuType.create(QuerryGUIMenu::new));
	public static final RegistryObject<MenuType<GuildPlayersMenu>> GUILD_PLAYERS = REGISTRY.register("guild_players", () -> IForgeMenuType.create(GuildPlayersMenu::new));
	public static final RegistryObject<MenuType<LearnedSkillsMenuMenu>> LEARNED_SKILLS_MENU = REGISTRY.register("learned_skills_menu", () -> IForgeMenuType.create(LearnedSkillsMenuMenu::new));
	public static final RegistryObject<MenuType<TitlesMenuMenu>> TITLES_MENU = REGISTRY.register("titles_menu", () -> IForgeMenuType.create(TitlesMenuMenu::new));
	public static final RegistryObject<MenuType<DialogMenuMenu>> DIALOG_MENU = REGISTRY.register("dialog_menu", () -> IForgeMenuType.create(DialogMenuMenu::new));
	public static final RegistryObject<MenuType<NewShopMenu>> NEW_SHOP = REGISTRY.register("new_shop", () -> IForgeMenuType.create(NewShopMenu::new));
	public static final RegistryObject<MenuType<CharacterCreationMenu>> CHARACTER_CREATION = REGISTRY.register("character_creation", () -> IForgeMenuType.create(CharacterCreationMenu::new));
	public static final RegistryObject<MenuType<RewardMenuMenu>> REWARD_MENU = REGISTRY.register("reward_menu", () -> IForgeMenuType.create(RewardMenuMenu::new));
	public static final RegistryObject<MenuType<PhoneGUIMenu>> PHONE_GUI = REGISTRY.register("phone_gui", () -> IForgeMenuType.create(PhoneGUIMenu::new));
	public static final RegistryObject<MenuType<SkillCreationMenu>> SKILL_CREATION = REGISTRY.register("skill_creation", () -> IForgeMenuType.create(SkillCreationMenu::new));
	public static final RegistryObject<MenuType<SideQuestsMenu>> SIDE_QUESTS = REGISTRY.register("side_quests", () -> IForgeMenuType.create(SideQuestsMenu::new));
	public static final RegistryObject<MenuType<MapGuiMenu>> MAP_GUI = REGISTRY.register("map_gui", () -> IForgeMenuType.create(MapGuiMenu::new));
	public static final RegistryObject<MenuType<PhoneGuildMenu>> PHONE_GUILD = REGISTRY.register("phone_guild", () -> IForgeMenuType.create(PhoneGuildMenu::new));
	public static final RegistryObject<MenuType<GuildCreateGuiMenu>> GUILD_CREATE_GUI = REGISTRY.register("guild_create_gui", () -> IForgeMenuType.create(GuildCreateGuiMenu::new));
	public static final RegistryObject<MenuType<GuildListMenu>> GUILD_LIST = REGISTRY.register("guild_list", () -> IForgeMenuType.create(GuildListMenu::new));
	/**
	 * Sends a value for the box named boxname: a null player broadcasts it, and any other player
	 * receives it alone. Both the PLAYER and ALL targets deliver from server to client, so this is
	 * for server-side callers, and only after init has registered the message.
	 */
	public static void setText(String boxname, String value, @Nullable ServerPlayer player) {
		if (player != null) {
			SoloLevelingMod.PACKET_HANDLER.send(PacketDistributor.PLAYER.with(() -> player), new GuiSyncMessage(boxname, value));
		} else {
			// For example, setText("name", "Hunter", null) sends the same id and value pair to
			// every connected player.
			SoloLevelingMod.PACKET_HANDLER.send(PacketDistributor.ALL.noArg(), new GuiSyncMessage(boxname, value));
		}
	}

	/**
	 * Network payload of two strings, the target box id and the text to put in it. Both fields are
	 * final and set only by the two constructors: one for sending and one for decoding.
	 */
	public static class GuiSyncMessage {
		private final String textboxid;
		private final String data;

		/**
		 * Decoding constructor. It reads two components in the same order that buffer writes them,
		 * id first and then data, and keeps only their string text. Swapping either order would
		 * put the value into the id field.
		 */
		public GuiSyncMessage(FriendlyByteBuf buffer) {
			this.textboxid = buffer.m_130238_().getString();
			this.data = buffer.m_130238_().getString();
		}

		/**
		 * Sending-side constructor. It stores the strings as given; buffer writes them as
		 * components, so they reach the client as their string text.
		 */
		public GuiSyncMessage(String textboxid, String data) {
			this.textboxid = textboxid;
			this.data = data;
		}

		/**
		 * Encoder. It wraps each string in a Component before writing, which is why the decoder
		 * reads components back rather than raw strings.
		 */
		public static void buffer(GuiSyncMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(Component.m_237113_(message.textboxid));
			buffer.m_130083_(Component.m_237113_(message.data));
		}

		/**
		 * Network callback for each received message. The real work is queued with enqueueWork so
		 * it runs on the receiving side's main thread rather than the thread that delivered the
		 * packet.
		 */
		public static void handleData(GuiSyncMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			context.enqueueWork(() -> {
				// text box updates are only applied on the client
				if (!context.getDirection().getReceptionSide().isServer())
					SoloLevelingModScreens.handleTextBoxMessage(message);
			});
			// Marks the packet handled immediately, before the queued work has run, so the channel
			// does not treat it as unprocessed.
			context.setPacketHandled(true);
		}

		/**
		 * Package-level accessors used by the screen code: editbox returns the box id, and value
		 * returns the text.
		 */
		String editbox() {
			return textboxid;
		}

		String value() {
			return data;
		}

	}

	/**
	 * Registers GuiSyncMessage with the mod's channel through its encoder, decoding constructor
	 * and handler. Sends made before this runs have no registered type to encode.
	 */
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SoloLevelingMod.addNetworkMessage(GuiSyncMessage.class, GuiSyncMessage::buffer, GuiSyncMessage::new, GuiSyncMessage::handleData);
	}
}

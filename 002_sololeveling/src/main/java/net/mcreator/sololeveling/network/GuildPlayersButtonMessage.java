/*
 * Takes a button number, a block position and a map of text state from a message and acts on the
 * sending player. Encoding writes four ints followed by the map, using `writeTextState`. Decoding
 * reads them back in the same order, using `readTextState`. The handler queues
 * `handleButtonAction`, which first copies the map into the static `GuildPlayersMenu.guistate` and
 * then checks the position. It then runs `KickFromGuildProcedure` for button 0,
 * `GuildListNextProcedure` for 1 or `GuildListPrevProcedure` for 2, each given only the world and
 * the player.
 */
package net.mcreator.sololeveling.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.procedures.GuildListNextProcedure;
import net.mcreator.sololeveling.procedures.GuildListPrevProcedure;
import net.mcreator.sololeveling.procedures.KickFromGuildProcedure;
import net.mcreator.sololeveling.world.inventory.GuildPlayersMenu;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class GuildPlayersButtonMessage {
	private final int buttonID, x, y, z;
	private HashMap<String, String> textstate;

	/**
	 * Must mirror `buffer`: four ints, then the text map, in that order.
	 */
	public GuildPlayersButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.textstate = readTextState(buffer);
	}

	public GuildPlayersButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.textstate = textstate;
	}

	public static void buffer(GuildPlayersButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		writeTextState(message.textstate, buffer);
	}

	public static void handler(GuildPlayersButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// This body runs later on the main game thread. The packet is marked handled at once
		// below, without waiting for it.
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			HashMap<String, String> textstate = message.textstate;
			handleButtonAction(entity, buttonID, x, y, z, textstate);
		});
		context.setPacketHandled(true);
	}

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		Level world = entity.m_9236_();
		// The map is a static field of the menu class, shared by all its users on this side.
		// Entries copied here overwrite same-named keys and are never removed by this method.
		HashMap guistate = GuildPlayersMenu.guistate;
		// the typed text boxes reach the procedures through guistate, under "textin:<box>"
		for (Map.Entry<String, String> entry : textstate.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			guistate.put(key, value);
		}
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// None of the three procedures receives `x`, `y` or `z`, so the position serves only the
		// check above. Numbers outside 0 to 2 do nothing.
		if (buttonID == 0) {
			KickFromGuildProcedure.execute(world, entity);
		}
		if (buttonID == 1) {
			GuildListNextProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			GuildListPrevProcedure.execute(world, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Ties the encoder, the decoder and the handler to the mod's channel. They must stay
		// consistent with each other.
		SoloLevelingMod.addNetworkMessage(GuildPlayersButtonMessage.class, GuildPlayersButtonMessage::buffer, GuildPlayersButtonMessage::new, GuildPlayersButtonMessage::handler);
	}

	public static void writeTextState(HashMap<String, String> map, FriendlyByteBuf buffer) {
		// The entry count goes first so the reader knows how many key and value pairs follow. Each
		// string travels inside a `Component`.
		buffer.writeInt(map.size());
		for (Map.Entry<String, String> entry : map.entrySet()) {
			buffer.m_130083_(Component.m_237113_(entry.getKey()));
			buffer.m_130083_(Component.m_237113_(entry.getValue()));
		}
	}

	public static HashMap<String, String> readTextState(FriendlyByteBuf buffer) {
		// A count of zero or below yields an empty map. A repeated key is overwritten by its last
		// value.
		int size = buffer.readInt();
		HashMap<String, String> map = new HashMap<>();
		for (int i = 0; i < size; i++) {
			String key = buffer.m_130238_().getString();
			String value = buffer.m_130238_().getString();
			map.put(key, value);
		}
		return map;
	}
}

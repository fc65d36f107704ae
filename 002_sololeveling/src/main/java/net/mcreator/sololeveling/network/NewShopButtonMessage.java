/*
 * Carries a shop-screen button press from client to server and runs the matching shop procedure
 * there. A message holds a button id, a block position and the screen's text-box contents. buffer
 * encodes it and the FriendlyByteBuf constructor decodes it in the same order. handler queues
 * handleButtonAction on the main thread with the sending player. handleButtonAction works on a
 * copy of the shop menu's static guistate, adds only "textin:" entries to it, and passes that copy
 * to the search procedure.
 */
package net.mcreator.sololeveling.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.procedures.BuyItemProcedure;
import net.mcreator.sololeveling.procedures.FilterArmorSetProcedure;
import net.mcreator.sololeveling.procedures.FilterSwordSetProcedure;
import net.mcreator.sololeveling.procedures.NextButtonProcedure;
import net.mcreator.sololeveling.procedures.PrevButtonProcedure;
import net.mcreator.sololeveling.procedures.SearchClickedProcedure;
import net.mcreator.sololeveling.procedures.SellManaCoresProcedure;
import net.mcreator.sololeveling.world.inventory.NewShopMenu;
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
public class NewShopButtonMessage {
	/**
	 * buttonID selects the procedure; x, y and z form the block position that is checked before
	 * any procedure runs.
	 */
	private final int buttonID, x, y, z;
	/**
	 * Maps box name to typed text as built on the sending side; readTextState rebuilds it on
	 * arrival.
	 */
	private HashMap<String, String> textstate;

	/**
	 * Reads in the exact order that buffer writes: four ints, then the text map. Changing one side
	 * without the other misaligns every later field.
	 */
	public NewShopButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.textstate = readTextState(buffer);
	}

	public NewShopButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.textstate = textstate;
	}

	public static void buffer(NewShopButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		writeTextState(message.textstate, buffer);
	}

	public static void handler(NewShopButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender and all message fields are read inside the queued task. The packet is marked
		// handled straight away, without waiting for that task to run.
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
		// This is a copy, so the entries added below stay local to this call and
		// NewShopMenu.guistate itself is left unchanged.
		HashMap guistate = new HashMap(NewShopMenu.guistate);
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// the typed text boxes reach the procedures through guistate, under "textin:<box>"
		for (Map.Entry<String, String> entry : textstate.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			// Only keys with this prefix are carried over. For example, {"textin:search"="helm",
			// "other"="x"} adds just the first entry.
			if (key.startsWith("textin:"))
				guistate.put(key, value);
		}
		// Ids 0 to 6 each map to one procedure. Any other id fails every test and does nothing.
		if (buttonID == 0) {
			BuyItemProcedure.execute(entity);
		}
		if (buttonID == 1) {
			SellManaCoresProcedure.execute(world, entity);
		}
		if (buttonID == 2) {
			NextButtonProcedure.execute(entity);
		}
		if (buttonID == 3) {
			PrevButtonProcedure.execute(entity);
		}
		if (buttonID == 4) {
			FilterArmorSetProcedure.execute(world, entity);
		}
		if (buttonID == 5) {
			FilterSwordSetProcedure.execute(world, entity);
		}
		if (buttonID == 6) {
			// This is the only branch given guistate, so only the search procedure sees the typed
			// text.
			SearchClickedProcedure.execute(world, entity, guistate);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SoloLevelingMod.addNetworkMessage(NewShopButtonMessage.class, NewShopButtonMessage::buffer, NewShopButtonMessage::new, NewShopButtonMessage::handler);
	}

	/**
	 * The format is the entry count as an int, then each key followed by its value, each wrapped
	 * in a Component. Entries follow HashMap iteration order; one entry gives the int 1 followed
	 * by two components.
	 */
	public static void writeTextState(HashMap<String, String> map, FriendlyByteBuf buffer) {
		buffer.writeInt(map.size());
		for (Map.Entry<String, String> entry : map.entrySet()) {
			buffer.m_130083_(Component.m_237113_(entry.getKey()));
			buffer.m_130083_(Component.m_237113_(entry.getValue()));
		}
	}

	/**
	 * Reverses writeTextState. A count of zero or less gives an empty map, and a repeated key
	 * keeps the last value read.
	 */
	public static HashMap<String, String> readTextState(FriendlyByteBuf buffer) {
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

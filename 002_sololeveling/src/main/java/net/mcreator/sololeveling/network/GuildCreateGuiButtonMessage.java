/*
 * Network message from the guild-creation screen carrying a button number, a block position and
 * typed text. Button 0 creates the guild using the typed text. Button 1 opens the phone guild
 * view. Buttons 2 to 13 step the flag settings back and forth in previous/next pairs. Unlike the
 * other button messages here, the text is merged into a private copy of GuildCreateGuiMenu's
 * guistate, so the shared static map is never changed.
 */
package net.mcreator.sololeveling.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.procedures.CreateGuildPhoneButtonProcedure;
import net.mcreator.sololeveling.procedures.GuildNextFlagColorProcedure;
import net.mcreator.sololeveling.procedures.GuildNextFlagFrontColorProcedure;
import net.mcreator.sololeveling.procedures.GuildNextFlagFrontProcedure;
import net.mcreator.sololeveling.procedures.GuildNextFlagProcedure;
import net.mcreator.sololeveling.procedures.GuildNextFlagSymbolColorProcedure;
import net.mcreator.sololeveling.procedures.GuildNextFlagSymbolProcedure;
import net.mcreator.sololeveling.procedures.GuildPrevFlagColorProcedure;
import net.mcreator.sololeveling.procedures.GuildPrevFlagFrontColorProcedure;
import net.mcreator.sololeveling.procedures.GuildPrevFlagFrontProcedure;
import net.mcreator.sololeveling.procedures.GuildPrevFlagProcedure;
import net.mcreator.sololeveling.procedures.GuildPrevFlagSymbolColorProcedure;
import net.mcreator.sololeveling.procedures.GuildPrevFlagSymbolProcedure;
import net.mcreator.sololeveling.procedures.OpenPhoneGuildProcedure;
import net.mcreator.sololeveling.world.inventory.GuildCreateGuiMenu;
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
public class GuildCreateGuiButtonMessage {
	private final int buttonID, x, y, z;
	/**
	 * Decoded maps come from readTextState, and locally built ones are used as given. Either way,
	 * the map is only read, never changed, by this class.
	 */
	private HashMap<String, String> textstate;

	public GuildCreateGuiButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		// The text map follows the four ints, in the same order buffer writes them.
		this.textstate = readTextState(buffer);
	}

	public GuildCreateGuiButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.textstate = textstate;
	}

	public static void buffer(GuildCreateGuiButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		writeTextState(message.textstate, buffer);
	}

	public static void handler(GuildCreateGuiButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The sender and fields are read when the queued work runs, and then passed together to
		// handleButtonAction.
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
		// Copying means typed text from one press never lingers in the shared map for a later
		// press or another player. Only the CreateGuildPhoneButtonProcedure call below receives
		// the copy.
		HashMap guistate = new HashMap(GuildCreateGuiMenu.guistate);
		// the typed text boxes reach the procedures through guistate, under "textin:<box>"
		for (Map.Entry<String, String> entry : textstate.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			guistate.put(key, value);
		}
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Exactly one branch can match a given buttonID, and a number outside 0 to 13 does
		// nothing.
		if (buttonID == 0) {
			CreateGuildPhoneButtonProcedure.execute(world, x, y, z, entity, guistate);
		}
		// Only buttons 0 and 1 receive the position. The flag buttons act on the player alone.
		if (buttonID == 1) {
			OpenPhoneGuildProcedure.execute(world, x, y, z, entity);
		}
		// The flag buttons come in pairs: even numbers call a Prev procedure and the next odd
		// number calls the matching Next procedure. For example, 4 and 5 step the flag color, and
		// 12 and 13 step the front color.
		if (buttonID == 2) {
			GuildPrevFlagProcedure.execute(entity);
		}
		if (buttonID == 3) {
			GuildNextFlagProcedure.execute(entity);
		}
		if (buttonID == 4) {
			GuildPrevFlagColorProcedure.execute(entity);
		}
		if (buttonID == 5) {
			GuildNextFlagColorProcedure.execute(entity);
		}
		if (buttonID == 6) {
			GuildPrevFlagSymbolProcedure.execute(entity);
		}
		if (buttonID == 7) {
			GuildNextFlagSymbolProcedure.execute(entity);
		}
		if (buttonID == 8) {
			GuildPrevFlagSymbolColorProcedure.execute(entity);
		}
		if (buttonID == 9) {
			GuildNextFlagSymbolColorProcedure.execute(entity);
		}
		if (buttonID == 10) {
			GuildPrevFlagFrontProcedure.execute(entity);
		}
		if (buttonID == 11) {
			GuildNextFlagFrontProcedure.execute(entity);
		}
		if (buttonID == 12) {
			GuildPrevFlagFrontColorProcedure.execute(entity);
		}
		if (buttonID == 13) {
			GuildNextFlagFrontColorProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// The handler, encoder and decoder registered here all rely on the same field order, so a
		// change to one must be made in all three.
		SoloLevelingMod.addNetworkMessage(GuildCreateGuiButtonMessage.class, GuildCreateGuiButtonMessage::buffer, GuildCreateGuiButtonMessage::new, GuildCreateGuiButtonMessage::handler);
	}

	public static void writeTextState(HashMap<String, String> map, FriendlyByteBuf buffer) {
		// The count is written before the pairs, because readTextState needs it to know how many
		// pairs to read.
		buffer.writeInt(map.size());
		for (Map.Entry<String, String> entry : map.entrySet()) {
			buffer.m_130083_(Component.m_237113_(entry.getKey()));
			buffer.m_130083_(Component.m_237113_(entry.getValue()));
		}
	}

	public static HashMap<String, String> readTextState(FriendlyByteBuf buffer) {
		int size = buffer.readInt();
		HashMap<String, String> map = new HashMap<>();
		// Each iteration reads two components in key-then-value order. A count of zero or below
		// returns an empty map, and a duplicate key keeps the later value.
		for (int i = 0; i < size; i++) {
			String key = buffer.m_130238_().getString();
			String value = buffer.m_130238_().getString();
			map.put(key, value);
		}
		return map;
	}
}

/*
 * Carries a skill-creation button press, together with the current contents of the screen's text
 * boxes, from client to server, and runs the matching procedure there. The payload is a button
 * number, a block position and a string map. `buffer` and `writeTextState` write it, and the
 * buffer constructor and `readTextState` read it back in the same order. `handler` queues
 * `handleButtonAction` on the game thread, which merges the text map into a copy of the menu's
 * guistate, stops if the position check fails, and then dispatches on the button number.
 * `registerMessage` connects the encoder, decoder and handler to the mod's channel at common
 * setup.
 */
package net.mcreator.sololeveling.network;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.procedures.CreateSkillButtonProcedure;
import net.mcreator.sololeveling.procedures.NextAgillityScaleProcedure;
import net.mcreator.sololeveling.procedures.NextAnimationProcedure;
import net.mcreator.sololeveling.procedures.NextCrCdProcedure;
import net.mcreator.sololeveling.procedures.NextCrCostProcedure;
import net.mcreator.sololeveling.procedures.NextCrDefaultDamageProcedure;
import net.mcreator.sololeveling.procedures.NextCrDelayProcedure;
import net.mcreator.sololeveling.procedures.NextCrForwardProcedure;
import net.mcreator.sololeveling.procedures.NextCrIconProcedure;
import net.mcreator.sololeveling.procedures.NextCrJumpProcedure;
import net.mcreator.sololeveling.procedures.NextCrLevelProcedure;
import net.mcreator.sololeveling.procedures.NextCrRepetetionProcedure;
import net.mcreator.sololeveling.procedures.NextCrRepetitionDelayProcedure;
import net.mcreator.sololeveling.procedures.NextCrSkillPositionProcedure;
import net.mcreator.sololeveling.procedures.NextCrSpeedProcedure;
import net.mcreator.sololeveling.procedures.NextCreffectProcedure;
import net.mcreator.sololeveling.procedures.NextIntScaleProcedure;
import net.mcreator.sololeveling.procedures.NextParticlesProcedure;
import net.mcreator.sololeveling.procedures.NextRangeProcedure;
import net.mcreator.sololeveling.procedures.NextSenseScaleProcedure;
import net.mcreator.sololeveling.procedures.NextStrScaleProcedure;
import net.mcreator.sololeveling.procedures.NextTrajectoryProcedure;
import net.mcreator.sololeveling.procedures.NextVitallityScaleProcedure;
import net.mcreator.sololeveling.procedures.PrevAgillityScaleProcedure;
import net.mcreator.sololeveling.procedures.PrevAnimationProcedure;
import net.mcreator.sololeveling.procedures.PrevCrCdProcedure;
import net.mcreator.sololeveling.procedures.PrevCrCostProcedure;
import net.mcreator.sololeveling.procedures.PrevCrDefaultDamageProcedure;
import net.mcreator.sololeveling.procedures.PrevCrDelayProcedure;
import net.mcreator.sololeveling.procedures.PrevCrEffectProcedure;
import net.mcreator.sololeveling.procedures.PrevCrForwardProcedure;
import net.mcreator.sololeveling.procedures.PrevCrIconProcedure;
import net.mcreator.sololeveling.procedures.PrevCrJumpProcedure;
import net.mcreator.sololeveling.procedures.PrevCrLevelProcedure;
import net.mcreator.sololeveling.procedures.PrevCrRepetetionProcedure;
import net.mcreator.sololeveling.procedures.PrevCrRepetitionDelayProcedure;
import net.mcreator.sololeveling.procedures.PrevCrSkillPositionProcedure;
import net.mcreator.sololeveling.procedures.PrevCrSpeedProcedure;
import net.mcreator.sololeveling.procedures.PrevIntScaleProcedure;
import net.mcreator.sololeveling.procedures.PrevParticlesProcedure;
import net.mcreator.sololeveling.procedures.PrevRangeProcedure;
import net.mcreator.sololeveling.procedures.PrevSenseScaleProcedure;
import net.mcreator.sololeveling.procedures.PrevStrScaleProcedure;
import net.mcreator.sololeveling.procedures.PrevTrajectoryProcedure;
import net.mcreator.sololeveling.procedures.PrevVitallityScaleProcedure;
import net.mcreator.sololeveling.world.inventory.SkillCreationMenu;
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
public class SkillCreationButtonMessage {
	private final int buttonID, x, y, z;
	/**
	 * Text-box keys and their typed values; on the wire they follow the four ints. Unlike the ints
	 * this field is not final, though only the two constructors assign it.
	 */
	private HashMap<String, String> textstate;

	/**
	 * Reads the four ints and then the text map, in the exact order `buffer` writes them; any
	 * mismatch would misread every field after the first difference.
	 */
	public SkillCreationButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
		this.textstate = readTextState(buffer);
	}

	public SkillCreationButtonMessage(int buttonID, int x, int y, int z, HashMap<String, String> textstate) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
		this.textstate = textstate;
	}

	/**
	 * Wire layout is four 4-byte ints followed by the map. For button 0 at position (10, 64, -5),
	 * the ints take 16 bytes, and the map's own count int comes right after them.
	 */
	public static void buffer(SkillCreationButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
		writeTextState(message.textstate, buffer);
	}

	/**
	 * The lambda captures the message and context and runs later on the game thread;
	 * `setPacketHandled(true)` is called straight away, before that work has run.
	 */
	public static void handler(SkillCreationButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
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
		// A fresh shallow copy of the shared `SkillCreationMenu.guistate`, so the text entries put
		// in below live only for this call: they never change the menu's map and never leak into
		// another player's press.
		HashMap guistate = new HashMap(SkillCreationMenu.guistate);
		// the typed text boxes reach the procedures through guistate, under "textin:<box>"
		for (Map.Entry<String, String> entry : textstate.entrySet()) {
			String key = entry.getKey();
			String value = entry.getValue();
			// A key already present in the copy is overwritten by the value the client sent.
			guistate.put(key, value);
		}
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// Only button 0 receives the world and the merged guistate; every other button passes just
		// the player, so the typed text only has an effect on a button 0 press.
		if (buttonID == 0) {
			CreateSkillButtonProcedure.execute(world, entity, guistate);
		}
		// From 1 to 44 the IDs pair up: each odd ID calls a Prev procedure and the even ID after
		// it calls the matching Next one. For example, 9 calls `PrevStrScaleProcedure` and 10
		// calls `NextStrScaleProcedure`, while 43 and 44 call `PrevVitallityScaleProcedure` and
		// `NextVitallityScaleProcedure`. Each comparison uses a distinct constant, so at most one
		// procedure runs, and IDs below 0 or above 44 do nothing.
		if (buttonID == 1) {
			PrevParticlesProcedure.execute(entity);
		}
		if (buttonID == 2) {
			NextParticlesProcedure.execute(entity);
		}
		if (buttonID == 3) {
			PrevAnimationProcedure.execute(entity);
		}
		if (buttonID == 4) {
			NextAnimationProcedure.execute(entity);
		}
		if (buttonID == 5) {
			PrevTrajectoryProcedure.execute(entity);
		}
		if (buttonID == 6) {
			NextTrajectoryProcedure.execute(entity);
		}
		if (buttonID == 7) {
			PrevRangeProcedure.execute(entity);
		}
		if (buttonID == 8) {
			NextRangeProcedure.execute(entity);
		}
		if (buttonID == 9) {
			PrevStrScaleProcedure.execute(entity);
		}
		if (buttonID == 10) {
			NextStrScaleProcedure.execute(entity);
		}
		if (buttonID == 11) {
			PrevIntScaleProcedure.execute(entity);
		}
		if (buttonID == 12) {
			NextIntScaleProcedure.execute(entity);
		}
		if (buttonID == 13) {
			PrevAgillityScaleProcedure.execute(entity);
		}
		if (buttonID == 14) {
			NextAgillityScaleProcedure.execute(entity);
		}
		if (buttonID == 15) {
			PrevSenseScaleProcedure.execute(entity);
		}
		if (buttonID == 16) {
			NextSenseScaleProcedure.execute(entity);
		}
		if (buttonID == 17) {
			PrevCrCdProcedure.execute(entity);
		}
		if (buttonID == 18) {
			NextCrCdProcedure.execute(entity);
		}
		if (buttonID == 19) {
			PrevCrDefaultDamageProcedure.execute(entity);
		}
		if (buttonID == 20) {
			NextCrDefaultDamageProcedure.execute(entity);
		}
		if (buttonID == 21) {
			PrevCrRepetitionDelayProcedure.execute(entity);
		}
		if (buttonID == 22) {
			NextCrRepetitionDelayProcedure.execute(entity);
		}
		if (buttonID == 23) {
			PrevCrEffectProcedure.execute(entity);
		}
		if (buttonID == 24) {
			NextCreffectProcedure.execute(entity);
		}
		if (buttonID == 25) {
			PrevCrCostProcedure.execute(entity);
		}
		if (buttonID == 26) {
			NextCrCostProcedure.execute(entity);
		}
		if (buttonID == 27) {
			PrevCrSpeedProcedure.execute(entity);
		}
		if (buttonID == 28) {
			NextCrSpeedProcedure.execute(entity);
		}
		if (buttonID == 29) {
			PrevCrIconProcedure.execute(entity);
		}
		if (buttonID == 30) {
			NextCrIconProcedure.execute(entity);
		}
		if (buttonID == 31) {
			PrevCrForwardProcedure.execute(entity);
		}
		if (buttonID == 32) {
			NextCrForwardProcedure.execute(entity);
		}
		if (buttonID == 33) {
			PrevCrJumpProcedure.execute(entity);
		}
		if (buttonID == 34) {
			NextCrJumpProcedure.execute(entity);
		}
		if (buttonID == 35) {
			PrevCrDelayProcedure.execute(entity);
		}
		if (buttonID == 36) {
			NextCrDelayProcedure.execute(entity);
		}
		if (buttonID == 37) {
			PrevCrRepetetionProcedure.execute(entity);
		}
		if (buttonID == 38) {
			NextCrRepetetionProcedure.execute(entity);
		}
		if (buttonID == 39) {
			PrevCrLevelProcedure.execute(entity);
		}
		if (buttonID == 40) {
			NextCrLevelProcedure.execute(entity);
		}
		if (buttonID == 41) {
			PrevCrSkillPositionProcedure.execute(entity);
		}
		if (buttonID == 42) {
			NextCrSkillPositionProcedure.execute(entity);
		}
		if (buttonID == 43) {
			PrevVitallityScaleProcedure.execute(entity);
		}
		if (buttonID == 44) {
			NextVitallityScaleProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Registers the encoder, decoder and handler on the mod's channel; this runs at common
		// setup because the class subscribes to the MOD bus.
		SoloLevelingMod.addNetworkMessage(SkillCreationButtonMessage.class, SkillCreationButtonMessage::buffer, SkillCreationButtonMessage::new, SkillCreationButtonMessage::handler);
	}

	/**
	 * Writes the entry count, then each key and each value as a Component built from the string;
	 * `readTextState` undoes this by reading two Components per entry and taking `getString()`.
	 * For a map of one entry, "textin:a" to "Fire", it writes count 1, then "textin:a", then
	 * "Fire". An empty map writes only the count 0.
	 */
	public static void writeTextState(HashMap<String, String> map, FriendlyByteBuf buffer) {
		buffer.writeInt(map.size());
		for (Map.Entry<String, String> entry : map.entrySet()) {
			buffer.m_130083_(Component.m_237113_(entry.getKey()));
			buffer.m_130083_(Component.m_237113_(entry.getValue()));
		}
	}

	/**
	 * Takes the count read from the buffer as the number of pairs, so a count of 3 reads six
	 * Components. The order of entries in the returned map follows HashMap hashing, not the order
	 * they were sent in.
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

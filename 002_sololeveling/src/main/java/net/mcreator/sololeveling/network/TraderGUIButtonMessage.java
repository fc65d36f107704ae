/*
 * Carries a trader screen button press from client to server as a button ID plus a block position,
 * and on the server runs the trade procedure that the ID selects. The message is encoded by
 * buffer, rebuilt by the buffer-reading constructor and processed by handler, and all three are
 * registered together at common setup.
 */
package net.mcreator.sololeveling.network;

import java.util.function.Supplier;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.procedures.TakeBankMoneyProcedure;
import net.mcreator.sololeveling.procedures.TraderLowerPriceProcedure;
import net.mcreator.sololeveling.procedures.TraderRaisePriceProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class TraderGUIButtonMessage {
	/**
	 * Each field is set once at construction. The position is used only to gate the action and is
	 * not passed to any procedure.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads the four ints in the same order that buffer writes them. Changing one order without
	 * the other scrambles every field.
	 */
	public TraderGUIButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public TraderGUIButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(TraderGUIButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	/**
	 * Moves the work onto the main server thread with enqueueWork, because the procedures touch
	 * the world, and uses the sending player as the actor.
	 */
	public static void handler(TraderGUIButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		context.enqueueWork(() -> {
			Player entity = context.getSender();
			int buttonID = message.buttonID;
			int x = message.x;
			int y = message.y;
			int z = message.z;
			handleButtonAction(entity, buttonID, x, y, z);
		});
		context.setPacketHandled(true);
	}

	/**
	 * IDs 0, 1 and 2 lower the price, raise it or take bank money. Any other ID, or a position
	 * that fails the check, does nothing.
	 */
	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		if (buttonID == 0) {
			TraderLowerPriceProcedure.execute(entity);
		}
		if (buttonID == 1) {
			TraderRaisePriceProcedure.execute(entity);
		}
		if (buttonID == 2) {
			TakeBankMoneyProcedure.execute(entity);
		}
	}

	/**
	 * Runs on the mod event bus during common setup, so the message type is registered before any
	 * packet arrives.
	 */
	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SoloLevelingMod.addNetworkMessage(TraderGUIButtonMessage.class, TraderGUIButtonMessage::buffer, TraderGUIButtonMessage::new, TraderGUIButtonMessage::handler);
	}
}

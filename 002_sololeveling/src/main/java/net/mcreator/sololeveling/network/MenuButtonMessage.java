/*
 * Turns a numbered stat button into a stat procedure for the player who sent the message. The
 * message has no text state, only four ints (button number, then `x`, `y`, `z`), written by
 * `buffer` and read back in that order by the decoding constructor. The handler queues
 * `handleButtonAction`, which checks the position and then runs one of ten procedures, each given
 * only the player. `registerMessage` adds the message to the mod's channel at common setup.
 */
package net.mcreator.sololeveling.network;

import java.util.function.Supplier;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.procedures.PlusInteligenceProcedure;
import net.mcreator.sololeveling.procedures.PlusPlusInteligenceProcedure;
import net.mcreator.sololeveling.procedures.PlusPlusPowerProcedure;
import net.mcreator.sololeveling.procedures.PlusPlusSenseProcedure;
import net.mcreator.sololeveling.procedures.PlusPlusSpeedProcedure;
import net.mcreator.sololeveling.procedures.PlusPlusVitalityProcedure;
import net.mcreator.sololeveling.procedures.PlusPowerProcedure;
import net.mcreator.sololeveling.procedures.PlusSenseProcedure;
import net.mcreator.sololeveling.procedures.PlusSpeedProcedure;
import net.mcreator.sololeveling.procedures.PlusVitalityProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class MenuButtonMessage {
	private final int buttonID, x, y, z;

	/**
	 * Reads the four ints in the order `buffer` writes them. There is nothing after the
	 * coordinates.
	 */
	public MenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public MenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(MenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(MenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// Deferred onto the main game thread, while the packet is flagged handled straight away
		// below.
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

	public static void handleButtonAction(Player entity, int buttonID, int x, int y, int z) {
		Level world = entity.m_9236_();
		// security measure to prevent arbitrary chunk generation
		if (!world.m_46805_(new BlockPos(x, y, z)))
			return;
		// The coordinates serve only the check above, since every procedure here takes just the
		// player. The two groups do not share an order: buttons 0 to 4 are sense, power,
		// inteligence, speed and vitality, while 5 to 9 are vitality, sense, power, speed and
		// inteligence. So button n + 5 does not target the same stat as button n; for example, 0
		// is `PlusSenseProcedure` but 5 is `PlusPlusVitalityProcedure`.
		if (buttonID == 0) {
			PlusSenseProcedure.execute(entity);
		}
		if (buttonID == 1) {
			PlusPowerProcedure.execute(entity);
		}
		if (buttonID == 2) {
			PlusInteligenceProcedure.execute(entity);
		}
		if (buttonID == 3) {
			PlusSpeedProcedure.execute(entity);
		}
		if (buttonID == 4) {
			PlusVitalityProcedure.execute(entity);
		}
		if (buttonID == 5) {
			PlusPlusVitalityProcedure.execute(entity);
		}
		if (buttonID == 6) {
			PlusPlusSenseProcedure.execute(entity);
		}
		if (buttonID == 7) {
			PlusPlusPowerProcedure.execute(entity);
		}
		if (buttonID == 8) {
			PlusPlusSpeedProcedure.execute(entity);
		}
		// Button 9 is the last one handled. 10 or higher, or any negative number, runs nothing.
		if (buttonID == 9) {
			PlusPlusInteligenceProcedure.execute(entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		// Binds the encoder, the decoding constructor and the handler together. All three must
		// agree on the four-int layout.
		SoloLevelingMod.addNetworkMessage(MenuButtonMessage.class, MenuButtonMessage::buffer, MenuButtonMessage::new, MenuButtonMessage::handler);
	}
}

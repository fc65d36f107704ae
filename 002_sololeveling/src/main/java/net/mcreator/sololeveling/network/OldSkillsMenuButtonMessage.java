/*
 * Relays a skills-screen button press to the server, where the button id picks one skill
 * procedure. The message carries the id and a block position as four ints, and buffer and the
 * decoding constructor must keep the same order. handler queues handleButtonAction on the main
 * thread with the sending player. handleButtonAction returns early when the position check fails;
 * otherwise it runs the procedure for ids 0 to 10. registerMessage hands the encoder, decoder and
 * handler to SoloLevelingMod at common setup.
 */
package net.mcreator.sololeveling.network;

import java.util.function.Supplier;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.procedures.ClearSkillSlotsProcedure;
import net.mcreator.sololeveling.procedures.OpenLearnedSkillsMenuProcedure;
import net.mcreator.sololeveling.procedures.ScrollSkillPageNextProcedure;
import net.mcreator.sololeveling.procedures.ScrollSkillPagePrevProcedure;
import net.mcreator.sololeveling.procedures.SelectSkillOnKeyPressedProcedure;
import net.mcreator.sololeveling.procedures.SetFifthSkillProcedure;
import net.mcreator.sololeveling.procedures.SetFirstSkillProcedure;
import net.mcreator.sololeveling.procedures.SetForthSkillProcedure;
import net.mcreator.sololeveling.procedures.SetSecondSkillProcedure;
import net.mcreator.sololeveling.procedures.SetSixthSkillProcedure;
import net.mcreator.sololeveling.procedures.SetThirdSkillProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class OldSkillsMenuButtonMessage {
	/**
	 * The client supplies the position, and handleButtonAction checks it before use.
	 */
	private final int buttonID, x, y, z;

	/**
	 * Reads in the order buffer writes: id, then x, y, z.
	 */
	public OldSkillsMenuButtonMessage(FriendlyByteBuf buffer) {
		this.buttonID = buffer.readInt();
		this.x = buffer.readInt();
		this.y = buffer.readInt();
		this.z = buffer.readInt();
	}

	public OldSkillsMenuButtonMessage(int buttonID, int x, int y, int z) {
		this.buttonID = buttonID;
		this.x = x;
		this.y = y;
		this.z = z;
	}

	public static void buffer(OldSkillsMenuButtonMessage message, FriendlyByteBuf buffer) {
		buffer.writeInt(message.buttonID);
		buffer.writeInt(message.x);
		buffer.writeInt(message.y);
		buffer.writeInt(message.z);
	}

	public static void handler(OldSkillsMenuButtonMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
		NetworkEvent.Context context = contextSupplier.get();
		// The work is queued for the main thread, while setPacketHandled runs immediately after
		// queuing.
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
		// Each test is separate and the ids are distinct, so one branch runs for ids 0 to 10 and
		// none for any other id. Ids 0 to 9 pass only the player.
		if (buttonID == 0) {
			SetFirstSkillProcedure.execute(entity);
		}
		if (buttonID == 1) {
			SetSecondSkillProcedure.execute(entity);
		}
		if (buttonID == 2) {
			SetThirdSkillProcedure.execute(entity);
		}
		if (buttonID == 3) {
			SetForthSkillProcedure.execute(entity);
		}
		if (buttonID == 4) {
			SetFifthSkillProcedure.execute(entity);
		}
		if (buttonID == 5) {
			SetSixthSkillProcedure.execute(entity);
		}
		if (buttonID == 6) {
			ScrollSkillPagePrevProcedure.execute(entity);
		}
		if (buttonID == 7) {
			ScrollSkillPageNextProcedure.execute(entity);
		}
		if (buttonID == 8) {
			SelectSkillOnKeyPressedProcedure.execute(entity);
		}
		if (buttonID == 9) {
			ClearSkillSlotsProcedure.execute(entity);
		}
		if (buttonID == 10) {
			// Only id 10 passes the world and the coordinates on, so the procedure receives the
			// position that was just checked.
			OpenLearnedSkillsMenuProcedure.execute(world, x, y, z, entity);
		}
	}

	@SubscribeEvent
	public static void registerMessage(FMLCommonSetupEvent event) {
		SoloLevelingMod.addNetworkMessage(OldSkillsMenuButtonMessage.class, OldSkillsMenuButtonMessage::buffer, OldSkillsMenuButtonMessage::new, OldSkillsMenuButtonMessage::handler);
	}
}

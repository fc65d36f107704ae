/*
 * Sets up two mod-bus stages. Common setup registers the message's encoder, decoder and handler
 * with the mod's network channel, and client setup registers a factory that gives each player an
 * empty layer. At runtime, a received message is decoded and passed to the main thread. There it
 * is resolved to a player by entity id and sent to setAnimationClientside, which puts a new
 * keyframe player into that layer.
 */
package net.mcreator.sololeveling.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationFactory;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.util.function.Supplier;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.event.lifecycle.FMLCommonSetupEvent;
import net.minecraftforge.network.NetworkEvent;

/**
 * Player animations: each client player gets one animation layer under
 * solo_leveling:player_animation, and setAnimationClientside plays the clip
 * solo_leveling:&lt;name&gt; on it. The server tells the clients through
 * SoloLevelingModAnimationMessage which player plays which clip.
 */
@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SetupAnimationsProcedure {
	@SubscribeEvent
	public static void init(FMLCommonSetupEvent event) {
		SoloLevelingMod.addNetworkMessage(SoloLevelingModAnimationMessage.class, SoloLevelingModAnimationMessage::buffer, SoloLevelingModAnimationMessage::new, SoloLevelingModAnimationMessage::handler);
	}

	@SubscribeEvent
	public static void onClientSetup(FMLClientSetupEvent event) {
		// This key must match the one looked up in setAnimationClientside, or the lookup finds no
		// layer and no clip plays. The value 42 is the layer's priority.
		PlayerAnimationFactory.ANIMATION_DATA_FACTORY.registerFactory(new ResourceLocation("solo_leveling", "player_animation"), 42, SetupAnimationsProcedure::registerPlayerAnimation);
	}

	private static IAnimation registerPlayerAnimation(AbstractClientPlayer player) {
		return new ModifierLayer<>();
	}

	/** With override false, a clip that is still playing is left alone. */
	public static void setAnimationClientside(Player player, String anim, boolean override) {
		if (player instanceof AbstractClientPlayer player_) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player_).get(new ResourceLocation("solo_leveling", "player_animation"));
			// A null layer means this player got no layer from the factory, so the call does
			// nothing. With override true, a running clip is replaced at once.
			if (animation != null && (override || !animation.isActive())) {
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("solo_leveling", anim))));
			}
		}
	}

	public static class SoloLevelingModAnimationMessage {
		/**
		 * The clip name travels as a chat Component and becomes a string again through getString
		 * in the handler.
		 */
		private final Component animation;
		private final int target;
		private final boolean override;

		public SoloLevelingModAnimationMessage(Component animation, int target, boolean override) {
			this.animation = animation;
			this.target = target;
			this.override = override;
		}

		/**
		 * Fields are read in the order buffer writes them: component, int, boolean. Changing one
		 * side without the other breaks the packet.
		 */
		public SoloLevelingModAnimationMessage(FriendlyByteBuf buffer) {
			this.animation = buffer.m_130238_();
			this.target = buffer.readInt();
			this.override = buffer.readBoolean();
		}

		public static void buffer(SoloLevelingModAnimationMessage message, FriendlyByteBuf buffer) {
			buffer.m_130083_(message.animation);
			buffer.writeInt(message.target);
			buffer.writeBoolean(message.override);
		}

		/** On a client, the player with the sent entity id plays the clip. */
		public static void handler(SoloLevelingModAnimationMessage message, Supplier<NetworkEvent.Context> contextSupplier) {
			NetworkEvent.Context context = contextSupplier.get();
			// enqueueWork runs the lookup on the main game thread instead of the network thread.
			context.enqueueWork(() -> {
				// Only the receiving client acts; a copy reaching the server is marked handled and
				// otherwise ignored.
				if (!context.getDirection().getReceptionSide().isServer()) {
					Level level = Minecraft.m_91087_().f_91073_;
					// The message is dropped if no level is loaded or the id is not a player.
					if (level != null && level.m_6815_(message.target) instanceof Player _player)
						setAnimationClientside(_player, message.animation.getString(), message.override);
				}
			});
			context.setPacketHandled(true);
		}
	}
}

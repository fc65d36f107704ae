/*
 * Advances a per-entity attack animation counter through the values 1 to 6 and picks an animation
 * prefix from the item checked on the entity. On the client it plays the named keyframe animation
 * directly on the player's layer; on the server it sends the same name to connected clients. The
 * counter lives in the player variables capability, which is written and synced before either
 * branch reads it back, so both sides see the updated index.
 */
package net.mcreator.sololeveling.procedures;

import dev.kosmx.playerAnim.api.layered.IAnimation;
import dev.kosmx.playerAnim.api.layered.KeyframeAnimationPlayer;
import dev.kosmx.playerAnim.api.layered.ModifierLayer;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationAccess;
import dev.kosmx.playerAnim.minecraftApi.PlayerAnimationRegistry;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.client.player.AbstractClientPlayer;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class AttackAnimationsProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String animation_name = "";
		double varanim = 0;
		// Falls back to a fresh PlayerVariables when the capability is absent, so the counter
		// reads as its default and the write below does nothing.
		varanim = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).animation + 1;
		{
			final double _value = varanim;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animation = _value;
				capability.syncPlayerVariables(entity);
			});
		}
		// The attack animation index cycles through 1..6
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).animation > 6) {
			// A stored 6 becomes 7 above and is reset here to 1, so the sequence runs 5, 6, 1, 2.
			varanim = 1;
			{
				final double _value = varanim;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animation = _value;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// Checks run in order and each later match overwrites the name, so a dagger that is also a
		// SwordItem ends up as "dagger"; with no match the name stays empty and only the number is
		// used.
		if ((entity instanceof LivingEntity _livEnt0 ? _livEnt0.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
			animation_name = "sword";
		}
		if ((entity instanceof LivingEntity _livEnt1 ? _livEnt1.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.DAGGER.get()) {
			animation_name = "dagger";
		}
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.KAMISH_DAGGER_1.get()) {
			animation_name = "dagger";
		}
		if ((entity instanceof LivingEntity _livEnt3 ? _livEnt3.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.KAMISH_DAGGER_2.get()) {
			animation_name = "dagger";
		}
		if ((entity instanceof LivingEntity _livEnt4 ? _livEnt4.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.BARUKA_DAGGER.get()) {
			animation_name = "dagger";
		}
		// The "player_animation" layer must already be registered for this player; if it is
		// missing, nothing plays.
		if (world.m_5776_() && entity instanceof AbstractClientPlayer player) {
			ModifierLayer<IAnimation> animation = (ModifierLayer<IAnimation>) PlayerAnimationAccess.getPlayerAssociatedData(player).get(new ResourceLocation("solo_leveling", "player_animation"));
			if (animation != null) {
				// DecimalFormat("##") drops the fractional part of the double, so a counter of 3.0
				// with a sword gives the resource "solo_leveling:sword3".
				animation.setAnimation(new KeyframeAnimationPlayer(PlayerAnimationRegistry.getAnimation(new ResourceLocation("solo_leveling",
						animation_name + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).animation)))));
			}
		}
		if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
			List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
			// Iteration holds the connection list's own lock so that it cannot change while
			// packets are sent.
			synchronized (connections) {
				Iterator<Connection> iterator = connections.iterator();
				while (iterator.hasNext()) {
					Connection connection = iterator.next();
					if (!connection.m_129537_() && connection.m_129536_()) {
						// Every connection passing both flag checks receives the message,
						// including the attacking player's own.
						SoloLevelingMod.PACKET_HANDLER.sendTo(
								new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_(animation_name + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).animation)),
										entity.m_19879_(), true),
								connection, NetworkDirection.PLAY_TO_CLIENT);
					}
				}
			}
		}
	}
}

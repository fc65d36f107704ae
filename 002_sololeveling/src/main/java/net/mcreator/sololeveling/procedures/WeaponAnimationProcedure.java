/*
 * Steps a per-player animation counter through 1 to 6 and builds the animation name from it. The
 * name is "sword" or "dagger", chosen from the item m_21205_ returns, followed by the counter. The
 * counter is shared through the capability's animation field. On the client the animation is set
 * directly through SetupAnimationsProcedure. On the server a SoloLevelingModAnimationMessage
 * carrying the name and the entity id is sent to the connections.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.init.SoloLevelingModItems;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;

public class WeaponAnimationProcedure {

	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		String animation_name = "";
		{
			// The value is read with orElse, so a missing capability yields a fresh
			// PlayerVariables default. Because ifPresent then skips the write, nothing is stored
			// in that case.
			final double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).animation + 1);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.animation = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
		// This wraps the counter: a stored 6 becomes 7 after the increment and is reset to 1 here,
		// so the names cycle from 1 through 6.
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).animation > 6) {
			{
				final double _setval = 1;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.animation = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
		}
		// The checks run in order and a later match overwrites an earlier one, so the listed
		// dagger items end up as "dagger" even if they are also SwordItems. An entity that is not
		// a LivingEntity is tested against ItemStack.f_41583_ instead.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() instanceof SwordItem) {
			animation_name = "sword";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.DAGGER.get()) {
			animation_name = "dagger";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.KAMISH_DAGGER_1.get()) {
			animation_name = "dagger";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.KAMISH_DAGGER_2.get()) {
			animation_name = "dagger";
		}
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_() == SoloLevelingModItems.BARUKA_DAGGER.get()) {
			animation_name = "dagger";
		}
		// When the held item matches none of the checks, nothing plays, but the counter has
		// already been advanced.
		if (!animation_name.isEmpty()) {
			if (world.m_5776_()) {
				// DecimalFormat("##") prints the double counter without a fraction, so 3.0 becomes
				// "3" and the name is "sword3". The entity is cast to Player without a check on
				// this path.
				SetupAnimationsProcedure.setAnimationClientside((Player) entity,
						(animation_name + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).animation)), false);
			}
			// The list from m_7654_().m_129919_().m_184193_() is iterated while holding its own
			// lock. Each connection for which m_129537_ is false and m_129536_ is true is sent the
			// message with the entity's m_19879_ id and the flag false.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel) {
				List<Connection> _toBeSent = ((ServerLevel) world).m_7654_().m_129919_().m_184193_();
				synchronized (_toBeSent) {
					for (Connection connection : _toBeSent) {
						if (!connection.m_129537_() && connection.m_129536_()) {
							SoloLevelingMod.PACKET_HANDLER.sendTo(
									new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(
											Component.m_237113_((animation_name + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).animation))),
											entity.m_19879_(), false),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
		}
	}

}

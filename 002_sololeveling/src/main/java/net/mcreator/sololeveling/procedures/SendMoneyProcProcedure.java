/*
 * Moves an amount of Money from the entity running the command to each entity picked by the "name"
 * selector. The "amount" argument comes first and must be positive and no larger than the sender's
 * balance. For each target the sender is debited, the target is credited, both capabilities are
 * synced, and each side that is a Player gets a message. The balance is checked again before every
 * target, so a selector matching several entities stops once the sender can't cover one more full
 * transfer.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class SendMoneyProcProcedure {
	public static void execute(CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		double money_send = 0;
		money_send = DoubleArgumentType.getDouble(arguments, "amount");
		// Zero and negative amounts end here with no message to anyone.
		if (!(money_send > 0))
			return;
		// When the capability is absent, orElse gives a fresh PlayerVariables, so the check runs
		// against that object's default Money, and the later ifPresent writes do nothing.
		if (!(money_send <= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money)) {
			if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("Not enough money!"), false);
			return;
		}

		// The two checks above already make the balance at least money_send, which is greater than
		// 0, so this test passes whenever it is reached.
		if (0 < (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money) {
			try {
				for (Entity entityiterator : EntityArgument.m_91461_(arguments, "name")) {
					// Example: a balance of 100, an amount of 40 and three targets: the first two
					// each get 40, the balance drops to 20, and the loop breaks before the third.
					if (!(money_send <= (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money))
						break;
					{
						// The new value is computed outside the lambda so the ifPresent callback
						// captures an effectively final local.
						double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money
								- money_send;
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entity);
						});
					}
					{
						// If the selector includes the sender, this reads the already-debited
						// balance, so 100 minus 40 gives 60, plus 40 gives 100: the sender's
						// balance is unchanged, but both messages are still sent.
						double _setval = (entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money
								+ money_send;
						entityiterator.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
							capability.Money = _setval;
							capability.syncPlayerVariables(entityiterator);
						});
					}
					if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("Money was send!"), false);
					// DecimalFormat "##" shows a whole number with half-even rounding, so 12.5
					// displays as "12", while the full 12.5 was transferred.
					if (entityiterator instanceof Player _player && !_player.m_9236_().m_5776_())
						_player.m_5661_(Component.m_237113_("You got " + new DecimalFormat("##").format(money_send) + " from " + entity.m_5446_().getString()), false);
				}
			} catch (CommandSyntaxException e) {
				// If the selector fails before the loop starts, nothing is transferred and neither
				// side gets a message.
				e.printStackTrace();
			}
		}
	}
}

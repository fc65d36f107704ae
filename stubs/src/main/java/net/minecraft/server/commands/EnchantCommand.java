// Stand-in for Minecraft's EnchantCommand: /enchant <targets> <enchantment> [level] puts a registered enchantment (level 1 when none is given) on the item each target holds in its main hand.
package net.minecraft.server.commands;

import java.util.Collection;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.LiteralMessage;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraftforge.registries.ForgeRegistries;

public class EnchantCommand {
	private static final DynamicCommandExceptionType UNKNOWN_ENCHANTMENT = new DynamicCommandExceptionType(id -> new LiteralMessage("Can't find element '" + id + "' of type 'minecraft:enchantment'"));
	private static final DynamicCommandExceptionType NOT_LIVING = new DynamicCommandExceptionType(name -> new LiteralMessage(name + " is not a valid entity for this command"));
	private static final DynamicCommandExceptionType NO_ITEM = new DynamicCommandExceptionType(name -> new LiteralMessage(name + " is not holding any item"));
	private static final SimpleCommandExceptionType NOTHING_HAPPENED = new SimpleCommandExceptionType(new LiteralMessage("Nothing changed. Targets either have no item in their hands or the enchantment could not be applied"));

	public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
		dispatcher.register(Commands.m_82127_("enchant").requires(source -> source.m_6761_(2))
				.then(Commands.m_82129_("targets", EntityArgument.m_91460_())
						.then(Commands.m_82129_("enchantment", ResourceLocationArgument.id()).executes(context -> enchant(context, 1))
								.then(Commands.m_82129_("level", IntegerArgumentType.integer(0)).executes(context -> enchant(context, IntegerArgumentType.getInteger(context, "level")))))));
	}

	private static int enchant(CommandContext<CommandSourceStack> context, int level) throws CommandSyntaxException {
		ResourceLocation id = ResourceLocationArgument.getId(context, "enchantment");
		Enchantment enchantment = ForgeRegistries.ENCHANTMENTS.getValue(id);
		if (enchantment == null)
			throw UNKNOWN_ENCHANTMENT.create(id);
		Collection<? extends Entity> targets = EntityArgument.m_91461_(context, "targets");
		int enchanted = 0;
		for (Entity target : targets) {
			if (target instanceof LivingEntity living) {
				ItemStack stack = living.m_21205_();
				if (!stack.isEmpty()) {
					// Minecraft refuses a level above the enchantment's maximum and, per item, an
					// enchantment the item can't take or that clashes with one already on it; this
					// stub checks none of these and enchants any held item.
					stack.enchant(enchantment, level);
					enchanted++;
				} else if (targets.size() == 1)
					throw NO_ITEM.create(target.m_7755_().getString());
			} else if (targets.size() == 1)
				throw NOT_LIVING.create(target.m_7755_().getString());
		}
		if (enchanted == 0)
			throw NOTHING_HAPPENED.create();
		String whose = targets.size() == 1 ? targets.iterator().next().m_7755_().getString() + "'s item" : enchanted + " entities";
		context.getSource().m_288197_(() -> Component.m_237113_("Applied enchantment " + id + " " + level + " to " + whose), true);
		return enchanted;
	}
}

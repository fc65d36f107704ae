/*
 * Command handler that adds a shop entry to the world's shop_list tag. Under shop plus id it
 * stores the registry key of the item in the executing entity's m_21205_ stack, and under price
 * plus id the price argument. It then syncs and reports the key back to the player.
 */
package net.mcreator.sololeveling.procedures;

import com.mojang.brigadier.arguments.DoubleArgumentType;
import com.mojang.brigadier.context.CommandContext;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class AddItemToShopProcedureProcedure {
	public static void execute(LevelAccessor world, CommandContext<CommandSourceStack> arguments, Entity entity) {
		if (entity == null)
			return;
		(SoloLevelingModVariables.MapVariables.get(world).shop_list).m_41784_().m_128359_("shop" + new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "id")),
				ForgeRegistries.ITEMS.getKey((entity instanceof LivingEntity _livEnt ? _livEnt.m_21205_() : ItemStack.f_41583_).m_41720_()).toString());
		(SoloLevelingModVariables.MapVariables.get(world).shop_list).m_41784_().m_128347_("price" + new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "id")), DoubleArgumentType.getDouble(arguments, "price"));
		// Keys format the id with DecimalFormat ##, which drops the fraction using half-even
		// rounding. So id 4 gives shop4 and price4, and ids 2 and 2.5 both land on 2. An entity
		// that is not a LivingEntity stores the key of ItemStack.f_41583_'s item.
		SoloLevelingModVariables.MapVariables.get(world).syncData(world);
		// The reply is sent only when the player's level returns false from m_5776_, and it names
		// only the shop key.
		if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
			_player.m_5661_(Component.m_237113_("Block: shop" + new DecimalFormat("##").format(DoubleArgumentType.getDouble(arguments, "id"))), false);
	}
}

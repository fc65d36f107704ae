package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Locale;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;

public class ReturnFilteredItemsProcedure {
	public static ItemStack execute(Entity entity, double id) {
		if (entity == null)
			return ItemStack.f_41583_;
		// Lowercasing with the English locale gives ResourceLocation its lowercase form whatever
		// the system locale.
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).filtered_items.m_41784_()
				.m_128461_("shop" + new DecimalFormat("##").format(id)).toLowerCase(Locale.ENGLISH))));
	}
}

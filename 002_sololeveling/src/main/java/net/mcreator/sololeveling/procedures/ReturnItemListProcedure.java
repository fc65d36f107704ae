package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Locale;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Builds an item stack from the world shop_list entry "shop" plus the id.
 */
public class ReturnItemListProcedure {
	public static ItemStack execute(LevelAccessor world, double id) {
		// The id is rounded first, so id 2 reads "shop2". Lowercasing uses Locale.ENGLISH, so the
		// default locale has no effect.
		return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(SoloLevelingModVariables.MapVariables.get(world).shop_list.m_41784_()
				.m_128461_("shop" + new DecimalFormat("##").format(id)).toLowerCase(Locale.ENGLISH))));
	}
}

/*
 * Registers two menu types, shop and menu, each created through IForgeMenuType.create. This means
 * each constructor also receives the extra buffer sent when the menu opens, so the client can
 * rebuild the menu from that data.
 */
package net.mcreator.sololeveling.init;

import net.mcreator.sololeveling.world.inventory.MenuMenu;
import net.mcreator.sololeveling.world.inventory.ShopMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class SoloLevelingModMenus {
	public static final DeferredRegister<MenuType<?>> REGISTRY = DeferredRegister.create(ForgeRegistries.MENU_TYPES, "solo_leveling");
	public static final RegistryObject<MenuType<ShopMenu>> SHOP = REGISTRY.register("shop", () -> IForgeMenuType.create(ShopMenu::new));
	public static final RegistryObject<MenuType<MenuMenu>> MENU = REGISTRY.register("menu", () -> IForgeMenuType.create(MenuMenu::new));
}

/*
 * Builds armor pieces from an inline ArmorMaterial whose values depend on the piece type, and
 * makes them animatable through GeckoLib. The caller passes in the type and properties, so one
 * class serves every slot. On the client a DragonArmorArmorRenderer is created on first use and
 * prepared with the wearer, stack and slot before each return.
 */
package net.mcreator.sololeveling.item;

import java.util.function.Consumer;

import net.mcreator.sololeveling.client.renderer.DragonArmorArmorRenderer;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.core.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.core.animation.AnimatableManager;
import software.bernie.geckolib.core.animation.AnimationController;
import software.bernie.geckolib.core.animation.AnimationState;
import software.bernie.geckolib.core.animation.RawAnimation;
import software.bernie.geckolib.core.object.PlayState;
import software.bernie.geckolib.renderer.GeoArmorRenderer;
import software.bernie.geckolib.util.GeckoLibUtil;

public class DragonArmorItem extends ArmorItem implements GeoItem {
	/**
	 * Created once per item object and returned by getAnimatableInstanceCache for GeckoLib's
	 * animation state.
	 */
	private final AnimatableInstanceCache cache = GeckoLibUtil.createInstanceCache(this);

	public DragonArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// Each constructor call creates its own anonymous ArmorMaterial, so separately built
		// pieces get equal values but distinct material objects.
		super(new ArmorMaterial() {
			// The * 40 applies to the whole switch result, so a CHESTPLATE gets 16 * 40 = 640 and
			// a HELMET 11 * 40 = 440; the switch covers all four types without a default.
			@Override
			public int m_266425_(ArmorItem.Type type) {
				return switch (type) {
					case HELMET -> 11;
					case CHESTPLATE -> 16;
					case LEGGINGS -> 15;
					case BOOTS -> 13;
				} * 40;
			}

			// Plain per-type values with no multiplier, for example CHESTPLATE 8 and BOOTS 3.
			@Override
			public int m_7366_(ArmorItem.Type type) {
				return switch (type) {
					case HELMET -> 3;
					case CHESTPLATE -> 8;
					case LEGGINGS -> 6;
					case BOOTS -> 3;
				};
			}

			@Override
			public int m_6646_() {
				return 20;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				return "dragon_armor";
			}

			@Override
			public float m_6651_() {
				return 2f;
			}

			@Override
			public float m_6649_() {
				return 0.1f;
			}
		}, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			// Stays null until the first getHumanoidArmorModel call and is kept afterwards, so one
			// renderer per extensions object is reused.
			private GeoArmorRenderer<?> renderer;

			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				if (renderer == null)
					renderer = new DragonArmorArmorRenderer();
				// prepForRender runs before the renderer is returned, so it is set up for this
				// entity, stack and slot rather than those of an earlier call.
				renderer.prepForRender(livingEntity, itemStack, equipmentSlot, original);
				return renderer;
			}
		});
	}

	/**
	 * An empty "geckoAnim" value on the stack stops the controller; any other value is played as
	 * an animation name.
	 */
	private PlayState predicate(AnimationState<DragonArmorItem> event) {
		String animation = event.getData(DataTickets.ITEMSTACK).m_41784_().m_128461_("geckoAnim");
		if (animation.isEmpty())
			return PlayState.STOP;
		return event.setAndContinue(RawAnimation.begin().thenPlay(animation));
	}

	@Override
	public void registerControllers(AnimatableManager.ControllerRegistrar data) {
		// One controller with a 0-tick transition drives all of this armor's animations.
		data.add(new AnimationController<>(this, "controller", 0, this::predicate));
	}

	@Override
	public AnimatableInstanceCache getAnimatableInstanceCache() {
		return cache;
	}
}

/*
 * Armor pieces of one robe set that share an anonymous ArmorMaterial and a custom worn model. Each
 * nested subclass fixes the armor slot type and passes it up to the shared constructor, which
 * builds the material. On the client, initializeClient supplies a model for the head, chest and
 * leg slots. That model comes from armorModel, which places one robe part in an otherwise empty
 * humanoid model.
 */
package net.mcreator.sololeveling.item;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;

import net.mcreator.sololeveling.client.model.Modelrobe_hood;
import net.mcreator.sololeveling.client.model.Modelrobe_lower;
import net.mcreator.sololeveling.client.model.Modelrobe_upper;
import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ArmorMaterial;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public abstract class RobeArmorItem extends ArmorItem {
	public RobeArmorItem(ArmorItem.Type type, Item.Properties properties) {
		// A new material object is built for every piece constructed, so pieces do not share one
		// instance, but all of them return the same values.
		super(new ArmorMaterial() {
			@Override
			public int m_266425_(ArmorItem.Type type) {
				// Per-type base values are multiplied by 15. The helmet gives 11 × 15 = 165, the
				// chestplate 240, the leggings 225 and the boots 195.
				return switch (type) {
					case HELMET -> 11;
					case CHESTPLATE -> 16;
					case LEGGINGS -> 15;
					case BOOTS -> 13;
				} * 15;
			}

			@Override
			public int m_7366_(ArmorItem.Type type) {
				// This switch, like the one above, covers all four enum constants with no default.
				// The BOOTS arm is needed for the switch expression to compile, even though no
				// boots subclass exists.
				return switch (type) {
					case HELMET -> 1;
					case CHESTPLATE -> 3;
					case LEGGINGS -> 2;
					case BOOTS -> 1;
				};
			}

			@Override
			public int m_6646_() {
				return 15;
			}

			@Override
			public Ingredient m_6230_() {
				return Ingredient.m_43927_();
			}

			@Override
			public String m_6082_() {
				// This string is the material's name, so it must stay the same as any resource
				// naming that relies on it.
				return "robe_armor";
			}

			@Override
			public float m_6651_() {
				return 0f;
			}

			@Override
			public float m_6649_() {
				return 0f;
			}
		}, type, properties);
	}

	@Override
	public void initializeClient(Consumer<IClientItemExtensions> consumer) {
		consumer.accept(new IClientItemExtensions() {
			@Override
			public HumanoidModel<?> getHumanoidArmorModel(LivingEntity livingEntity, ItemStack itemStack, EquipmentSlot equipmentSlot, HumanoidModel<?> original) {
				// Called for each render of a worn piece. Every call builds a new robe model from
				// the client's model set, looked up by the model class's LAYER_LOCATION.
				EntityModelSet models = Minecraft.m_91087_().m_167973_();
				// The hood supplies its Head part under "head". The upper and lower robes both
				// supply a Body part placed under "body".
				return switch (equipmentSlot) {
					case HEAD -> armorModel("head", new Modelrobe_hood<>(models.m_171103_(Modelrobe_hood.LAYER_LOCATION)).Head);
					case CHEST -> armorModel("body", new Modelrobe_upper<>(models.m_171103_(Modelrobe_upper.LAYER_LOCATION)).Body);
					case LEGS -> armorModel("body", new Modelrobe_lower<>(models.m_171103_(Modelrobe_lower.LAYER_LOCATION)).Body);
					// Any other slot, such as feet, keeps the model it was given.
					default -> original;
				};
			}
		});
	}

	/** A humanoid model with the robe's part in the named place and the other parts empty. */
	private static HumanoidModel<LivingEntity> armorModel(String name, ModelPart part) {
		Map<String, ModelPart> parts = new HashMap<>();
		for (String each : List.of("head", "hat", "body", "right_arm", "left_arm", "right_leg", "left_leg"))
			parts.put(each, new ModelPart(Collections.emptyList(), Collections.emptyMap()));
		// This runs after the loop, so the robe part replaces the empty placeholder stored under
		// the same name. Done before the loop, it would be overwritten by an empty part.
		parts.put(name, part);
		// HumanoidModel's constructor fetches each of the seven named children. The empty parts
		// above let that lookup succeed while drawing nothing beyond the one robe part.
		return new HumanoidModel<>(new ModelPart(Collections.emptyList(), parts));
	}

	/**
	 * Each nested class only picks the armor type. All three use default item properties.
	 */
	public static class Helmet extends RobeArmorItem {
		public Helmet() {
			super(ArmorItem.Type.HELMET, new Item.Properties());
		}
	}

	public static class Chestplate extends RobeArmorItem {
		public Chestplate() {
			super(ArmorItem.Type.CHESTPLATE, new Item.Properties());
		}
	}

	public static class Leggings extends RobeArmorItem {
		public Leggings() {
			super(ArmorItem.Type.LEGGINGS, new Item.Properties());
		}
	}
}

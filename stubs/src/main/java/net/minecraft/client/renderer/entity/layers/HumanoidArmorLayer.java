// Stand-in for Minecraft's HumanoidArmorLayer: draws the armour a living entity wears, each piece with the model its item hands on (Forge's client extensions) or the game's own inner or outer armour model, and the texture its material names.
package net.minecraft.client.renderer.entity.layers;

import java.util.ArrayList;
import java.util.List;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ArmorItem;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

public class HumanoidArmorLayer<T extends LivingEntity, M extends EntityModel<T>, A extends HumanoidModel<T>> extends RenderLayer<T, M> {
	private final A innerModel;
	private final A outerModel;
	private final List<String> drawn = new ArrayList<>();

	public HumanoidArmorLayer(RenderLayerParent<T, M> renderer, A innerModel, A outerModel) {
		super(renderer);
		this.innerModel = innerModel;
		this.outerModel = outerModel;
	}

	@Override
	public void m_6494_(PoseStack poseStack, MultiBufferSource bufferSource, int packedLight, T entity, float limbSwing, float limbSwingAmount, float partialTick, float ageInTicks, float netHeadYaw, float headPitch) {
		drawn.clear();
		for (EquipmentSlot slot : List.of(EquipmentSlot.CHEST, EquipmentSlot.LEGS, EquipmentSlot.FEET, EquipmentSlot.HEAD)) {
			ItemStack stack = entity.m_6844_(slot);
			if (!(stack.m_41720_() instanceof ArmorItem armor) || armor.getEquipmentSlot() != slot)
				continue;
			A base = slot == EquipmentSlot.LEGS ? innerModel : outerModel;
			setPartVisibility(base, slot);
			// Unlike the game's layer, the parent model's pose is not copied onto the armour model
			// first, so armour is not posed like its wearer.
			HumanoidModel<?> model = IClientItemExtensions.of(stack).getHumanoidArmorModel(entity, stack, slot, base);
			// Drawn with overlay 0, where the game uses NO_OVERLAY, and without dye tint or
			// enchantment glint.
			model.m_7695_(poseStack, null, packedLight, 0, 1.0F, 1.0F, 1.0F, 1.0F);
			drawn.add(slot.name().toLowerCase() + " " + stack + ": " + model.drawn(armorResource(armor, slot)));
		}
	}

	/** setPartVisibility: only the parts the slot covers are drawn. */
	private void setPartVisibility(A model, EquipmentSlot slot) {
		model.m_8009_(false);
		switch (slot) {
			case HEAD -> model.f_102808_.f_104207_ = model.f_102809_.f_104207_ = true;
			case CHEST -> model.f_102810_.f_104207_ = model.f_102811_.f_104207_ = model.f_102812_.f_104207_ = true;
			case LEGS -> model.f_102810_.f_104207_ = model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = true;
			case FEET -> model.f_102813_.f_104207_ = model.f_102814_.f_104207_ = true;
			default -> {
			}
		}
	}

	/** getArmorResource: the texture file the armour material names, the inner one (layer 2) for leggings. */
	private static ResourceLocation armorResource(ArmorItem armor, EquipmentSlot slot) {
		String name = armor.getMaterial().m_6082_();
		String domain = "minecraft";
		int colon = name.indexOf(':');
		if (colon != -1) {
			domain = name.substring(0, colon);
			name = name.substring(colon + 1);
		}
		// Forge's layer lets the item's armour-texture hook replace this path; here the material's
		// path is always used.
		return new ResourceLocation(domain, "textures/models/armor/" + name + "_layer_" + (slot == EquipmentSlot.LEGS ? 2 : 1) + ".png");
	}

	@Override
	public String drawn() {
		return String.join("; ", drawn);
	}
}

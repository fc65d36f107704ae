// Stand-in for GeckoLib's GeoArmorRenderer: the model the armour layer draws a worn GeckoLib armour item with: the model and texture its GeoModel names, each armour slot on the bone given for it; each drawing runs the item's controllers once for the stack worn.
package software.bernie.geckolib.renderer;

import java.util.List;

import javax.annotation.Nullable;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.HumanoidModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import software.bernie.geckolib.animatable.GeoItem;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.constant.DataTickets;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.util.AnimationTicker;

public class GeoArmorRenderer<T extends Item & GeoItem> extends HumanoidModel<LivingEntity> {
	protected final GeoModel<T> model;
	protected GeoBone head;
	protected GeoBone body;
	protected GeoBone rightArm;
	protected GeoBone leftArm;
	protected GeoBone rightLeg;
	protected GeoBone leftLeg;
	protected GeoBone rightBoot;
	protected GeoBone leftBoot;
	protected T animatable;
	protected ItemStack currentStack;
	private RenderType drawnRenderType;
	private List<String> drawnAnimations = List.of();

	public GeoArmorRenderer(GeoModel<T> model) {
		super(Minecraft.m_91087_().m_167973_().m_171103_(HumanoidModel.INNER_ARMOR));
		this.model = model;
	}

	public GeoModel<T> getGeoModel() {
		return model;
	}

	public ResourceLocation getTextureLocation(T animatable) {
		return model.getTextureResource(animatable);
	}

	public RenderType getRenderType(T animatable, ResourceLocation texture, MultiBufferSource bufferSource, float partialTick) {
		return RenderType.m_110458_(texture);
	}

	/** The bones the armour pieces hang on, head to left boot; null where none is set. */
	public GeoBone[] armourBones() {
		return new GeoBone[] {head, body, rightArm, leftArm, rightLeg, leftLeg, rightBoot, leftBoot};
	}

	/** Takes the stack worn for the drawing that follows (the wearer, slot and game's model are not needed here). */
	@SuppressWarnings("unchecked")
	public void prepForRender(@Nullable Entity entity, ItemStack stack, @Nullable EquipmentSlot slot, @Nullable HumanoidModel<?> baseModel) {
		this.currentStack = stack;
		this.animatable = (T) stack.m_41720_();
	}

	/** renderToBuffer: reads the model, picks the render type, runs the item's controllers with the stack, then takes the pose of their clips. */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		model.getBakedModel(model.getModelResource(animatable));
		drawnRenderType = getRenderType(animatable, getTextureLocation(animatable), null, 0.0F);
		AnimationTicker.tick(animatable, false, 0.0F, DataTickets.ITEMSTACK, currentStack);
		drawnAnimations = AnimationTicker.playing(animatable);
	}

	public RenderType drawnRenderType() {
		return drawnRenderType;
	}

	/** GeckoLib draws with its model's texture, not the one the armour layer gives. */
	@Override
	public String drawn(ResourceLocation texture) {
		return getClass().getSimpleName() + ", model " + model.getClass().getSimpleName() + ", texture " + getTextureLocation(animatable) + ", animation " + (drawnAnimations.isEmpty() ? "none" : String.join(" ", drawnAnimations));
	}
}

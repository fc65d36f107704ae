/*
 * Defines the geometry of a many-legged entity model and swings its legs. createBodyLayer builds a
 * mesh of nine top-level parts (body, bone2 and the legs leg through leg7), with a tenth leg,
 * leg8, nested under leg7, and returns it with a 256 by 256 texture size. The constructor takes
 * the root of that baked mesh and looks up the nine top-level parts by the same string keys, so
 * the names in both places must stay in step. The animation method writes one field on seven of
 * the legs, and the render method draws the nine parts, each carrying its children with it.
 */
package net.mcreator.sololeveling.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;

public class Modelboss_spider<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("solo_leveling", "modelboss_spider"), "main");
	/**
	 * Each field holds one top-level part found in the constructor; leg8 and the cube_r children
	 * have no field and are reached only through their parent part.
	 */
	public final ModelPart body;
	public final ModelPart bone2;
	public final ModelPart leg;
	public final ModelPart leg5;
	public final ModelPart leg6;
	public final ModelPart leg7;
	public final ModelPart leg2;
	public final ModelPart leg3;
	public final ModelPart leg4;

	/**
	 * The root must come from the layer built by createBodyLayer, because each key here must match
	 * a top-level name given there; leg8 is not looked up because it lives under leg7, not under
	 * the root.
	 */
	public Modelboss_spider(ModelPart root) {
		this.body = root.m_171324_("body");
		this.bone2 = root.m_171324_("bone2");
		this.leg = root.m_171324_("leg");
		this.leg5 = root.m_171324_("leg5");
		this.leg6 = root.m_171324_("leg6");
		this.leg7 = root.m_171324_("leg7");
		this.leg2 = root.m_171324_("leg2");
		this.leg3 = root.m_171324_("leg3");
		this.leg4 = root.m_171324_("leg4");
	}

	/**
	 * Every leg is an empty parent holding two child cubes, so posing the parent moves the whole
	 * leg; parts are added in a fixed tree and the result is returned with a 256 by 256 texture
	 * size that the paired numbers before each cube are measured against.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The first cube spans x from -25 to 5, and the pose's 10 shifts that to -15 to 15,
		// centring the body on x = 0; the two 4 by 8 by 4 cubes sit at its front, below the main
		// slab.
		PartDefinition body = partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(0, 59).m_171488_(-25.0F, -18.0F, -1.0F, 30.0F, 10.0F, 40.0F,
						new CubeDeformation(0.0F)).m_171514_(0, 109).m_171488_(-22.0F, -21.0F, 1.0F, 24.0F, 3.0F, 17.0F,
								new CubeDeformation(0.0F)).m_171514_(100, 71).m_171488_(-8.0F, -13.0F, -5.0F, 4.0F, 8.0F,
										4.0F, new CubeDeformation(0.0F)).m_171514_(100, 59)
						.m_171488_(-16.0F, -13.0F, -5.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(10.0F, 24.0F, -19.0F));

		// bone2 has no cubes of its own and exists only to hold cube_r1, which carries the largest
		// cube of the model, 36 by 17 by 42, plus a thin 28 by 1 by 34 plate above it.
		PartDefinition bone2 = partdefinition.m_171599_("bone2", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition cube_r1 = bone2
				.m_171599_("cube_r1",
						CubeListBuilder.m_171558_().m_171514_(100, 59)
								.m_171488_(-14.0F, -10.5F, -20.0F, 28.0F, 1.0F, 34.0F, new CubeDeformation(0.0F))
								.m_171514_(0, 0)
								.m_171488_(-18.0F, -9.5F, -24.0F, 36.0F, 17.0F, 42.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, -15.5F, 41.0F, 0.0873F, 0.0F, 0.0F));

		// Left-side legs use pivots with negative x and child cubes spanning x from -24 to -20, so
		// the 4 by 42 by 4 cube reaches outward from the pivot; the second child is 4 by 32 by 4
		// and inflated by 0.25, which grows it on every face without changing its size values.
		PartDefinition leg = partdefinition.m_171599_("leg", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-16.5527F, 12.0F, -14.0F, 0.0F, -0.5672F, 0.0F));

		PartDefinition cube_r2 = leg.m_171599_("cube_r2",
				CubeListBuilder.m_171558_().m_171514_(64, 129).m_171488_(-24.0F, -19.0F, -2.0F, 4.0F, 42.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, 0.3054F));

		PartDefinition cube_r3 = leg.m_171599_("cube_r3",
				CubeListBuilder.m_171558_().m_171514_(142, 141).m_171488_(-2.0F, -30.0F, -2.0F, 4.0F, 32.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, -0.5672F));

		// Right-side legs mirror the left ones: pivot x is 14.4473, the long cube spans x from 20
		// to 24 instead of -24 to -20, and the last pose value of each child flips sign (-0.3054
		// against 0.3054, 0.5672 against -0.5672).
		PartDefinition leg5 = partdefinition.m_171599_("leg5", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(14.4473F, 12.0F, -12.0F, 0.0F, 0.48F, 0.0F));

		PartDefinition cube_r4 = leg5.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(0, 129).m_171488_(20.0F, -19.0F, -2.0F, 4.0F, 42.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, -0.3054F));

		PartDefinition cube_r5 = leg5.m_171599_("cube_r5",
				CubeListBuilder.m_171558_().m_171514_(16, 59).m_171488_(-2.0F, -30.0F, -2.0F, 4.0F, 32.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, 0.5672F));

		PartDefinition leg6 = partdefinition.m_171599_("leg6", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(14.4473F, 12.0F, -3.0F, 0.0F, 0.2182F, 0.0F));

		PartDefinition cube_r6 = leg6.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(114, 109).m_171488_(20.0F, -19.0F, -2.0F, 4.0F, 42.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, -0.3054F));

		PartDefinition cube_r7 = leg6.m_171599_("cube_r7",
				CubeListBuilder.m_171558_().m_171514_(0, 59).m_171488_(-2.0F, -30.0F, -2.0F, 4.0F, 32.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, 0.5672F));

		PartDefinition leg7 = partdefinition.m_171599_("leg7", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(14.4473F, 12.0F, 5.0F, 0.0F, -0.2182F, 0.0F));

		PartDefinition cube_r8 = leg7.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(98, 109).m_171488_(20.0F, -19.0F, -2.0F, 4.0F, 42.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, -0.3054F));

		PartDefinition cube_r9 = leg7.m_171599_("cube_r9",
				CubeListBuilder.m_171558_().m_171514_(16, 0).m_171488_(-2.0F, -30.0F, -2.0F, 4.0F, 32.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, 0.5672F));

		// leg8 is attached to leg7 rather than the root, so its pose is relative to leg7; its 7
		// along z is measured from leg7's pivot, and any pose later written on leg7 also carries
		// leg8.
		PartDefinition leg8 = leg7.m_171599_("leg8", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(0.0F, 0.0F, 7.0F, 0.0F, -0.6109F, 0.0F));

		PartDefinition cube_r10 = leg8.m_171599_("cube_r10",
				CubeListBuilder.m_171558_().m_171514_(82, 109).m_171488_(20.0F, -19.0F, -2.0F, 4.0F, 42.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, -0.3054F));

		PartDefinition cube_r11 = leg8.m_171599_("cube_r11",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -30.0F, -2.0F, 4.0F, 32.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, 0.5672F));

		PartDefinition leg2 = partdefinition.m_171599_("leg2", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-18.5527F, 12.0F, -6.0F, 0.0F, -0.1309F, 0.0F));

		PartDefinition cube_r12 = leg2.m_171599_("cube_r12",
				CubeListBuilder.m_171558_().m_171514_(48, 129).m_171488_(-24.0F, -19.0F, -2.0F, 4.0F, 42.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, 0.3054F));

		PartDefinition cube_r13 = leg2.m_171599_("cube_r13",
				CubeListBuilder.m_171558_().m_171514_(130, 109).m_171488_(-2.0F, -30.0F, -2.0F, 4.0F, 32.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, -0.5672F));

		PartDefinition leg3 = partdefinition.m_171599_("leg3", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-18.5527F, 12.0F, 2.0F, 0.0F, 0.1309F, 0.0F));

		PartDefinition cube_r14 = leg3.m_171599_("cube_r14",
				CubeListBuilder.m_171558_().m_171514_(32, 129).m_171488_(-24.0F, -19.0F, -2.0F, 4.0F, 42.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, 0.3054F));

		PartDefinition cube_r15 = leg3.m_171599_("cube_r15",
				CubeListBuilder.m_171558_().m_171514_(130, 0).m_171488_(-2.0F, -30.0F, -2.0F, 4.0F, 32.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171423_(1.5527F, -2.5F, 0.0F, 0.0F, 0.0F, -0.5672F));

		// leg4's children are offset 3.5527 instead of 1.5527, so with the pivot at -17.5527 they
		// start from x = -14, while leg and leg2 start from -15 and -17.
		PartDefinition leg4 = partdefinition.m_171599_("leg4", CubeListBuilder.m_171558_(),
				PartPose.m_171423_(-17.5527F, 12.0F, 11.0F, 0.0F, 0.3054F, 0.0F));

		PartDefinition cube_r16 = leg4.m_171599_("cube_r16",
				CubeListBuilder.m_171558_().m_171514_(16, 129).m_171488_(-24.0F, -19.0F, -2.0F, 4.0F, 42.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(3.5527F, -2.5F, 0.0F, 0.0F, 0.0F, 0.3054F));

		PartDefinition cube_r17 = leg4.m_171599_("cube_r17",
				CubeListBuilder.m_171558_().m_171514_(114, 0).m_171488_(-2.0F, -30.0F, -2.0F, 4.0F, 32.0F, 4.0F,
						new CubeDeformation(0.25F)),
				PartPose.m_171423_(3.5527F, -2.5F, 0.0F, 0.0F, 0.0F, -0.5672F));

		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Draws the nine top-level parts in turn with the same pose stack, vertex consumer, light,
	 * overlay and colour; children such as leg8 draw with their parent, so a new top-level part
	 * must be added here as well as in the constructor.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg5.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg6.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg7.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg2.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg3.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leg4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Only limbSwing and limbSwingAmount are read; entity, ageInTicks and the head angles are
	 * ignored, and each call overwrites the leg fields, so nothing builds up between calls.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Every leg gets the same Mth.m_14089_(limbSwing) value scaled by limbSwingAmount, with
		// the sign alternating so neighbouring legs move opposite ways: leg, leg2, leg4 and leg6
		// take +1, leg3, leg5 and leg7 take -1; when limbSwingAmount is 0 every one of the seven
		// fields becomes 0 for any finite result, and leg8 gets no value of its own but follows
		// leg7.
		this.leg4.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.leg5.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.leg2.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.leg3.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.leg6.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
		this.leg7.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.leg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}

/*
 * Defines, poses and draws a two-armed, two-legged entity model. createBodyLayer registers six
 * root parts by string key, with extra rotated child boxes under head and bone4. The constructor
 * later fetches those same keys from the baked root into final fields. Each frame m_6973_ turns
 * look angles and walk inputs into rotations on the head and limbs, and m_7695_ then draws the six
 * root parts with the caller's pose, light, overlay and colour. The string keys are the only link
 * between the definition and the fields.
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

public class Modeligris<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("solo_leveling", "modeligris"), "main");
	/**
	 * Only the six root-level parts get fields; the cube_r children have none and are reached
	 * through their parents.
	 */
	public final ModelPart left_leg;
	public final ModelPart right_leg;
	public final ModelPart right_arm;
	public final ModelPart left_Arm;
	public final ModelPart head;
	public final ModelPart bone4;

	/**
	 * Every key here must match a key registered in createBodyLayer exactly, including the capital
	 * A in left_Arm; renaming it on one side only leaves that field without a matching part in the
	 * baked root.
	 */
	public Modeligris(ModelPart root) {
		this.left_leg = root.m_171324_("left_leg");
		this.right_leg = root.m_171324_("right_leg");
		this.right_arm = root.m_171324_("right_arm");
		this.left_Arm = root.m_171324_("left_Arm");
		this.head = root.m_171324_("head");
		this.bone4 = root.m_171324_("bone4");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Each leg and the left arm pair a base box with a second box of identical corners and
		// size but CubeDeformation 0.25 and its own texture offset, giving a slightly enlarged
		// shell around the base.
		partdefinition.m_171599_("left_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(83, 0).m_171488_(0.0F, -1.0F, -2.0F, 5.0F, 15.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(80, 51).m_171488_(0.0F, -1.0F, -2.0F, 5.0F, 15.0F, 5.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(0.0F, 10.0F, 1.0F));

		// Same box size and pivot as left_leg, but starting at x -5 instead of 0, so the two legs
		// sit on opposite sides of x 0.
		partdefinition.m_171599_("right_leg",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 83).m_171488_(-5.0F, -1.0F, -2.0F, 5.0F, 15.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(75, 78).m_171488_(-5.0F, -1.0F, -2.0F, 5.0F, 15.0F, 5.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(0.0F, 10.0F, 1.0F));

		// After its base box the right arm carries eight narrow boxes reaching forward to z -37,
		// one of them zero units wide (a flat sheet), and its 0.25 shell is added last in the
		// chain rather than second.
		partdefinition.m_171599_("right_arm",
				CubeListBuilder.m_171558_()
						.m_171514_(45, 82).m_171488_(-5.0F, -1.0F, -2.0F, 5.0F, 15.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(62, 0).m_171488_(-3.0F, 12.0F, -3.0F, 1.0F, 1.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(40, 43).m_171488_(-3.0F, 10.0F, -19.0F, 1.0F, 5.0F, 15.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-2.5F, 8.0F, -37.0F, 0.0F, 9.0F, 34.0F, new CubeDeformation(0.0F))
						.m_171514_(88, 20).m_171488_(-3.0F, 10.5F, -27.0F, 1.0F, 4.0F, 8.0F, new CubeDeformation(0.0F))
						.m_171514_(54, 20).m_171488_(-3.0F, 11.0F, -32.0F, 1.0F, 3.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 29).m_171488_(-3.0F, 11.5F, -35.0F, 1.0F, 2.0F, 3.0F, new CubeDeformation(0.0F))
						.m_171514_(5, 29).m_171488_(-3.0F, 12.0F, -36.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(32, 0).m_171488_(-3.0F, 9.0F, -4.0F, 1.0F, 7.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(68, 15)
						.m_171488_(-5.0F, -1.0F, -2.0F, 5.0F, 15.0F, 5.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(-5.0F, -5.0F, 1.0F));

		partdefinition.m_171599_("left_Arm",
				CubeListBuilder.m_171558_()
						.m_171514_(25, 82).m_171488_(0.0F, -1.0F, -2.0F, 5.0F, 15.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(60, 63).m_171488_(0.0F, -1.0F, -2.0F, 5.0F, 15.0F, 5.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(5.0F, -5.0F, 1.0F));

		// head is kept as a PartDefinition so cube_r1 to cube_r6 can be attached to it; those
		// children follow whatever rotation m_6973_ puts on head.
		PartDefinition head = partdefinition.m_171599_("head",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 43).m_171488_(-5.0F, -10.0F, -4.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.0F))
						.m_171514_(8, 29).m_171488_(-1.0F, -13.0F, 0.0F, 2.0F, 2.0F, 2.0F, new CubeDeformation(0.0F))
						.m_171514_(77, 35).m_171488_(-3.0F, -17.0F, 1.5F, 6.0F, 5.0F, 7.0F, new CubeDeformation(0.0F))
						.m_171514_(14, 29).m_171488_(-0.5F, -11.0F, 0.5F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(32, 0)
						.m_171488_(-5.0F, -10.0F, -4.0F, 10.0F, 10.0F, 10.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(0.0F, -6.0F, 0.5F));

		// The children are posed with m_171423_, which takes three values beyond the position that
		// m_171419_ takes for the root parts; every child here sets at least one of them nonzero.
		head
				.m_171599_("cube_r1",
						CubeListBuilder.m_171558_().m_171514_(32, 20).m_171488_(-2.5F, -3.0F, 0.0F, 1.0F, 6.0F, 1.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(-2.5F, -11.0F, -4.5F, 0.0F, 0.0F, -0.3927F));

		head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(91, 94)
				.m_171488_(-2.0F, -1.0F, -1.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -15.0F, 1.75F, -0.3927F, 0.0F, 0.0F));

		head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(67, 94)
				.m_171488_(-1.0F, -2.25F, -2.25F, 2.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 7.8574F, 13.0342F, -1.1345F, 0.0F, 0.0F));

		head.m_171599_("cube_r4",
				CubeListBuilder.m_171558_().m_171514_(68, 35)
						.m_171488_(-2.0F, -1.5F, 1.0F, 4.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
						.m_171514_(30, 43).m_171488_(-2.5F, -2.25F, -5.0F, 5.0F, 4.0F, 6.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 0.8574F, 13.0342F, -1.5708F, 0.0F, 0.0F));

		head.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(57, 43)
				.m_171488_(-3.0F, -0.5F, -5.25F, 6.0F, 5.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -6.1612F, 14.6317F, -1.4399F, 0.0F, 0.0F));

		head.m_171599_("cube_r6",
				CubeListBuilder.m_171558_().m_171514_(32, 20)
						.m_171488_(-3.5F, -3.0F, 0.0F, 7.0F, 6.0F, 8.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -15.0F, 6.5F, -0.7854F, 0.0F, 0.0F));

		// bone4 is the parent of cube_r7 and cube_r8; its shell is split into a 10x1x5 and a
		// 10x14x5 box at 0.25 instead of one box matching the 10x15x5 base.
		PartDefinition bone4 = partdefinition.m_171599_("bone4",
				CubeListBuilder.m_171558_()
						.m_171514_(0, 63).m_171488_(-5.0F, -15.0F, -1.0F, 10.0F, 15.0F, 5.0F, new CubeDeformation(0.0F))
						.m_171514_(80, 71).m_171488_(-5.0F, -1.0F, -1.0F, 10.0F, 1.0F, 5.0F, new CubeDeformation(0.25F))
						.m_171514_(30, 63).m_171488_(-5.0F, -15.0F, -1.0F, 10.0F, 14.0F, 5.0F, new CubeDeformation(0.25F)),
				PartPose.m_171419_(0.0F, 9.0F, 0.0F));

		// Zero depth makes this a flat 16 by 29 sheet.
		bone4
				.m_171599_("cube_r7",
						CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-8.0F, -0.75F, 0.0F, 16.0F, 29.0F, 0.0F,
								new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, -14.5F, 4.0F, 0.1745F, 0.0F, 0.0F));

		bone4.m_171599_("cube_r8",
				CubeListBuilder.m_171558_().m_171514_(65, 83)
						.m_171488_(-1.0F, -6.5F, -0.5F, 2.0F, 13.0F, 1.0F, new CubeDeformation(0.0F))
						.m_171514_(95, 77).m_171488_(-4.0F, -5.5F, -0.5F, 2.0F, 13.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(4.0F, 0.5F, 4.5F, 0.0F, -0.0436F, 0.3054F));

		// The mesh is packaged with a 128 by 128 texture size, which the texture offsets above are
		// laid out against.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Draws only the six root parts, each with identical arguments; children are drawn through
	 * head and bone4, so a new root part needs its own call here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		right_arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		left_Arm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone4.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Overwrites the rotations on every call, so no angle carries over from the previous frame; a
	 * walkAnimSpeed of 0 puts every limb value at 0.
	 */
	@Override
	public void m_6973_(T entity, float walkAnimPos, float walkAnimSpeed, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Dividing by 180/PI converts degrees to radians, e.g. a netHeadYaw of 90 gives about
		// 1.5708.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// The legs use the same term with opposite signs, so one leg swings forward while the
		// other swings back by the same amount.
		this.left_leg.f_104203_ = Mth.m_14089_(walkAnimPos * 1F) * -1F * walkAnimSpeed;
		// Arms use a 0.6662 multiplier against the legs' 1, so they cycle at a different rate;
		// adding PI puts the right arm half a period off the left arm.
		this.right_arm.f_104203_ = Mth.m_14089_(walkAnimPos * 0.6662f + (float) Math.PI) * walkAnimSpeed;
		this.right_leg.f_104203_ = Mth.m_14089_(walkAnimPos * 1F) * 1F * walkAnimSpeed;
		this.left_Arm.f_104203_ = Mth.m_14089_(walkAnimPos * 0.6662f) * walkAnimSpeed;
	}
}

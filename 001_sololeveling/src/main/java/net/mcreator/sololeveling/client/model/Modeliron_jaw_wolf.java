/*
 * Defines, poses and draws a four-legged entity model. createBodyLayer registers four legs, a head
 * and a body part bb_main, which carries one rotated child. The constructor fetches the six root
 * parts by their string keys. m_6973_ sets head yaw and pitch and swings the legs from walk inputs
 * before m_7695_ draws the six root parts with shared pose, light, overlay and colour.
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

public class Modeliron_jaw_wolf<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in
	// the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("solo_leveling", "modeliron_jaw_wolf"), "main");
	/**
	 * Each field is filled by key in the constructor and drawn in m_7695_; cube_r1 has no field
	 * and is reached through bb_main.
	 */
	public final ModelPart front_left_leg;
	public final ModelPart front_right_leg;
	public final ModelPart back_left_leg;
	public final ModelPart back_right_leg;
	public final ModelPart head;
	public final ModelPart bb_main;

	/**
	 * Each key must match a key registered in createBodyLayer exactly; a mismatch leaves that part
	 * without a match in the baked root.
	 */
	public Modeliron_jaw_wolf(ModelPart root) {
		this.front_left_leg = root.m_171324_("front_left_leg");
		this.front_right_leg = root.m_171324_("front_right_leg");
		this.back_left_leg = root.m_171324_("back_left_leg");
		this.back_right_leg = root.m_171324_("back_right_leg");
		this.head = root.m_171324_("head");
		this.bb_main = root.m_171324_("bb_main");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Both front legs share the pivot (0, 13, -7.5) and are separated only by their box x
		// starts of 2 and -7; the back legs use a pivot at z 7 with thinner 4x11x4 boxes.
		partdefinition.m_171599_("front_left_leg",
				CubeListBuilder.m_171558_().m_171514_(42, 15).m_171488_(2.0F, 0.0F, -2.5F, 5.0F, 11.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 13.0F, -7.5F));

		partdefinition.m_171599_("front_right_leg",
				CubeListBuilder.m_171558_().m_171514_(24, 41).m_171488_(-7.0F, 0.0F, -2.5F, 5.0F, 11.0F, 5.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 13.0F, -7.5F));

		partdefinition.m_171599_("back_left_leg",
				CubeListBuilder.m_171558_().m_171514_(44, 41).m_171488_(1.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 13.0F, 7.0F));

		partdefinition.m_171599_("back_right_leg",
				CubeListBuilder.m_171558_().m_171514_(44, 0).m_171488_(-5.0F, 0.0F, -2.0F, 4.0F, 11.0F, 4.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 13.0F, 7.0F));

		// The head chain holds six boxes; two of them use CubeDeformation 0.25, so they come out
		// slightly enlarged.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 39)
				.m_171488_(-4.0F, -6.0F, -4.0F, 8.0F, 8.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 51)
				.m_171488_(-2.0F, -2.0F, -9.0F, 4.0F, 4.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(42, 31)
				.m_171488_(-2.0F, 1.0F, -9.0F, 4.0F, 1.0F, 5.0F, new CubeDeformation(0.25F)).m_171514_(0, 0)
				.m_171488_(-2.0F, -0.5F, -5.0F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.25F)).m_171514_(0, 5)
				.m_171488_(2.0F, -8.0F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(0, 2)
				.m_171488_(-4.0F, -8.0F, -1.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 9.0F, -11.0F));

		// bb_main is kept as a PartDefinition so cube_r1 can attach to it and be drawn through it.
		PartDefinition bb_main = partdefinition.m_171599_("bb_main",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-6.0F, -21.0F, -11.0F, 12.0F, 10.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(0, 20)
						.m_171488_(-4.0F, -19.0F, -1.0F, 8.0F, 8.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		bb_main.m_171599_("cube_r1",
				CubeListBuilder.m_171558_().m_171514_(27, 28)
						.m_171488_(-1.0F, -1.0F, -0.5F, 2.0F, 2.0F, 11.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, -18.0F, 9.5F, 0.3054F, 0.0F, 0.0F));

		// Packaged with a 64 by 64 texture size, half the 128 used by Modeligris, so offsets from
		// one model's layout don't carry over to the other.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * All four legs use the same multiplier of 1, and both left legs take the -1 sign, so the two
	 * left legs move together, opposite the two right legs. For example, at walkAnimSpeed 0.5 each
	 * left leg gets -0.5 times the shared term and each right leg gets +0.5 times it.
	 */
	@Override
	public void m_6973_(T entity, float walkAnimPos, float walkAnimSpeed, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// Degrees to radians, e.g. a headPitch of 45 gives about 0.7854.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		this.front_left_leg.f_104203_ = Mth.m_14089_(walkAnimPos * 1F) * -1F * walkAnimSpeed;
		this.front_right_leg.f_104203_ = Mth.m_14089_(walkAnimPos * 1F) * 1F * walkAnimSpeed;
		this.back_left_leg.f_104203_ = Mth.m_14089_(walkAnimPos * 1F) * -1F * walkAnimSpeed;
		this.back_right_leg.f_104203_ = Mth.m_14089_(walkAnimPos * 1F) * 1F * walkAnimSpeed;
	}

	/**
	 * Draws only the six root parts with identical arguments; cube_r1 comes through bb_main, so
	 * any new root part needs its own call here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		front_left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		front_right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		back_left_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		back_right_leg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bb_main.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}

/*
 * Builds an animated humanoid entity model of six top-level parts (two legs, a body, a head and
 * two arms) on a 512 by 512 texture. createBodyLayer defines the part tree, and the constructor
 * fetches the six parts by name from the baked root. m_6973_ writes x rotations into the arms and
 * legs and yaw and pitch into the head, and m_7695_ then draws all six parts. Rotations from
 * m_6973_ appear only in a draw that follows it. body gets no rotation in this code.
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

public class Modelvergil_happy<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("solo_leveling", "modelvergil_happy"), "main");
	public final ModelPart rightleg;
	public final ModelPart body;
	public final ModelPart leftleg;
	public final ModelPart head;
	public final ModelPart leftamr;
	public final ModelPart rightarm;

	public Modelvergil_happy(ModelPart root) {
		this.rightleg = root.m_171324_("rightleg");
		this.body = root.m_171324_("body");
		this.leftleg = root.m_171324_("leftleg");
		this.head = root.m_171324_("head");
		// The lookup string must stay spelled exactly as in createBodyLayer, leftamr, or the part
		// is not found.
		this.leftamr = root.m_171324_("leftamr");
		this.rightarm = root.m_171324_("rightarm");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// The leg is an empty pivot at (0, -86, 0) that carries its boxes in the child bone3,
		// offset (34, 110, 57). The boxes therefore sit at (34, 24, 57), but a rotation on
		// rightleg swings them about the pivot at y -86.
		PartDefinition rightleg = partdefinition.m_171599_("rightleg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -86.0F, 0.0F));
		rightleg.m_171599_("bone3",
				CubeListBuilder.m_171558_().m_171514_(209, 20).m_171488_(-62.0F, -5.0F, -68.0F, 22.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(140, 172)
						.m_171488_(-67.0F, -68.0F, -63.0F, 33.0F, 68.0F, 32.0F, new CubeDeformation(0.0F)).m_171514_(319, 321)
						.m_171488_(-67.0F, -117.0F, -60.0F, 32.0F, 49.0F, 26.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(34.0F, 110.0F, 57.0F));
		// The box spans x -67 to -1 around offset x 34, so it lands centered at x -33 to 33 and y
		// -177 to -93.
		partdefinition.m_171599_("body",
				CubeListBuilder.m_171558_().m_171514_(0, 100).m_171488_(-67.0F, -201.0F, -64.0F, 66.0F, 84.0F, 20.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(34.0F, 24.0F, 64.0F));
		// This mirrors the right leg's setup; the child offset (34, 110, 65) plus the pivot gives
		// (34, 24, 65), and leg rotation pivots at y -86.
		PartDefinition leftleg = partdefinition.m_171599_("leftleg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, -86.0F, 0.0F));
		leftleg.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(172, 68).m_171488_(-34.0F, -68.0F, -71.0F, 33.0F, 68.0F, 32.0F, new CubeDeformation(0.0F))
				.m_171514_(203, 321).m_171488_(-35.0F, -117.0F, -68.0F, 32.0F, 49.0F, 26.0F, new CubeDeformation(0.0F)).m_171514_(209, 30)
				.m_171488_(-28.0F, -5.0F, -76.0F, 22.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(34.0F, 110.0F, 65.0F));
		// With the pivot at (0, -176, 9), the first cube covers y -51 to -1 locally, which is
		// model y -227 to -177. The pivot therefore sits just under the head, and yaw and pitch
		// turn everything listed here about that point.
		partdefinition.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-24.0F, -51.0F, -22.0F, 50.0F, 50.0F, 50.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 204).m_171488_(-15.0F, -102.0F, -25.0F, 30.0F, 51.0F, 33.0F, new CubeDeformation(0.0F)).m_171514_(352, 0)
				.m_171488_(-10.0F, -105.0F, -25.0F, 20.0F, 3.0F, 22.0F, new CubeDeformation(0.0F)).m_171514_(200, 47)
				.m_171488_(-6.0F, -108.0F, -25.0F, 12.0F, 3.0F, 15.0F, new CubeDeformation(0.0F)).m_171514_(93, 272)
				.m_171488_(6.0F, -101.0F, -23.0F, 22.0F, 50.0F, 33.0F, new CubeDeformation(0.0F)).m_171514_(302, 84)
				.m_171488_(11.0F, -103.0F, -23.0F, 17.0F, 2.0F, 25.0F, new CubeDeformation(0.0F)).m_171514_(0, 392)
				.m_171488_(13.0F, -105.0F, -23.0F, 15.0F, 2.0F, 23.0F, new CubeDeformation(0.0F)).m_171514_(388, 177)
				.m_171488_(-25.0F, -105.0F, -23.0F, 15.0F, 2.0F, 23.0F, new CubeDeformation(0.0F)).m_171514_(150, 20)
				.m_171488_(-25.0F, -103.0F, -23.0F, 17.0F, 2.0F, 25.0F, new CubeDeformation(0.0F)).m_171514_(270, 135)
				.m_171488_(-25.0F, -101.0F, -23.0F, 22.0F, 50.0F, 33.0F, new CubeDeformation(0.0F)).m_171514_(150, 15)
				.m_171488_(-27.0F, -43.0F, -29.0F, 56.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(150, 10)
				.m_171488_(-87.0F, -43.0F, -1.0F, 56.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(150, 5)
				.m_171488_(33.0F, -43.0F, -1.0F, 56.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(150, 0)
				.m_171488_(-27.0F, -43.0F, 30.0F, 56.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(347, 84)
				.m_171488_(29.0F, -43.0F, -25.0F, 4.0F, 1.0F, 56.0F, new CubeDeformation(0.0F)).m_171514_(330, 27)
				.m_171488_(1.0F, -43.0F, -85.0F, 4.0F, 1.0F, 56.0F, new CubeDeformation(0.0F)).m_171514_(324, 162)
				.m_171488_(-31.0F, -43.0F, -25.0F, 4.0F, 1.0F, 56.0F, new CubeDeformation(0.0F)).m_171514_(0, 299)
				.m_171488_(1.0F, -43.0F, 34.0F, 4.0F, 1.0F, 56.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -176.0F, 9.0F));
		// The upper arm box spans y -10 to 51 locally, or model y -176 to -115. The pivot at y
		// -166 lies near its top, so swinging rotates the arm from close to the shoulder.
		partdefinition.m_171599_("leftamr", CubeListBuilder.m_171558_().m_171514_(100, 355).m_171488_(33.0F, -10.0F, 0.0F, 20.0F, 61.0F, 20.0F, new CubeDeformation(0.0F))
				.m_171514_(270, 0).m_171488_(33.0F, 37.0F, -1.0F, 24.0F, 49.0F, 34.0F, new CubeDeformation(0.0F)).m_171514_(388, 141)
				.m_171488_(34.0F, 81.0F, 1.0F, 18.0F, 18.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -166.0F, 0.0F));
		// This is the mirror of leftamr, with every box's x range negated, such as 33 to 53
		// becoming -53 to -33.
		partdefinition.m_171599_("rightarm", CubeListBuilder.m_171558_().m_171514_(352, 219).m_171488_(-53.0F, -10.0F, 0.0F, 20.0F, 61.0F, 20.0F, new CubeDeformation(0.0F))
				.m_171514_(236, 238).m_171488_(-57.0F, 37.0F, -1.0F, 24.0F, 49.0F, 34.0F, new CubeDeformation(0.0F)).m_171514_(0, 356)
				.m_171488_(-52.0F, 81.0F, 1.0F, 18.0F, 18.0F, 18.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, -166.0F, 0.0F));
		return LayerDefinition.m_171565_(meshdefinition, 512, 512);
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		rightleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftleg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		leftamr.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		rightarm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The divisor 180/π converts degrees to radians; for example, netHeadYaw 90 gives π/2,
		// about 1.571.
		this.head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.head.f_104203_ = headPitch / (180F / (float) Math.PI);
		// The cosine keeps the result between -limbSwingAmount and limbSwingAmount. For example,
		// limbSwing 0 and amount 0.5 give 0.5 rad, and an amount of 0 zeroes the rotation of all
		// four limbs.
		this.leftamr.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		// The legs use frequency 1 rather than the arms' 0.6662, so the legs and arms cycle at
		// different rates. At limbSwing π this gives -limbSwingAmount.
		this.rightleg.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1F * limbSwingAmount;
		// Adding π flips the cosine's sign, so this arm always opposes leftamr; with limbSwing 0
		// and amount 0.5 the arms get 0.5 and -0.5.
		this.rightarm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// Negating the same cosine as rightleg mirrors it, so at limbSwing π with amount 1 the
		// legs sit at -1 and 1 rad.
		this.leftleg.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1F * limbSwingAmount;
	}
}

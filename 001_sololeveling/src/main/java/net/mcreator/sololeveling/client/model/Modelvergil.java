/*
 * Builds a static entity model of two parts, a chair and a seated figure, out of textured boxes on
 * a 1024 by 1024 texture. createBodyLayer defines the part tree, and the constructor then fetches
 * both parts by name from the baked root. m_7695_ draws the chair and then the figure with the
 * same pose stack, light, overlay and color. m_6973_ is empty, so nothing here ever changes either
 * part's pose.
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
import net.minecraft.world.entity.Entity;

public class Modelvergil<T extends Entity> extends EntityModel<T> {
	/**
	 * Keys this model's layer as solo_leveling:modelvergil with layer name main; the code that
	 * registers createBodyLayer and the code that bakes the root for this constructor must both
	 * use this same key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("solo_leveling", "modelvergil"), "main");
	public final ModelPart chair;
	public final ModelPart bone;

	/**
	 * Looks up the children by the exact strings used in createBodyLayer, so renaming a part in
	 * only one of the two places breaks construction.
	 */
	public Modelvergil(ModelPart root) {
		this.chair = root.m_171324_("chair");
		this.bone = root.m_171324_("bone");
	}

	/**
	 * Each box is a texture offset followed by an origin (x, y, z) and a size (width, height,
	 * depth). For example, the seat spans x -50 to 50, y -50 to 0 and z -50 to 50, while the
	 * backrest runs from y -250 to -50 at z 40 to 50.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Both parts use the same offset (0, 24, 0), so their boxes keep the relative placement
		// written here; a box whose y range ends at 0 sits at y 24 after the offset.
		partdefinition.m_171599_("chair",
				CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-50.0F, -50.0F, -50.0F, 100.0F, 50.0F, 100.0F, new CubeDeformation(0.0F)).m_171514_(336, 289)
						.m_171488_(37.0F, -95.0F, -50.0F, 13.0F, 45.0F, 90.0F, new CubeDeformation(0.0F)).m_171514_(0, 150)
						.m_171488_(-50.0F, -250.0F, 40.0F, 100.0F, 200.0F, 10.0F, new CubeDeformation(0.0F)).m_171514_(220, 244)
						.m_171488_(-50.0F, -95.0F, -50.0F, 13.0F, 45.0F, 90.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// Every box of the figure lives in this one part with no children, so no piece of it can
		// be posed on its own. The wide box at y -72 to -50 rests exactly on the seat's top face
		// at y -50, and the first box reaches down to y 0, level with the seat bottom.
		partdefinition.m_171599_("bone",
				CubeListBuilder.m_171558_().m_171514_(172, 404).m_171488_(-33.0F, -68.0F, -70.0F, 66.0F, 68.0F, 20.0F, new CubeDeformation(0.0F)).m_171514_(336, 318)
						.m_171488_(6.0F, -5.0F, -75.0F, 22.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(39, 81)
						.m_171488_(-28.0F, -5.0F, -75.0F, 22.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)).m_171514_(220, 150)
						.m_171488_(-33.0F, -72.0F, -50.0F, 66.0F, 22.0F, 72.0F, new CubeDeformation(0.0F)).m_171514_(0, 360)
						.m_171488_(-33.0F, -156.0F, 3.0F, 66.0F, 84.0F, 20.0F, new CubeDeformation(0.0F)).m_171514_(300, 0)
						.m_171488_(-24.0F, -206.0F, -13.0F, 50.0F, 50.0F, 50.0F, new CubeDeformation(0.0F))
						.m_171514_(424, 100).m_171488_(-15.0F, -256.0F, -16.0F, 30.0F, 51.0F, 33.0F, new CubeDeformation(0.0F))
						.m_171514_(172, 379).m_171488_(-10.0F, -259.0F, -16.0F, 20.0F, 3.0F, 22.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 81).m_171488_(-6.0F, -262.0F, -16.0F, 12.0F, 3.0F, 15.0F, new CubeDeformation(0.0F))
						.m_171514_(452, 244).m_171488_(6.0F, -256.0F, -14.0F, 22.0F, 50.0F, 33.0F, new CubeDeformation(0.0F))
						.m_171514_(336, 291).m_171488_(11.0F, -258.0F, -14.0F, 17.0F, 2.0F, 25.0F, new CubeDeformation(0.0F))
						.m_171514_(424, 184).m_171488_(13.0F, -260.0F, -14.0F, 15.0F, 2.0F, 23.0F, new CubeDeformation(0.0F))
						.m_171514_(256, 379).m_171488_(-25.0F, -260.0F, -14.0F, 15.0F, 2.0F, 23.0F, new CubeDeformation(0.0F))
						.m_171514_(336, 264).m_171488_(-25.0F, -258.0F, -14.0F, 17.0F, 2.0F, 25.0F, new CubeDeformation(0.0F))
						.m_171514_(344, 424).m_171488_(-25.0F, -256.0F, -14.0F, 22.0F, 50.0F, 33.0F, new CubeDeformation(0.0F)).m_171514_(336, 259)
						.m_171488_(-27.0F, -198.0F, -20.0F, 56.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(336, 249)
						.m_171488_(-87.0F, -198.0F, 8.0F, 56.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(336, 244)
						.m_171488_(33.0F, -198.0F, 8.0F, 56.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(336, 254)
						.m_171488_(-27.0F, -198.0F, 39.0F, 56.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(462, 485)
						.m_171488_(29.0F, -198.0F, -16.0F, 4.0F, 1.0F, 56.0F, new CubeDeformation(0.0F)).m_171514_(64, 468)
						.m_171488_(1.0F, -198.0F, -76.0F, 4.0F, 1.0F, 56.0F, new CubeDeformation(0.0F)).m_171514_(398, 484)
						.m_171488_(-31.0F, -198.0F, -16.0F, 4.0F, 1.0F, 56.0F, new CubeDeformation(0.0F))
						.m_171514_(220, 244).m_171488_(33.0F, -156.0F, 3.0F, 20.0F, 61.0F, 20.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 464).m_171488_(33.0F, -115.0F, -37.0F, 20.0F, 20.0F, 40.0F, new CubeDeformation(0.0F))
						.m_171514_(220, 186).m_171488_(34.0F, -109.0F, -55.0F, 18.0F, 18.0F, 18.0F, new CubeDeformation(0.0F))
						.m_171514_(220, 150).m_171488_(-52.0F, -109.0F, -55.0F, 18.0F, 18.0F, 18.0F, new CubeDeformation(0.0F))
						.m_171514_(454, 424).m_171488_(-53.0F, -115.0F, -37.0F, 20.0F, 20.0F, 40.0F, new CubeDeformation(0.0F))
						.m_171514_(0, 0).m_171488_(-53.0F, -156.0F, 3.0F, 20.0F, 61.0F, 20.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 24.0F, 0.0F));
		// Texture offsets such as (452, 244) address a 1024 by 1024 image; declaring a different
		// size here would scale every face's UVs and misplace them.
		return LayerDefinition.m_171565_(meshdefinition, 1024, 1024);
	}

	/**
	 * Both parts get identical arguments and no transform is applied between the calls, so only
	 * the offsets from the layer definition position them.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		chair.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Left empty, so limb swing, age and head angles have no effect and the parts keep their rest
	 * rotations.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}
}

/*
 * Builds and animates a six-part entity model keyed by the "solo_leveling" / "model_baek" / "main"
 * layer location. createBodyLayer describes the geometry once as a tree of named parts, and the
 * constructor pulls the six top-level parts back out of the root part it is given, using those
 * same names. Each frame, m_6973_ writes rotations onto Ball and the four limbs from the head
 * angles and the walk cycle. m_7695_ then draws the six parts, which carries every nested child
 * along with its parent. Body is drawn but never rotated here.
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

/**
 * T is bounded only by Entity, and m_6973_ receives the entity without reading anything from it,
 * so the model fits any entity type.
 */
public class ModelBaek<T extends Entity> extends EntityModel<T> {

	/**
	 * Static key made of the "solo_leveling" namespace, the "model_baek" path and the "main" layer
	 * name; it is the only identifier this class exposes for its layer.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("solo_leveling", "model_baek"), "main");
	/**
	 * Only the six top-level parts are kept as fields. The forty Body_r children and the leg
	 * children are reached only through their parent parts, so they move with whatever rotation
	 * m_6973_ gives that parent.
	 */
	public final ModelPart Ball;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart LeftArm;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Each string must equal a name given to partdefinition.m_171599_ in createBodyLayer; renaming
	 * a part there without updating it here breaks the lookup for that field.
	 */
	public ModelBaek(ModelPart root) {
		this.Ball = root.m_171324_("Ball");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	/**
	 * Every part is added with m_171599_ as a name, a cube list and a pose. Parts added on the
	 * root become the six fields, while parts added on a returned PartDefinition (Ball, RightLeg,
	 * LeftLeg) nest under it. In each cube list, m_171514_ sets the offset used by the m_171488_
	 * boxes that follow it, and each box is given as a corner x, y, z followed by sizes x, y, z.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Ball's own pose puts its pivot at y -1. The largest box, 8 by 6 by 6 from (-4, -6, -4),
		// is the core that all forty Body_r children sit around. Only the first box is grown, by a
		// 0.25 deformation.
		PartDefinition Ball = partdefinition.m_171599_("Ball",
				CubeListBuilder.m_171558_().m_171514_(78, 68)
						.m_171488_(-1.5F, -1.0F, -6.0F, 3.0F, 1.0F, 2.0F, new CubeDeformation(0.25F)).m_171514_(67, 13)
						.m_171488_(-2.0F, -0.5F, -6.0F, 4.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(0, 16)
						.m_171488_(-4.0F, -6.0F, -4.0F, 8.0F, 6.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(20, 0)
						.m_171488_(-2.0F, -3.0F, -6.0F, 4.0F, 2.0F, 2.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -1.0F, 0.0F));

		// Each Body_r child is one or two 2 by 2 boxes, 6 or 9 long in z, placed by a pose of
		// pivot x, y, z and then three rotations, all relative to Ball, so they follow Ball's head
		// rotation. Most come in mirrored pairs, as this one does with Body_r22: x -5 against 5,
		// and the second rotation -0.4363 against 0.4363. Editing one side without its partner
		// breaks the symmetry.
		Ball
				.m_171599_(
						"Body_r1", CubeListBuilder.m_171558_().m_171514_(37, 0)
								.m_171488_(-1.0F, -0.5981F, -4.0981F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-5.0F, -3.4019F, 1.0981F, 0.2182F, -0.4363F, 0.0F));

		Ball
				.m_171599_(
						"Body_r2", CubeListBuilder.m_171558_().m_171514_(19, 21)
								.m_171488_(-1.0F, -0.5981F, -4.0981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-4.0F, -1.4019F, 1.0981F, 0.2182F, -0.4363F, 0.0F));

		Ball
				.m_171599_(
						"Body_r3", CubeListBuilder.m_171558_().m_171514_(24, 0)
								.m_171488_(-1.0F, -0.5981F, -4.0981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-4.0F, -3.4019F, 1.0981F, 0.2182F, -0.2618F, 0.0F));

		// Body_r4 starts a run of children that share offset 106, 117 and one box size, so they
		// all read the same texture area; giving one of them a distinct look means giving it its
		// own offset.
		Ball
				.m_171599_(
						"Body_r4", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.0481F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(1.25F, -1.1519F, 3.0481F, -0.7854F, 0.3054F, 0.1745F));

		Ball
				.m_171599_(
						"Body_r5", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.0481F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(1.25F, -3.1519F, 5.0481F, -0.2182F, 0.0F, 0.1745F));

		Ball
				.m_171599_(
						"Body_r6", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -1.0981F, -4.0481F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(1.0F, -3.9019F, 5.0481F, 0.1309F, 0.0F, 0.1745F));

		Ball
				.m_171599_(
						"Body_r7", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.0481F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(3.25F, -1.1519F, 3.0481F, -0.5672F, 0.3054F, 0.1745F));

		// Body_r8 holds two boxes with x corners at -1 and 3 under a single pose, so both share
		// one pivot at (-2, -5.4019, 4.8481) and the same 0.1309 tilt. That places them at x -3 to
		// -1 and 1 to 3 relative to Ball, symmetric about the centre line.
		Ball
				.m_171599_(
						"Body_r8",
						CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.5981F, -4.8481F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
								.m_171514_(106, 117).m_171488_(3.0F, -0.5981F, -4.8481F, 2.0F, 2.0F, 9.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(-2.0F, -5.4019F, 4.8481F, 0.1309F, 0.0F, 0.0F));

		Ball
				.m_171599_(
						"Body_r9", CubeListBuilder.m_171558_().m_171514_(52, 38)
								.m_171488_(-1.0F, -0.8481F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-4.25F, -5.1519F, 3.5981F, 0.0436F, 0.0F, -0.3054F));

		Ball
				.m_171599_(
						"Body_r10", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-3.0F, -3.1519F, 3.5981F, 0.0436F, 0.0F, 0.0436F));

		Ball
				.m_171599_(
						"Body_r11", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -1.0981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-2.25F, -1.9019F, 2.5981F, -0.1745F, 0.0F, -0.1745F));

		Ball
				.m_171599_(
						"Body_r12", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.5981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-2.5F, -6.4019F, 2.5981F, 0.1745F, 0.0F, -0.1745F));

		Ball
				.m_171599_(
						"Body_r13", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.5981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-2.75F, -4.4019F, 4.5981F, 0.1745F, 0.0F, -0.4363F));

		Ball
				.m_171599_(
						"Body_r14", CubeListBuilder.m_171558_().m_171514_(13, 65)
								.m_171488_(-1.0F, -0.5981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-2.0F, -7.4019F, 2.5981F, 0.5236F, 0.0F, -0.4363F));

		Ball
				.m_171599_(
						"Body_r15", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.0981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(3.5F, -2.1519F, 2.0981F, -0.0873F, 0.2618F, 0.2618F));

		Ball
				.m_171599_(
						"Body_r16", CubeListBuilder.m_171558_().m_171514_(54, 82)
								.m_171488_(-1.0F, -0.5981F, -4.0981F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-5.0F, -5.4019F, 1.0981F, 0.2182F, -0.4363F, 0.3491F));

		Ball
				.m_171599_(
						"Body_r17", CubeListBuilder.m_171558_().m_171514_(65, 62)
								.m_171488_(-1.0F, -1.3481F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-1.0F, -7.6519F, 3.5981F, 0.0436F, 0.0F, -0.3054F));

		Ball
				.m_171599_(
						"Body_r18", CubeListBuilder.m_171558_().m_171514_(26, 67)
								.m_171488_(-1.0F, -0.5981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-4.0F, -7.4019F, 0.5981F, 0.5236F, 0.0F, -0.4363F));

		Ball
				.m_171599_(
						"Body_r19", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.5981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-4.0F, -5.4019F, 2.5981F, 0.5236F, 0.0F, -0.4363F));

		Ball
				.m_171599_(
						"Body_r20", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.0981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-3.5F, -2.1519F, 2.0981F, -0.0873F, -0.2618F, -0.2618F));

		// Body_r21 mirrors Body_r16: the pivot x and both the second and third rotations change
		// sign. A mirrored partner therefore needs both angle signs flipped, not only the
		// position.
		Ball
				.m_171599_(
						"Body_r21", CubeListBuilder.m_171558_().m_171514_(112, 120)
								.m_171488_(-1.0F, -0.5981F, -4.0981F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(5.0F, -5.4019F, 1.0981F, 0.2182F, 0.4363F, -0.3491F));

		Ball
				.m_171599_(
						"Body_r22", CubeListBuilder.m_171558_().m_171514_(81, 81)
								.m_171488_(-1.0F, -0.5981F, -4.0981F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(5.0F, -3.4019F, 1.0981F, 0.2182F, 0.4363F, 0.0F));

		Ball
				.m_171599_(
						"Body_r23", CubeListBuilder.m_171558_().m_171514_(0, 28)
								.m_171488_(-1.0F, -0.5981F, -4.0981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(4.0F, -1.4019F, 1.0981F, 0.2182F, 0.4363F, 0.0F));

		// Body_r24 mirrors Body_r3 and reuses its 24, 0 offset. Its box is wrapped in m_171480_
		// and m_171555_(false), the same wrapping LeftArm gives each of its boxes against
		// RightArm, which marks the mirrored side of a pair that shares a texture offset.
		Ball
				.m_171599_(
						"Body_r24",
						CubeListBuilder.m_171558_().m_171514_(24, 0).m_171480_()
								.m_171488_(-1.0F, -0.5981F, -4.0981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F))
								.m_171555_(false),
						PartPose.m_171423_(4.0F, -3.4019F, 1.0981F, 0.2182F, 0.2618F, 0.0F));

		Ball
				.m_171599_(
						"Body_r25", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.5981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(4.0F, -5.4019F, 2.5981F, 0.5236F, 0.0F, 0.4363F));

		Ball
				.m_171599_(
						"Body_r26", CubeListBuilder.m_171558_().m_171514_(52, 49)
								.m_171488_(-1.0F, -1.3481F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(1.0F, -7.6519F, 3.5981F, 0.0436F, 0.0F, 0.3054F));

		Ball
				.m_171599_(
						"Body_r27", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(4.25F, -5.1519F, 3.5981F, 0.0436F, 0.0F, 0.3054F));

		Ball
				.m_171599_(
						"Body_r28", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(3.0F, -3.1519F, 3.5981F, 0.0436F, 0.0F, -0.0436F));

		Ball
				.m_171599_(
						"Body_r29", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -1.0981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(2.25F, -1.9019F, 2.5981F, -0.1745F, 0.0F, 0.1745F));

		Ball
				.m_171599_(
						"Body_r30", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.5981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(2.5F, -6.4019F, 2.5981F, 0.1745F, 0.0F, 0.1745F));

		Ball
				.m_171599_(
						"Body_r31", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.5981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(2.75F, -4.4019F, 4.5981F, 0.1745F, 0.0F, 0.4363F));

		Ball
				.m_171599_(
						"Body_r32", CubeListBuilder.m_171558_().m_171514_(39, 69)
								.m_171488_(-1.0F, -0.5981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(2.0F, -7.4019F, 2.5981F, 0.5236F, 0.0F, 0.4363F));

		Ball
				.m_171599_(
						"Body_r33", CubeListBuilder.m_171558_().m_171514_(72, 0)
								.m_171488_(-1.0F, -0.5981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(4.0F, -7.4019F, 0.5981F, 0.5236F, 0.0F, 0.4363F));

		Ball
				.m_171599_(
						"Body_r34", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.0481F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-3.25F, -1.1519F, 3.0481F, -0.5672F, -0.3054F, -0.1745F));

		Ball
				.m_171599_(
						"Body_r35", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.0481F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-1.25F, -1.1519F, 3.0481F, -0.7854F, -0.3054F, -0.1745F));

		Ball
				.m_171599_(
						"Body_r36", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -0.8481F, -4.0481F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-1.25F, -3.1519F, 5.0481F, -0.2182F, 0.0F, -0.1745F));

		Ball
				.m_171599_(
						"Body_r37", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -1.0981F, -4.0481F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(-1.0F, -3.9019F, 5.0481F, 0.1309F, 0.0F, -0.1745F));

		Ball
				.m_171599_(
						"Body_r38", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -1.0981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, -5.9019F, 4.5981F, 0.1309F, 0.0F, 0.0F));

		Ball
				.m_171599_(
						"Body_r39", CubeListBuilder.m_171558_().m_171514_(106, 117)
								.m_171488_(-1.0F, -1.0981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, -1.9019F, 3.5981F, -0.2182F, 0.0F, 0.0F));

		Ball
				.m_171599_(
						"Body_r40", CubeListBuilder.m_171558_().m_171514_(65, 73)
								.m_171488_(-1.0F, -1.0981F, -4.5981F, 2.0F, 2.0F, 9.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, -7.9019F, 0.5981F, 0.5236F, 0.0F, 0.0F));

		// Body is two boxes on the root pivot: an 8 by 12 by 4 trunk spanning y 0 to 12, and a 9
		// by 5 by 5 band from y -1 to 4. The band is half a unit wider than the trunk on each side
		// in x, so it encloses the trunk's top.
		partdefinition.m_171599_("Body",
				CubeListBuilder.m_171558_().m_171514_(0, 0)
						.m_171488_(-4.0F, 0.0F, -2.0F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(22, 11)
						.m_171488_(-4.5F, -1.0F, -2.25F, 9.0F, 5.0F, 5.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// RightArm pivots at (-5.5, 1, 0), and its boxes span y -2 to 12: two 4 by 6 by 4 blocks
		// from y -2 and y 4, then five flat 4 by 2 planes of zero depth at y 10. Four of the
		// planes step through z 1.5, 0.5, -0.5 and -1.5, and the fifth is shifted 1 in x to span
		// -2 to 2 at z -2. m_6973_ rotates all of them about the pivot.
		partdefinition.m_171599_("RightArm",
				CubeListBuilder.m_171558_().m_171514_(0, 83)
						.m_171488_(-3.0F, 4.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)).m_171514_(0, 126)
						.m_171488_(-3.0F, 10.0F, 1.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 126)
						.m_171488_(-3.0F, 10.0F, 0.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 126)
						.m_171488_(-3.0F, 10.0F, -0.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 126)
						.m_171488_(-3.0F, 10.0F, -1.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(0, 126)
						.m_171488_(-2.0F, 10.0F, -2.0F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171514_(83, 58)
						.m_171488_(-3.0F, -2.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.5F, 1.0F, 0.0F));

		// LeftArm repeats RightArm's offsets and sizes at pivot (5.5, 1, 0), with x corners moved
		// from -3 to -1. A box spanning -3 to 1 on the right therefore spans -1 to 3 here,
		// mirrored about each pivot. The -2 plane is unchanged because it is already centred. Any
		// box added to one arm needs its counterpart on the other.
		partdefinition.m_171599_("LeftArm",
				CubeListBuilder.m_171558_().m_171514_(0, 83).m_171480_()
						.m_171488_(-1.0F, 4.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 126).m_171480_()
						.m_171488_(-1.0F, 10.0F, 1.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 126).m_171480_()
						.m_171488_(-1.0F, 10.0F, 0.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 126).m_171480_()
						.m_171488_(-1.0F, 10.0F, -0.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 126).m_171480_()
						.m_171488_(-1.0F, 10.0F, -1.5F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(0, 126).m_171480_()
						.m_171488_(-2.0F, 10.0F, -2.0F, 4.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false)
						.m_171514_(83, 58).m_171480_()
						.m_171488_(-1.0F, -2.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171419_(5.5F, 1.0F, 0.0F));

		// Each leg's own box is 4 by 2 by 4 from y 10 to 12 below a pivot at x -2 (RightLeg) or 2
		// (LeftLeg), y 12, z 1, which is y 22 to 24 from the root origin. Its three children hang
		// from the same pivot, so m_6973_ swings the whole leg as one.
		PartDefinition RightLeg = partdefinition.m_171599_("RightLeg",
				CubeListBuilder.m_171558_().m_171514_(88, 68)
						.m_171488_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 12.0F, 1.0F));

		// This 4 by 6 by 4 block is tipped by -0.4363 about a pivot 1 unit above the leg's own
		// pivot, so it leans rather than hanging straight.
		RightLeg
				.m_171599_(
						"RightLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(83, 47)
								.m_171488_(-2.0F, 1.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, -1.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		// Three 1 by 2 by 1 boxes sit side by side in x under one pose at y 11, z -3.5, tilted by
		// -0.2182. With pivot x 0.05 they land at x -2.1 to -1.1, -0.45 to 0.55 and 1.1 to 2.1.
		// LeftLeg_r1 mirrors these exactly through its -0.05 pivot and its mirrored x corners.
		RightLeg
				.m_171599_(
						"RightLeg_r1", CubeListBuilder.m_171558_().m_171514_(0, 34)
								.m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
								.m_171514_(4, 34)
								.m_171488_(-2.15F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
								.m_171514_(13, 34).m_171488_(1.05F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.05F, 11.0F, -3.5F, -0.2182F, 0.0F, 0.0F));

		// This 3 by 6 by 3 box has its corner 6 above its pivot at y 10, so it fills y 4 to 10 of
		// the leg before the -0.1745 tilt is applied.
		RightLeg.m_171599_("RightLeg_r2",
				CubeListBuilder.m_171558_().m_171514_(32, 90)
						.m_171488_(-1.5F, -6.0F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 10.0F, -1.0F, -0.1745F, 0.0F, 0.0F));

		// LeftLeg is RightLeg moved to x 2 with its own texture offsets; the two legs' children
		// have to be changed together to keep the stance even.
		PartDefinition LeftLeg = partdefinition.m_171599_("LeftLeg",
				CubeListBuilder.m_171558_().m_171514_(78, 40)
						.m_171488_(-2.0F, 10.0F, -3.0F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(2.0F, 12.0F, 1.0F));

		LeftLeg
				.m_171599_(
						"LeftLegLayer_r1", CubeListBuilder.m_171558_().m_171514_(38, 80)
								.m_171488_(-2.0F, 1.0F, -2.0F, 4.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)),
						PartPose.m_171423_(0.0F, -1.0F, 0.0F, -0.4363F, 0.0F, 0.0F));

		LeftLeg
				.m_171599_(
						"LeftLeg_r1", CubeListBuilder.m_171558_().m_171514_(0, 0)
								.m_171488_(-0.5F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
								.m_171514_(26, 32)
								.m_171488_(1.15F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
								.m_171514_(32, 27).m_171488_(-2.05F, -1.0F, -0.5F, 1.0F, 2.0F, 1.0F,
										new CubeDeformation(0.0F)),
						PartPose.m_171423_(-0.05F, 11.0F, -3.5F, -0.2182F, 0.0F, 0.0F));

		LeftLeg.m_171599_("LeftLeg_r2",
				CubeListBuilder.m_171558_().m_171514_(82, 89)
						.m_171488_(-1.5F, -6.0F, -1.5F, 3.0F, 6.0F, 3.0F, new CubeDeformation(0.0F)),
				PartPose.m_171423_(0.0F, 10.0F, -1.0F, -0.1745F, 0.0F, 0.0F));
		// Every part above is held in meshdefinition, so returning it with the two 128 values
		// completes the definition that the constructor's six name lookups rely on.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Draws the six root-level parts in turn with the same light, overlay and colour. Nested
	 * children are not listed because each is drawn through its parent, so leaving a root part out
	 * here would hide it and all of its children.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		Ball.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Writes angles only and reads no other state, so each frame's pose depends only on these
	 * arguments. Body keeps the pose it was built with.
	 */
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Dividing by 57.295776, the number of degrees in one radian, converts the head angles to
		// radians; for example, a yaw of 90 becomes about 1.5708. Ball and its forty children turn
		// with the head.
		this.Ball.f_104204_ = netHeadYaw / 57.295776F;
		this.Ball.f_104203_ = headPitch / 57.295776F;
		// RightArm's argument is LeftArm's plus 3.1415927, so the two arms follow the same wave a
		// fixed offset apart. Both results are scaled by limbSwingAmount, so at an amount of 0
		// each arm's angle is 0 whatever limbSwing is. The 0.6662 factor, against the legs' 1.0,
		// makes the arms advance through limbSwing more slowly.
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + 3.1415927F) * limbSwingAmount;
		// LeftLeg and RightLeg share the argument limbSwing * 1.0 but use factors -1.0 and 1.0, so
		// they always get equal and opposite angles. For example, if RightLeg gets 0.4, LeftLeg
		// gets -0.4, and both are 0 when limbSwingAmount is 0.
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}
}

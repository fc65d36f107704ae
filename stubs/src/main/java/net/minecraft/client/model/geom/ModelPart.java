// Stand-in for Minecraft's ModelPart: a baked part of a model, with its boxes, its named children and a pose the model changes each frame; drawing it draws nothing.
package net.minecraft.client.model.geom;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
	/** A box of the part: its corner, its size, its texture origin and how far it is grown. */
	public record Cube(int u, int v, float x, float y, float z, float width, float height, float depth, float grow, boolean mirror) {
	}

	public float f_104200_, f_104201_, f_104202_;
	public float f_104203_, f_104204_, f_104205_;
	public boolean f_104207_ = true;
	private final List<Cube> cubes;
	private final Map<String, ModelPart> children;
	private int timesDrawn;
	private ModelLayerLocation layer;

	public ModelPart(List<Cube> cubes, Map<String, ModelPart> children) {
		this.cubes = List.copyOf(cubes);
		this.children = Map.copyOf(children);
	}

	/** getChild */
	public ModelPart m_171324_(String name) {
		ModelPart child = children.get(name);
		if (child == null)
			throw new NoSuchElementException("Can't find part " + name);
		return child;
	}

	/** setPos */
	public void m_104227_(float x, float y, float z) {
		f_104200_ = x;
		f_104201_ = y;
		f_104202_ = z;
	}

	/** render: a visible part counts a drawing of itself and its children. */
	public void m_104306_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		if (!f_104207_)
			return;
		timesDrawn++;
		for (ModelPart child : children.values())
			child.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	public List<Cube> cubes() {
		return cubes;
	}

	public Map<String, ModelPart> children() {
		return children;
	}

	/** The layer this part (and its children) was baked from. */
	public void bakedFrom(ModelLayerLocation layer) {
		this.layer = layer;
		for (ModelPart child : children.values())
			child.bakedFrom(layer);
	}

	/** The layer the part was baked from, or null for a part made by hand. */
	public ModelLayerLocation layer() {
		return layer;
	}

	public int timesDrawn() {
		return timesDrawn;
	}

	/** The boxes of this part and of all its children. */
	public int cubeCount() {
		int count = cubes.size();
		for (ModelPart child : children.values())
			count += child.cubeCount();
		return count;
	}
}

// Stand-in for Minecraft's MeshDefinition: a model's tree of part definitions, from its root.
package net.minecraft.client.model.geom.builders;

import java.util.List;

import net.minecraft.client.model.geom.PartPose;

public class MeshDefinition {
	private final PartDefinition root = new PartDefinition(List.of(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

	/** getRoot */
	public PartDefinition m_171576_() {
		return root;
	}
}

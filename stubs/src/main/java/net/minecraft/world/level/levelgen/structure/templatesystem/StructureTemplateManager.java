// Stand-in for Minecraft's StructureTemplateManager: the structure templates of a server by name; a name with no template file gets a new empty template, as the game gives for a missing one (the mod's template files are art not in the tree).
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;

public class StructureTemplateManager {
	private final Map<ResourceLocation, StructureTemplate> templates = new HashMap<>();

	/** getOrCreate: the template of that name, made empty the first time it is asked for. */
	public StructureTemplate m_230359_(ResourceLocation name) {
		return templates.computeIfAbsent(name, n -> new StructureTemplate());
	}
}

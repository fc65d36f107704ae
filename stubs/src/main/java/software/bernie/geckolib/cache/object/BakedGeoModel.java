// Stand-in for GeckoLib's BakedGeoModel: a GeckoLib model's bones as read from its geometry file; no geometry files are here, so a model read is blank (no bones).
package software.bernie.geckolib.cache.object;

import java.util.List;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;

public record BakedGeoModel(ResourceLocation source, List<GeoBone> topLevelBones) {
	public Optional<GeoBone> getBone(String name) {
		for (GeoBone bone : topLevelBones) {
			Optional<GeoBone> found = find(bone, name);
			if (found.isPresent())
				return found;
		}
		return Optional.empty();
	}

	private static Optional<GeoBone> find(GeoBone bone, String name) {
		if (bone.getName().equals(name))
			return Optional.of(bone);
		for (GeoBone child : bone.getChildBones()) {
			Optional<GeoBone> found = find(child, name);
			if (found.isPresent())
				return found;
		}
		return Optional.empty();
	}
}

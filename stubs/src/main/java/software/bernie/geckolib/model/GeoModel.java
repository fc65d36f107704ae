// Stand-in for GeckoLib's GeoModel: names the geometry, texture and animation files of an animatable; the geometry read is a blank placeholder, as there are no art files here.
package software.bernie.geckolib.model;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.core.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
	private final Map<ResourceLocation, BakedGeoModel> baked = new HashMap<>();

	public abstract ResourceLocation getModelResource(T animatable);

	public abstract ResourceLocation getTextureResource(T animatable);

	public abstract ResourceLocation getAnimationResource(T animatable);

	/** The model read from the geometry file, once per file. */
	public BakedGeoModel getBakedModel(ResourceLocation location) {
		return baked.computeIfAbsent(location, l -> new BakedGeoModel(l, List.of()));
	}
}

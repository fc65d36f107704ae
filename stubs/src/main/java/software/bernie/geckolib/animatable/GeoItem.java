// Stand-in for GeckoLib's GeoItem: an item whose animations are run by GeckoLib controllers, one set for the item kind, fed with the stack being drawn.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
}

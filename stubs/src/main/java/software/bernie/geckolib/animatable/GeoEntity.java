// Stand-in for GeckoLib's GeoEntity: an entity whose animations are run by GeckoLib controllers.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
}

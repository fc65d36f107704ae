// Stand-in for the player renderer library's KleidersIgnoreCancel: marks the library's own renderers, so listeners of the render events can tell them from the game's.
package com.kleiders.kleidersplayerrenderer;

public interface KleidersIgnoreCancel {
}

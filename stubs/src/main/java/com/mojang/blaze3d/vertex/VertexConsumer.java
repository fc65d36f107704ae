// Stand-in for Mojang's VertexConsumer: where drawn vertices would go; nothing is drawn here, so it has no members.
package com.mojang.blaze3d.vertex;

public interface VertexConsumer {
}

// Stand-in for Minecraft's ShaderInstance: a shader program; the stand-in draws nothing, so it holds only its name.
package net.minecraft.client.renderer;

public class ShaderInstance {
	private final String name;

	public ShaderInstance(String name) {
		this.name = name;
	}

	public String getName() {
		return name;
	}
}

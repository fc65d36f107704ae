// Stand-in for Minecraft's KeyboardHandler: the client's keyboard input; the console presses keys one at a time, so whether held keys repeat into a screen changes nothing.
package net.minecraft.client;

public class KeyboardHandler {
	/** setSendRepeatsToGui. */
	public void m_90926_(boolean repeat) {
	}
}

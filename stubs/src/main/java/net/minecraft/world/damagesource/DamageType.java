// Stand-in for Minecraft's DamageType: a kind of damage, named by its message id.
package net.minecraft.world.damagesource;

public record DamageType(String f_268677_, float f_268565_) {
	public String m_269462_() {
		return f_268677_;
	}
}

// Stand-in for Minecraft's Player: a living entity that can be shown messages.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.Level;

public abstract class Player extends LivingEntity {
	public Player(Level level, String name) {
		super(level, name);
	}

	/** Shows the message in the chat, or above the hotbar when actionBar is true. */
	public abstract void m_5661_(Component message, boolean actionBar);
}

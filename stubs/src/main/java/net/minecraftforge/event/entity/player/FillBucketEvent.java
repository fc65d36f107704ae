// Stand-in for Forge's FillBucketEvent: a player is about to fill or empty a bucket; cancelling stops it.
package net.minecraftforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.eventbus.api.Cancelable;

@Cancelable
public class FillBucketEvent extends PlayerEvent {
	private final ItemStack current;
	private final Level level;

	public FillBucketEvent(Player player, ItemStack current, Level level) {
		super(player);
		this.current = current;
		this.level = level;
	}

	public ItemStack getEmptyBucket() {
		return current;
	}

	public Level getLevel() {
		return level;
	}
}

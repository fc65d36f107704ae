// Stand-in for Minecraft's SoundEvents: the game's own sounds that the mod looks up by id in ForgeRegistries.SOUND_EVENTS, registered there when the registries are made.
package net.minecraft.sounds;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.registries.ForgeRegistries;

public class SoundEvents {
	static {
		for (String id : List.of("block.anvil.hit", "block.chain.break", "block.glass.break", "entity.arrow.hit", "entity.arrow.shoot", "entity.generic.death", "entity.generic.explode", "entity.generic.hurt",
				"entity.lightning_bolt.impact", "entity.player.attack.sweep", "entity.polar_bear.warning", "entity.zombie_villager.cure", "item.shield.block"))
			ForgeRegistries.SOUND_EVENTS.register(new ResourceLocation(id), SoundEvent.m_262824_(new ResourceLocation(id)));
	}
}

/*
 * Replaces the entity's skill_slots with a new piston stack, which drops stored values such as
 * cooldowns. It then syncs the player variables. An entity without the capability is left as it
 * is.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;

public class ClearSkillSlotsProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack slot = new ItemStack(Blocks.PISTON);
		entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
			capability.skill_slots = (slot).copy();
			capability.syncPlayerVariables(entity);
		});
	}
}

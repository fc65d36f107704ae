/*
 * Handles a right-click with the magic staff. If the stack's item is a MagicStaffItem, it records
 * "attack" under the "geckoAnim" key. A Player caster gets the value 400 registered against that
 * item. Mana then rises by 40 through the player-variables capability.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.item.MagicStaffItem;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class MagicStaffRightclickedProcedure {
	public static void execute(Entity entity, ItemStack itemstack) {
		if (entity == null)
			return;
		if (itemstack.m_41720_() instanceof MagicStaffItem) {
			itemstack.m_41784_().m_128359_("geckoAnim", "attack");
		}
		if (entity instanceof Player) {
			((Player) entity).m_36335_().m_41524_(itemstack.m_41720_(), (int) 400);
		}
		{
			// The sum is taken before ifPresent runs, so mana 10 becomes 50. If the capability is
			// absent, a fresh PlayerVariables supplies the base and the write below is skipped.
			double _setval = ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana + 40);
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.mana = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

/*
 * Copies the shop search text from the GUI state into the player's filter_word. It then runs
 * SetFilteredItemsProcedure for the same world and entity, after the new word has been stored.
 */
package net.mcreator.sololeveling.procedures;

import java.util.HashMap;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class SearchClickedProcedure {
	public static void execute(LevelAccessor world, Entity entity, HashMap guistate) {
		if (entity == null || guistate == null)
			return;
		{
			// A missing textin:search_bar_shop entry yields an empty string, which is stored like
			// any other text.
			String _setval = (guistate.containsKey("textin:search_bar_shop") ? ((String) guistate.get("textin:search_bar_shop")) : "");
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				((SoloLevelingModVariables.PlayerVariables) capability).filter_word = _setval;
				((SoloLevelingModVariables.PlayerVariables) capability).syncPlayerVariables(entity);
			});
		}
		SetFilteredItemsProcedure.execute(world, entity);
	}
}

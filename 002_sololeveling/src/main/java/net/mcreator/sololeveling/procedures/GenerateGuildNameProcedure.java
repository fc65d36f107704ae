/*
 * Builds a random guild name from two-letter syllables, capitalises its first letter and stores it
 * as the entity's guild_name. The player variables are synced only when the capability is present.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;

public class GenerateGuildNameProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double Ran = 0;
		String nme = "";
		nme = "";
		// Build the name from 2 to 4 random syllables
		for (int index0 = 0; index0 < (int) (Mth.m_216271_(RandomSource.m_216327_(), 2, 4)); index0++) {
			Ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 13);
			// Each syllable goes in front of the name built so far: drawing 3 and then 8 gives
			// "sa", then "nisa", which is capitalised to "Nisa".
			if (Ran == 1) {
				nme = "ra" + nme;
			}
			if (Ran == 2) {
				nme = "ka" + nme;
			}
			if (Ran == 3) {
				nme = "sa" + nme;
			}
			if (Ran == 4) {
				nme = "ro" + nme;
			}
			if (Ran == 5) {
				nme = "fa" + nme;
			}
			if (Ran == 6) {
				nme = "ge" + nme;
			}
			if (Ran == 7) {
				nme = "ho" + nme;
			}
			if (Ran == 8) {
				nme = "ni" + nme;
			}
			if (Ran == 9) {
				nme = "mu" + nme;
			}
			if (Ran == 10) {
				nme = "te" + nme;
			}
			if (Ran == 11) {
				nme = "ji" + nme;
			}
			if (Ran == 12) {
				nme = "to" + nme;
			}
			if (Ran == 13) {
				nme = "li" + nme;
			}
		}
		nme = nme.substring(0, 1).toUpperCase() + nme.substring(1);
		{
			String _setval = nme;
			entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
				capability.guild_name = _setval;
				capability.syncPlayerVariables(entity);
			});
		}
	}
}

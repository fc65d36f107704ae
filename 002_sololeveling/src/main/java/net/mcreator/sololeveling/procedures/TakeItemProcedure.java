/*
 * Deducts the current gui_item_price from the player's Money and syncs the new balance.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.world.entity.Entity;

public class TakeItemProcedure {

    public static void execute(Entity entity) {
        if (entity == null)
            return;
        double money = 0;
        // Both values are read from the capability, or from a default PlayerVariables when it is
        // absent. Nothing here compares them, so Money 100 with price 30 gives 70, while Money 20
        // with price 30 gives -10.
        money = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                .orElse(new SoloLevelingModVariables.PlayerVariables())).Money
                - (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                        .orElse(new SoloLevelingModVariables.PlayerVariables())).gui_item_price;
        {
            double _setval = money;
            entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null)
                    .ifPresent(capability -> {
                        // The write and the sync happen only when the capability is present.
                        capability.Money = _setval;
                        capability.syncPlayerVariables(entity);
                    });
        }
    }
}

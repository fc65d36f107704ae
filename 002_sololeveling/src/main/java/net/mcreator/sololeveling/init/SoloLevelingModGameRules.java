/*
 * Defines four boolean game rules, each held in a static key built from a rule name, a
 * GameRules.Category that groups it in the rules list, and a default value passed to m_46250_; the
 * keys are created when this class's static fields are initialized.
 */
package net.mcreator.sololeveling.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoloLevelingModGameRules {
	public static final GameRules.Key<GameRules.BooleanValue> GATES_SPAWN = GameRules.m_46189_("gatesSpawn", GameRules.Category.SPAWNING, GameRules.BooleanValue.m_46250_(true));
	public static final GameRules.Key<GameRules.BooleanValue> WORKING_ECONOMY = GameRules.m_46189_("workingEconomy", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
	/**
	 * generateCity is the only rule here whose default is false.
	 */
	public static final GameRules.Key<GameRules.BooleanValue> GENERATE_CITY = GameRules.m_46189_("generateCity", GameRules.Category.MISC, GameRules.BooleanValue.m_46250_(false));
	public static final GameRules.Key<GameRules.BooleanValue> LOST_LIMBS = GameRules.m_46189_("lostLimbs", GameRules.Category.PLAYER, GameRules.BooleanValue.m_46250_(true));
}

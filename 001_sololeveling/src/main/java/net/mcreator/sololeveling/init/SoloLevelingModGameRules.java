/*
 * Declares two spawning-category game rule keys: an integer rule maximumGates created with 6 and a
 * boolean rule gatesSpawn created with true.
 */
package net.mcreator.sololeveling.init;

import net.minecraft.world.level.GameRules;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(bus = Mod.EventBusSubscriber.Bus.MOD)
public class SoloLevelingModGameRules {
	public static final GameRules.Key<GameRules.IntegerValue> MAXIMUMGATES = GameRules.m_46189_("maximumGates", GameRules.Category.SPAWNING,
			GameRules.IntegerValue.m_46312_(6));
	public static final GameRules.Key<GameRules.BooleanValue> GATESSPAWN = GameRules.m_46189_("gatesSpawn", GameRules.Category.SPAWNING,
			GameRules.BooleanValue.m_46250_(true));
}

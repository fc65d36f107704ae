/*
 * Sells a heal for Money. The price is 100 plus the shared economy value. A payer with enough
 * Money is charged and hears a cure sound. The payer's health value is also raised, all four limb
 * flags are cleared, and a spark particle is added near them. With the WORKING_ECONOMY game rule
 * on, each sale raises economy by one, so every heal costs more than the last. A payer without
 * enough Money is only told the price.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;

import net.mcreator.sololeveling.init.SoloLevelingModGameRules;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.registries.ForgeRegistries;

public class JuleeRightClickedOnEntityProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		// With economy 25 the price is 125, and a payer holding exactly 125 still qualifies.
		if (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money >= (100
				+ (SoloLevelingModVariables.MapVariables.get(world).economy)))) {
			{
				// Continuing that example, 300 Money drops to 175.
				double _setval = (double) (((sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).Money
						- (100 + (SoloLevelingModVariables.MapVariables.get(world).economy))));
				sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.Money = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Both branches use the same sound, source and volume values; _level.m_5776_() decides
			// which call runs.
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(x, y, z), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")),
							SoundSource.NEUTRAL, 1, 1);
				} else {
					_level.m_7785_(x, y, z, ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.zombie_villager.cure")), SoundSource.NEUTRAL, 1, 1, false);
				}
			}
			// The value passed is 1.3 times the payer's own m_21223_ value.
			if (sourceentity instanceof LivingEntity _entity)
				_entity.m_21153_((float) (_entity.m_21223_() * 1.3));
			{
				// The four blocks below set left_arm, right_arm, left_leg and right_leg to false,
				// syncing after each write.
				boolean _setval = (boolean) false;
				sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_arm = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				boolean _setval = (boolean) false;
				sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_arm = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				boolean _setval = (boolean) false;
				sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.left_leg = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			{
				boolean _setval = (boolean) false;
				sourceentity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.right_leg = _setval;
					capability.syncPlayerVariables(sourceentity);
				});
			}
			// Each offset is random within a range set by the entity's size. The x and z range is
			// ±0.5 divided by m_20205_(), so 0.6 gives about ±0.83, and wider entities get a
			// narrower spread. The y offset is half of m_20206_() plus or minus 1.5 divided by it;
			// 1.8 gives 0.9 ± 0.83.
			AddParticleProcedure.execute(world, (sourceentity.m_20185_()
					+ Mth.m_216263_(RandomSource.m_216327_(), (-1 / (sourceentity.m_20205_() / 0.5)), (1 / (sourceentity.m_20205_() / 0.5)))),
					(sourceentity.m_20186_() + (sourceentity.m_20206_() / 2f) + Mth.m_216263_(RandomSource.m_216327_(), (-1 / (sourceentity.m_20206_() / 1.5)), (1 / (sourceentity.m_20206_() / 1.5)))),
					(sourceentity.m_20189_() + Mth.m_216263_(RandomSource.m_216327_(), (-1 / (sourceentity.m_20205_() / 0.5)), (1 / (sourceentity.m_20205_() / 0.5)))), true, true,
					true, false, 0, 0, 0, 170, 0, 255, Mth.m_216263_(RandomSource.m_216327_(), 0.02, 0.03), 0, 0, 0, 0.5, 35, Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3),
					Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), Mth.m_216263_(RandomSource.m_216327_(), -0.3, 0.3), 0, "", "spark");
			// The rise happens after this sale has been paid at the old price; economy 25 makes
			// the next heal cost 126.
			if (world.m_6106_().m_5470_().m_46207_(SoloLevelingModGameRules.WORKING_ECONOMY)) {
				{
					double _setval = (double) ((SoloLevelingModVariables.MapVariables.get(world).economy) + 1);
					SoloLevelingModVariables.MapVariables.get(world).economy = _setval;
					SoloLevelingModVariables.MapVariables.get(world).syncData(world);
				}
			}
		} else {
			// The message is sent only when the player's m_9236_().m_5776_() is false. It formats
			// the price with "##", so 100 plus economy 25 reads "125".
			if (sourceentity instanceof Player _player && !_player.m_9236_().m_5776_())
				_player.m_5661_(Component.m_237113_("You need " + new DecimalFormat("##").format(100 + (SoloLevelingModVariables.MapVariables.get(world).economy)) + " Money to be healed!"), false);
		}
	}
}

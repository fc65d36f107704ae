/*
 * Acts on the player-variables capability according to its special_dialog_event value and never
 * changes that value itself. At 1 it may grant xp and raise a world-wide counter, then sets
 * player_class to Brawl or Knight at random and replaces skill_slots. At 2 it moves a ServerPlayer
 * into the Level.f_46428_ dimension and resends client state. Any other value does nothing.
 */
package net.mcreator.sololeveling.procedures;

import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.protocol.game.ClientboundGameEventPacket;
import net.minecraft.network.protocol.game.ClientboundLevelEventPacket;
import net.minecraft.network.protocol.game.ClientboundPlayerAbilitiesPacket;
import net.minecraft.network.protocol.game.ClientboundUpdateMobEffectPacket;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Blocks;

public class SpecialDialogEventActivateProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double ran = 0;
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).special_dialog_event == 1) {
			// ran is drawn here but is only read by the two branches below, which test for 1 and
			// 2.
			ran = Mth.m_216271_(RandomSource.m_216327_(), 1, 2);
			// The reward applies only when player_class is neither "Knight" nor "Brawl", and the
			// class is read before it is reassigned below. A player who already holds either class
			// therefore gets a new class but no xp or counter increase.
			if (!((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
					.equals("Knight"))) {
				if (!((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).player_class
						.equals("Brawl"))) {
					{
						entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability2 -> {
							// The new xp is a separate capability lookup plus 1000. If the
							// capability is absent, ifPresent skips the write, and the orElse
							// default is never stored.
							capability2.xp = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).xp + 1000;
							capability2.syncPlayerVariables(entity);
						});
					}
					{
						SoloLevelingModVariables.MapVariables _vars = SoloLevelingModVariables.MapVariables.get(world);
						// rulers_abillity_holders is shared by the whole world. It rises by one on
						// each rewarded activation, and syncData pushes the new count out.
						_vars.rulers_abillity_holders = SoloLevelingModVariables.MapVariables.get(world).rulers_abillity_holders + 1;
						_vars.syncData(world);
					}
				}
			}
			if (ran == 1) {
				{
					String _setval = "Brawl";
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_class = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			if (ran == 2) {
				{
					String _setval = "Knight";
					entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
						capability.player_class = _setval;
						capability.syncPlayerVariables(entity);
					});
				}
			}
			{
				// This runs on every activation at value 1, whatever class was chosen, and
				// replaces skill_slots with m_41777_ of a new Blocks.f_50039_ stack.
				ItemStack _setval = new ItemStack(Blocks.f_50039_);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.skill_slots = _setval.m_41777_();
					capability.syncPlayerVariables(entity);
				});
			}
		}
		if ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).special_dialog_event == 2) {
			// The dimension check happens before the ServerPlayer test, so an entity already in
			// Level.f_46428_, or one that is not a ServerPlayer, is left where it is.
			if ((entity.m_9236_().m_46472_()) != Level.f_46428_) {
				if (entity instanceof ServerPlayer _ent) {
					if (!_ent.m_9236_().m_5776_()) {
						ResourceKey<Level> destinationType = Level.f_46428_;
						if (_ent.m_9236_().m_46472_() == destinationType)
							return;
						// If the server has no level for this key, no packets are sent and the
						// player stays put.
						ServerLevel nextLevel = _ent.f_8924_.m_129880_(destinationType);
						if (nextLevel != null) {
							// The order is a game event first, then the m_8999_ move with values
							// read from the player itself, then abilities, one packet per current
							// effect, and finally a level event with code 1032 at
							// BlockPos.f_121853_.
							_ent.f_8906_.m_9829_(new ClientboundGameEventPacket(ClientboundGameEventPacket.f_132157_, 0));
							_ent.m_8999_(nextLevel, _ent.m_20185_(), _ent.m_20186_(), _ent.m_20189_(), _ent.m_146908_(), _ent.m_146909_());
							_ent.f_8906_.m_9829_(new ClientboundPlayerAbilitiesPacket(_ent.m_150110_()));
							for (MobEffectInstance _effectinstance : _ent.m_21220_())
								_ent.f_8906_.m_9829_(new ClientboundUpdateMobEffectPacket(_ent.m_19879_(), _effectinstance));
							_ent.f_8906_.m_9829_(new ClientboundLevelEventPacket(1032, BlockPos.f_121853_, 0, false));
						}
					}
				}
			}
		}
	}
}

/*
 * Spends 60 mana for a timed resistance bonus. When the entity's player-variables capability holds
 * at least 60 mana, it plays the "iron_body" animation and deducts the mana. It then writes a 600
 * cooldown for the next skill slot, sets bonus_resistance_timer to 600 and bonus_resistance from
 * Intelligence, and ends with particles and a sound. Below 60 nothing happens. Reads fall back to
 * a fresh PlayerVariables, but writes use ifPresent, so an entity without the capability keeps no
 * changes.
 */
package net.mcreator.sololeveling.procedures;

import java.text.DecimalFormat;
import java.util.Iterator;
import java.util.List;

import net.mcreator.sololeveling.SoloLevelingMod;
import net.mcreator.sololeveling.network.SoloLevelingModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.network.Connection;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.registries.ForgeRegistries;

public class IronBodyProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double timer = 0;
		// The threshold equals the amount subtracted below, so this path leaves mana at zero or
		// more; 60 becomes 0.
		if (((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana >= 60)) {
			if (world.m_5776_()) {
				SetupAnimationsProcedure.setAnimationClientside((Player) entity, "iron_body", true);
			}
			// Each open connection that passes the m_129537_/m_129536_ check gets the animation
			// message with the entity's m_19879_() id.
			if (!world.m_5776_() && entity instanceof Player && world instanceof ServerLevel srvLvl_) {
				List<Connection> connections = srvLvl_.m_7654_().m_129919_().m_184193_();
				// Iterating while holding the list's own lock keeps this loop from overlapping
				// other code that locks the same list to change it.
				synchronized (connections) {
					Iterator<Connection> iterator = connections.iterator();
					while (iterator.hasNext()) {
						Connection connection = iterator.next();
						if (!connection.m_129537_() && connection.m_129536_()) {
							SoloLevelingMod.PACKET_HANDLER.sendTo(new SetupAnimationsProcedure.SoloLevelingModAnimationMessage(Component.m_237113_("iron_body"), entity.m_19879_(), true),
									connection, NetworkDirection.PLAY_TO_CLIENT);
						}
					}
				}
			}
			{
				// The reduced value is computed before the write; 75 mana becomes 15.
				double _setval = (entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).mana - 60;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.mana = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			(entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables())).skill_slots
					.m_41784_()
					.m_128347_("cooldown" + new DecimalFormat("##").format((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(
							new SoloLevelingModVariables.PlayerVariables())).skill + 1),
							600);
			// The cooldown just written sits in skill_slots' m_41784_() tag under "cooldown" plus
			// skill+1, formatted with "##" (skill 2 gives "cooldown3"). The resistance timer gets
			// the same 600.
			timer = 600;
			{
				double _setval = (double) timer;
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_resistance_timer = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			{
				// Intelligence 20 gives a bonus_resistance of 30.
				double _setval = (double) ((entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).orElse(new SoloLevelingModVariables.PlayerVariables()))
						.Intelligence * 1.5);
				entity.getCapability(SoloLevelingModVariables.PLAYER_VARIABLES_CAPABILITY, null).ifPresent(capability -> {
					capability.bonus_resistance = _setval;
					capability.syncPlayerVariables(entity);
				});
			}
			// The effect is centred 1.6 above the entity's m_20186_() and is sent only from a
			// ServerLevel.
			if (world instanceof ServerLevel _level)
				_level.m_8767_(ParticleTypes.f_123751_, entity.m_20185_(), (entity.m_20186_() + 1.6), entity.m_20189_(), 20, 0.2, 0.3, 0.2, 0.7);
			if (world instanceof Level _level) {
				if (!_level.m_5776_()) {
					_level.m_5594_(null, BlockPos.m_274561_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_()),
							ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")), SoundSource.PLAYERS, 0.5F, 0.1F);
				} else {
					_level.m_7785_(entity.m_20185_(), entity.m_20186_(), entity.m_20189_(), ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation("entity.generic.explode")),
							SoundSource.PLAYERS, 0.5F, 0.1F, false);
				}
			}
		}
	}
}
